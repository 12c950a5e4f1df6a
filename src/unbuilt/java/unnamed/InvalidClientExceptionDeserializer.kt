/*
 * Builds an InvalidClientException from an HTTP error response: the body fills the builder only
 * when readBody returns bytes, then validate runs before build.
 */
package unnamed

public class InvalidClientExceptionDeserializer : Deserializer<InvalidClientException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidClientException {
        val builder = InvalidClientException.Builder()
        val response = call.response
        val bytes = readBody(response.body)

        if (bytes != null) {
            deserializeInvalidClientErrorBody(builder, bytes)
        }

        builder.validate()
        return builder.build()
    }
}
