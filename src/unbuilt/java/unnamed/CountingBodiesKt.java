package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Both functions wrap the given body in a new object together with counter and attributes.
 */
public final class CountingBodiesKt {
    @NonNull2
    public static final RequestBody countingRequestBody(@NonNull2 RequestBody requestBody, @NonNull2 ByteCounter counter, @NonNull2 Attributes2 attributes) {
        // Null arguments fail fast with their parameter name. "<this>" marks the Kotlin extension
        // receiver.
        Intrinsics.checkNotNullParameter(requestBody, "<this>");
        Intrinsics.checkNotNullParameter(counter, "counter");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return new CountingRequestBody(requestBody, counter, attributes);
    }

    @NonNull2
    public static final ResponseBody countingResponseBody(@NonNull2 ResponseBody responseBody, @NonNull2 ByteCounter counter, @NonNull2 Attributes2 attributes) {
        Intrinsics.checkNotNullParameter(responseBody, "<this>");
        Intrinsics.checkNotNullParameter(counter, "counter");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return new CountingResponseBody(responseBody, counter, attributes);
    }
}
