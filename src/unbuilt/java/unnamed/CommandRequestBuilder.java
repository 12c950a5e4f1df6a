/*
 * Builds an HttpRequest from a CommandRequest. The input is serialized with the execution context,
 * the bytes are wrapped through RequestBody2.Companion, and HttpMethod.POST and
 * CommandRootUrlLambda are applied before the body.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommandRequestBuilder implements RequestBuilder<CommandRequest> {
    @Override
    @Nullable
    public Object build(@NonNull ExecutionContext executionContext, @NonNull CommandRequest input, @NonNull Continuation<? super HttpRequest> continuation) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.j(HttpMethod.POST);
        RequestHelper.g(httpRequest, CommandRootUrlLambda.INSTANCE);
        // The body is set before the Content-Type check below, because that check inspects what
        // this payload became.
        byte[] payload = CommandRequestSerializer.serialize(executionContext, input);
        httpRequest.i(RequestBody2.Companion.a(payload));
        // Content-Type is the AWS JSON 1.1 type. It is set only when the body is not EmptyBody.
        if (!(httpRequest.d() instanceof RequestBody2.EmptyBody)) {
            httpRequest.e().w("Content-Type", "application/x-amz-json-1.1");
        }
        return httpRequest;
    }
}
