/*
 * A suspending handler that receives a request and yields a value of the same type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SdkInternal
public interface RequestHandler<Request> {
    @Nullable
    Object handle(Request request, @NonNull Continuation<? super Request> continuation);
}
