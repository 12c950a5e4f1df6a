/*
 * Builds a POST request for an Input. ConfigureRootLambda sets the URL path to the root, and the
 * body is the bytes BodySerializer produces from the context and input. The build returns directly
 * without suspending on the continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class JsonPostRequestBuilder implements RequestBuilder<Input> {
    @Override
    @Nullable
    public Object build(@NonNull RequestContext requestContext, @NonNull Input input, @NonNull Continuation<? super HttpRequestBuilder> continuation) {
        HttpRequestBuilder httpRequest = new HttpRequestBuilder();
        httpRequest.setMethod(HttpMethod.POST);
        RequestHelper.configureUrl(httpRequest, ConfigureRootLambda.INSTANCE);
        byte[] bytes = BodySerializer.serialize(requestContext, input);
        httpRequest.setBody(RequestBody2.Companion.create(bytes));
        // The JSON content type is set only when the created body is not the empty-body variant.
        if (!(httpRequest.getBody() instanceof RequestBody2.EmptyBody)) {
            httpRequest.getHeaders().set("Content-Type", "application/x-amz-json-1.1");
        }
        return httpRequest;
    }
}
