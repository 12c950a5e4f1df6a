/*
 * Turns an HTTP call's response into an InitiateAuthResponse. Non-success statuses are handed to
 * throwInitiateAuthError; otherwise the body, if present, fills a builder that is corrected and
 * built.
 */
package unnamed

class InitiateAuthOperationDeserializer : Deserializer<InitiateAuthResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InitiateAuthResponse {
        val response = call.response

        if (!isSuccess(response.status)) {
            throwInitiateAuthError(context, call)
        }

        val builder = InitiateAuthResponse.ApplicationComponentHolder()

        val payload = response.body.readAll()
        // With no body, parsing is skipped, but the builder is still corrected and built.
        if (payload != null) {
            deserializeInitiateAuthOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
