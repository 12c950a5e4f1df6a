/*
 * Turns an HTTP error response into an InvalidParameterException; a missing body skips parsing and
 * leaves the builder as constructed, but validate and build still run.
 */
package unnamed

public class InvalidParameterExceptionDeserializer : Deserializer<InvalidParameterException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        val response = call.response
        val bytes = readBody(response.body)

        if (bytes != null) {
            deserializeInvalidParameterErrorBody(builder, bytes)
        }

        builder.validate()
        return builder.build()
    }
}
