/*
 * Turns a finished HTTP call into a VerifySoftwareTokenResponse: a non-success status is passed to
 * the error thrower, and otherwise the body is parsed into a builder.
 */
package unnamed

class VerifySoftwareTokenOperationDeserializer : Deserializer<VerifySoftwareTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): VerifySoftwareTokenResponse {
        val response = call.response
        if (!isSuccess(response.status)) {
            throwVerifySoftwareTokenError(context, call)
        } else {
            val builder = VerifySoftwareTokenResponse.Builder()
            val payload = readAll(response.body)
            // When the body read returns null, parsing is skipped and the response is built from
            // the builder's defaults alone.
            if (payload != null) {
                deserializeBody(builder, payload)
            }
            builder.applyDefaults()
            return builder.build()
        }
    }
}
