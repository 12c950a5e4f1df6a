/*
 * Turns a RequestInput2 into a POST HttpRequestBuilder aimed at the root path, carrying the bytes
 * that serializeBody produces as its body.
 */
package unnamed;

public final class JsonRequestBuilder2 implements RequestSerializer<RequestInput2> {
    @Override
    @Nullable
    public Object serialize(@NotNull ExecutionContext executionContext, @NotNull RequestInput2 requestInput, @NotNull Continuation<? super HttpRequestBuilder> continuation) {
        // A fresh builder per call, so requests share no headers or body.
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.setMethod(HttpMethod.POST);
        // RootUrlConfigurer appends "/" to the URL path.
        RequestHelper.url(builder, RootUrlConfigurer.INSTANCE);
        byte[] payload = ResourceServerOperationSerializerKt.serializeBody(executionContext, requestInput);
        builder.setBody(RequestBody.Companion.fromBytes(payload));
        // An empty body gets no content type.
        if (!(builder.getBody() instanceof RequestBody.Empty)) {
            builder.getHeaders().w("Content-Type", "application/x-amz-json-1.1");
        }
        return builder;
    }
}
