package unnamed;

import androidx.annotation.Nullable;
/**
 * A {@link NullPointerException} subtype that can carry an optional message.
 */
public class NullDataException extends NullPointerException {
    public NullDataException() {
        super();
    }

    /**
     * The message may be null; it is handed to NullPointerException unchanged.
     */
    public NullDataException(@Nullable String s) {
        super(s);
    }

}
