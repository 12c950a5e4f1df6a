/*
 * Maps an HTTP call's response to an AdminUpdateAuthEventFeedbackResponse; a success status builds
 * the response, and any other status goes to deserializeAdminUpdateAuthEventFeedbackError.
 */
package unnamed

class AdminUpdateAuthEventFeedbackOperationDeserializer : Deserializer<AdminUpdateAuthEventFeedbackResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AdminUpdateAuthEventFeedbackResponse {
        val stream = call.response
        return when {
            isSuccess(stream.status) -> {
                val builder = AdminUpdateAuthEventFeedbackResponse.Builder()
                // The response body is not read on success, so nothing is set on the builder
                // before it is finished.
                builder.finish()
                builder.build()
            }
            else -> {
                deserializeAdminUpdateAuthEventFeedbackError(context, call)
            }
        }
    }
}
