/*
 * A successful status yields an empty AdminDeleteUserResponse from its builder. Any other status
 * goes to throwAdminDeleteUserError, which must return Nothing because no value follows it.
 */
package unnamed

internal class AdminDeleteUserDeserializer : Deserializer<AdminDeleteUserResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AdminDeleteUserResponse {
        if (call.response.status.isSuccess()) {
            val builder = AdminDeleteUserResponse.Builder()
            builder.initialize()
            return builder.build()
        }
        throwAdminDeleteUserError(context, call)
    }
}
