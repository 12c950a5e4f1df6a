/*
 * Turns an operation input into a POST request whose URL path is set to "/" and whose body holds
 * the serialized input. The request is returned directly as the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Serializes JSON requests */
public final class JsonRequestBuilder implements RequestSerializer<OperationInput> {
  @Override
  public @Nullable Object build(
      @NonNull OperationContext executionContext,
      @NonNull OperationInput request,
      @NonNull SuspendContinuation<? super OutgoingRequest> continuation) {
    var httpRequest = new OutgoingRequest();
    httpRequest.setMethod(RequestMethod.POST);
    RequestHelper.configureUrl(httpRequest, UrlPathSetter.INSTANCE);
    byte[] body = OperationInputSerializer.serialize(executionContext, request);
    httpRequest.setBody(RequestBody2.Companion.fromBytes(body));

    // Content-Type is set only for a non-empty body. If fromBytes yields an EmptyBody, the request
    // goes out without the application/x-amz-json-1.1 header.
    if (!(httpRequest.getBody() instanceof RequestBody2.EmptyBody)) {
      httpRequest.getHeaders().set("Content-Type", "application/x-amz-json-1.1");
    }

    return httpRequest;
  }
}
