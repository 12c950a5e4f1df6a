/*
 * Turns an HTTP call into an UnsupportedGrantTypeException. The whole response body is read and,
 * when present, parsed into a builder, which is then built.
 */
package unnamed

public class UnsupportedGrantTypeExceptionDeserializer : Deserializer<UnsupportedGrantTypeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpCall):
            UnsupportedGrantTypeException? {
        val httpResponse = response.response
        val builder = UnsupportedGrantTypeException.Builder()
        val body = httpResponse.body.readAll()
        // With no body, the exception is built from the builder's defaults.
        if (body != null) {
            UnsupportedGrantTypeExceptionParser.parse(builder, body)
        }
        builder.prepareForBuild()
        return builder.build()
    }
}
