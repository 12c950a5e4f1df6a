/*
 * Holds only one public string constant, named tag.
 */
package unnamed;

import androidx.annotation.NonNull;
public final class PasswordUpdateLog {
    @NonNull
    public static final String tag = "WacsUpdatePasswordResultsBuilderLog";
}
