package unnamed;

import androidx.annotation.Nullable;

@SdkInternal
public interface RequestHandler<Request> {
    /**
     * Suspend-style: the result is returned directly or delivered later through continuation.
     */
    @Nullable
    Object handle(Request request, @NonNull2 Continuation<? super Request> continuation);
}
