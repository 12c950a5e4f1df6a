/*
 * Builds a POST request for a RequestModel. RootUrlSetter sets the URL path, the body is the
 * serialized model, and a JSON content type is added when the body is not empty.
 */
package unnamed;

public final class RequestSerializer2 implements RequestSerializer<RequestModel> {
    @Override
    @Nullable
    public Object buildRequest(@NonNull ExecutionContext executionContext, @NonNull RequestModel requestModel, @NonNull Continuation<? super HttpRequest> continuation) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(HttpMethod.POST);
        RequestHelper.applyUrl(httpRequest, RootUrlSetter.INSTANCE);
        byte[] bodyBytes = RequestSerialization.serialize(executionContext, requestModel);
        RequestBody2 requestBody = RequestBody2.Companion.create(bodyBytes);
        httpRequest.setBody(requestBody);
        // An empty body is sent without a Content-Type header.
        if (!(httpRequest.getBody() instanceof RequestBody2.EmptyBody)) {
            httpRequest.getHeaders().set("Content-Type", "application/x-amz-json-1.1");
        }
        return httpRequest;
    }
}
