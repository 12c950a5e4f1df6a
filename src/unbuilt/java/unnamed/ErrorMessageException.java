package unnamed;

public final class ErrorMessageException extends RuntimeSupertype {
    /**
     * Rejects a null message before passing it to the superclass.
     */
    public ErrorMessageException(@NonNull2 String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }
}
