/*
 * Builds a ForgotPasswordResponse from an HTTP call. On a success status, the body bytes, when
 * present, are parsed into the builder by ForgotPasswordHelper.parseBody; other statuses go to
 * ForgotPasswordHelper.handleError.
 */
package unnamed

/**
 * Handles the service response.
 */
public class ForgotPasswordOperationDeserializer : HttpDeserializer<ForgotPasswordResponse?> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ForgotPasswordResponse {
        val response = call.response

        if (response.status.isSuccess()) {
            val builder = ForgotPasswordResponse.Builder()

            response.body.readBytes()?.let { bytes ->
                ForgotPasswordHelper.parseBody(builder, bytes)
            }

            builder.finish()
            return builder.build()
        }

        ForgotPasswordHelper.handleError(context, call)
    }
}
