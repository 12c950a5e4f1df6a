/*
 * An exception built on RuntimeSupertype whose constructors pass an optional message and cause
 * straight to the matching superclass constructors.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RequestException extends RuntimeSupertype {
    public RequestException() {
    }

    public RequestException(@Nullable String str) {
        super(str);
    }

    public RequestException(@Nullable String str, @Nullable Throwable th) {
        super(str, th);
    }

    public RequestException(@Nullable Throwable th) {
        super(th);
    }
}
