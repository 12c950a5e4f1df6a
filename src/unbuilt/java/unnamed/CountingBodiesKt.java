/*
 * Wraps an OkHttp request or response body in the matching counting body, which receives the
 * ByteCounter and Attributes2 along with it.
 */
package unnamed;

import androidx.annotation.NonNull;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class CountingBodiesKt {
    /**
     * The null checks run before the wrapper is built, so a null body, counter or attributes
     * throws instead of producing a wrapper; "<this>" names the body in that message.
     */
    @NonNull
    public static final RequestBody countingRequestBody(@NonNull RequestBody requestBody, @NonNull ByteCounter counter, @NonNull Attributes2 attributes) {
        Intrinsics.checkNotNullParameter(requestBody, "<this>");
        Intrinsics.checkNotNullParameter(counter, "counter");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return new CountingRequestBody(requestBody, counter, attributes);
    }

    @NonNull
    public static final ResponseBody countingResponseBody(@NonNull ResponseBody responseBody, @NonNull ByteCounter counter, @NonNull Attributes2 attributes) {
        Intrinsics.checkNotNullParameter(responseBody, "<this>");
        Intrinsics.checkNotNullParameter(counter, "counter");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return new CountingResponseBody(responseBody, counter, attributes);
    }
}
