/*
 * Builds a POST request to the root path whose body holds the serialized request payload, and
 * marks it with a JSON 1.1 content type when the body is not empty.
 */
package unnamed;

public final class JsonRequestSerializer implements RequestSerializer<ServiceRequest> {
    @Override
    @MayBeNull
    public Object serialize(@NotNullable ExecutionContext executionContext, @NotNullable ServiceRequest input, @NotNullable Continuation<? super RequestBuilder> paramContinuation)
    {
        RequestBuilder localHttpRequest = new RequestBuilder();
        localHttpRequest.setMethod(HttpMethod.POST);
        RequestHelper.updateUrl(localHttpRequest, RootUrlBuilder.INSTANCE);
        byte[] request = ServicePayloads.serializeBody(executionContext, input);
        localHttpRequest.setBody(RequestContent.Companion.fromBytes(request));
        // Content-Type is added only for a non-empty body, and only if no earlier step has set it.
        if (!(localHttpRequest.getBody() instanceof RequestContent.EmptyBody)) {
            localHttpRequest.getHeaders().setIfMissing("Content-Type", "application/x-amz-json-1.1");
        }
        return localHttpRequest;
    }
}
