/*
 * Contract exposing a non-null label and a non-null Attributes2 value.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SessionInfo {
    @NonNull
    String getLabel();

    @NonNull
    Attributes2 getAttributes();
}
