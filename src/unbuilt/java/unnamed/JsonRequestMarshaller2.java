/*
 * Turns a RequestInput into a POST HttpRequest. RootUrlInit gives the URL path a root slash, the
 * input is serialized to JSON bytes for the body, and a JSON 1.1 Content-Type header is added
 * unless the body turns out to be the empty-body variant. The request is returned at once, and the
 * continuation is never used.
 */
package unnamed;

public final class JsonRequestMarshaller2 implements RequestSerializer<RequestInput> {
    @Override
    @Nullable
    public Object marshall(@NotNull ExecutionContext context, @NotNull RequestInput input, @NotNull Continuation<? super HttpRequest> continuation) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(HttpMethod.POST);
        RequestHelper.configureUrl(httpRequest, RootUrlInit.INSTANCE);
        byte[] jsonPayload = JsonSerializer.serialize(context, input);
        httpRequest.setBody(HttpRequestBody.Companion.fromBytes(jsonPayload));
        if (!(httpRequest.getBody() instanceof HttpRequestBody.EmptyBody)) {
            httpRequest.getHeaders().setHeader("Content-Type", "application/x-amz-json-1.1");
        }
        return httpRequest;
    }
}
