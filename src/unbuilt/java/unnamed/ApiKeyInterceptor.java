/*
 * OkHttp interceptor that attaches an x-api-key header carrying the configured key to outgoing
 * requests, and logs a verbose line with the URL each time it adds one.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.io.IOException;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@StabilityInferred(parameters = 1)
public final class ApiKeyInterceptor implements Interceptor {
    public static final int $stable = 0;
    @NonNull
    public final String apiKey;

    public ApiKeyInterceptor(@NonNull String key) {
        Intrinsics.p(key, "key");
        this.apiKey = key;
    }

    @NonNull
    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Intrinsics.p(chain, "chain");
        Request request = chain.request();
        // The header is added only when CollectionsKt.W1 returns false for the request headers and
        // the name–value pair; otherwise the request proceeds unchanged.
        if (!CollectionsKt.W1(request.headers(), new Pair("x-api-key", this.apiKey))) {
            Logger2.Companion.getInstance().verbose("Networking+ApiGatewayInterceptorLog", "Add Header: x-api-key url:" + request.url());
            // OkHttp requests are immutable, so newBuilder makes a modified copy. addHeader
            // appends, so an x-api-key already present with a different value stays beside this
            // one.
            return chain.proceed(request.newBuilder().addHeader("x-api-key", this.apiKey).build());
        }
        return chain.proceed(request);
    }
}
