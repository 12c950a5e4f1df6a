/*
 * Holds one shared constant string, "Static", for use by other code.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StaticStrings {
    @NonNull
    public static final String INSTANCE = "Static";
}
