/*
 * Builds a POST request for an operation. The URL path is set to the root through the shared
 * configurer, the serialized input becomes the body, and a JSON content type is added only when
 * that body is not empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AmzJsonRequestBuilder implements RequestSerializer<OperationInput> {

    @Override
    @Nullable
    public Object buildRequest(@NonNull ExecutionContext executionContext, @NonNull OperationInput input, @NonNull Continuation<? super HttpRequest> continuation) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(HttpMethod.POST);
        RequestHelper.url(
                httpRequest,
                RootPathUrlConfigurer.INSTANCE);

        byte[] body = OperationInputSerializer.serialize(executionContext, input);
        httpRequest.setBody(RequestBody2.Companion.fromBytes(body));
        // The header is skipped when the body is the empty-body kind, so a request without payload
        // carries no Content-Type.
        if (!(httpRequest.getBody() instanceof RequestBody2.EmptyBody)) {
            httpRequest.getHeaders().set("Content-Type", "application/x-amz-json-1.1");
        }

        return httpRequest;
    }
}
