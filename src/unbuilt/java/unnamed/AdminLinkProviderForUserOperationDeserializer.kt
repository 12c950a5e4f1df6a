/*
 * Turns an HTTP call into an AdminLinkProviderForUserRequest. A success status yields an empty
 * built request without reading the body, and any other status goes to
 * ErrorResponseHandler.handle.
 */
package unnamed

public class AdminLinkProviderForUserOperationDeserializer :
        HttpDeserializer<AdminLinkProviderForUserRequest?> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall):
            AdminLinkProviderForUserRequest {
        if (call.response.status.isSuccess()) {
            val builder = AdminLinkProviderForUserRequest.Builder()
            builder.finish()
            return builder.build()
        }

        ErrorResponseHandler.handle(context, call)
    }
}
