/*
 * Gives NoSuchElementException a final subtype that only forwards a message, which may be null, to
 * its parent.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(@Nullable String message) {
        super(message);
    }
}
