/*
 * Turns an OperationInput into a POST HttpRequest aimed at the root path "/". The body holds the
 * bytes that OperationInputSerializer produces from the execution context and input.
 */
package unnamed;

public final class RequestMarshaller implements RequestSerializer<OperationInput> {
    @Override
    @Nullable
    public Object marshall(@NotNull ExecutionContext executionContext, @NotNull OperationInput input, @NotNull Continuation<? super HttpRequest> continuation) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(HttpMethod.POST);
        // Passes the RootUrlAction singleton, which sets the URL path to "/", along with the
        // request.
        RequestHelper.url(httpRequest, RootUrlAction.INSTANCE);
        byte[] bytes = OperationInputSerializer.serialize(executionContext, input);
        httpRequest.setBody(RequestBody.Companion.fromBytes(bytes));
        // Content-Type is set only when the body is not an EmptyBody. A request whose bytes yield
        // an EmptyBody therefore goes out without that header.
        if (!(httpRequest.getBody() instanceof RequestBody.EmptyBody)) {
            httpRequest.getHeaders().set("Content-Type", "application/x-amz-json-1.1");
        }
        return httpRequest;
    }
}
