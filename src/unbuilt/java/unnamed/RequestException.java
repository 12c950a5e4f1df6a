package unnamed;

public final class RequestException extends RuntimeSupertype {
    /**
     * Each constructor passes its message and cause unchanged to the supertype. Either may be
     * null.
     */
    public RequestException() {
    }

    public RequestException(@Nullable2 String str) {
        super(str);
    }

    public RequestException(@Nullable2 String str, @Nullable2 Throwable th) {
        super(str, th);
    }

    public RequestException(@Nullable2 Throwable th) {
        super(th);
    }
}
