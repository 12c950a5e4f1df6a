/*
 * OkHttp interceptor that sends the request on through the chain and, if the response status
 * equals fromCode, returns a copy carrying toCode; any other status passes through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

@StabilityInferred(parameters = 1)
public final class ResponseCodeRewriter implements Interceptor {
    public static final int $stable = 0;
    public final int fromCode;
    public final int toCode;

    public ResponseCodeRewriter(int fromCode, int toCode) {
        this.fromCode = fromCode;
        this.toCode = toCode;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        // Example: with fromCode 404 and toCode 200, a 404 reply comes back as 200 with the same
        // headers and body, while a 500 is left alone.
        if (response.code() == this.fromCode) {
            return response.newBuilder().code(this.toCode).build();
        }
        return response;
    }
}
