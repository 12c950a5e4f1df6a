/*
 * An immutable holder of five sign-in settings, read through getters. The seven-argument
 * constructor forwards to the five-argument one, changing only showDialog based on the mask.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * How a silent sign-in (session restore, account migration) is to run: the screen size that the
 * purchase sync asks the server to size barcodes for, whether the purchases are synced after
 * sign-in, the page that started it (for tracking, none when the app restores a session), and
 * whether a progress dialog shows while it runs.
 */
public final class LoginOptions {

    /**
     * Stored as given, with no range check, so zero or negative sizes pass through.
     */
    private final int screenWidth;
    private final int screenHeight;
    private final boolean syncPurchases;
    @Nullable
    private final String sourcePage;
    private final boolean showDialog;

    public LoginOptions(int screenWidth, int screenHeight, boolean syncPurchases, @Nullable String sourcePage, boolean showDialog) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.syncPurchases = syncPurchases;
        this.sourcePage = sourcePage;
        this.showDialog = showDialog;
    }

    // Bit 16 of the mask takes the default (no dialog) for showDialog, as the callers' Kotlin
    // default arguments did.
    public LoginOptions(int screenWidth, int screenHeight, boolean syncPurchases, @Nullable String sourcePage, boolean showDialog, int mask, @Nullable Object marker) {
        // Example: a mask of 16 or 17 gives showDialog false whatever was passed, while a mask of
        // 0 or 1 keeps the argument.
        this(screenWidth, screenHeight, syncPurchases, sourcePage, (mask & 16) != 0 ? false : showDialog);
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public boolean getSyncPurchases() {
        return this.syncPurchases;
    }

    @Nullable
    public String getSourcePage() {
        return this.sourcePage;
    }

    public boolean getShowDialog() {
        return this.showDialog;
    }

}
