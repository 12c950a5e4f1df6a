/*
 * Maps an HTTP call's response to an UpdateIdentityProviderResponse; a success status fills a
 * builder from the body, and any other status goes to deserializeUpdateIdentityProviderError.
 */
package unnamed

class UpdateIdentityProviderOperationDeserializer : Deserializer<UpdateIdentityProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateIdentityProviderResponse {
        val stream = call.response
        return when {
            isSuccess(stream.status) -> {
                val builder = UpdateIdentityProviderResponse.Builder()
                // When readBytes returns null, the body step is skipped, and the builder is still
                // finished and built.
                BodyReader.readBytes(stream.body)?.let {
                    deserializeUpdateIdentityProviderBody(builder, it)
                }
                builder.finish()
                builder.build()
            }
            else -> {
                deserializeUpdateIdentityProviderError(context, call)
            }
        }
    }
}
