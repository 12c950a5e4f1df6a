/*
 * Runtime exception that requires a non-null message, checking it in requireMessage before the
 * superclass constructor receives it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ErrorMessageException extends RuntimeSupertype {
    public ErrorMessageException(@NonNull String message) {
        super(requireMessage(message));
    }

    private static String requireMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
