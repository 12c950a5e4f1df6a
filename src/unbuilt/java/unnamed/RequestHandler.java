package unnamed;

@SdkInternal
public interface RequestHandler<Request> {
    /**
     * Suspend-style: the result is returned directly or delivered later through continuation.
     */
    @Nullable2
    Object handle(Request request, @NonNull2 Continuation<? super Request> continuation);
}
