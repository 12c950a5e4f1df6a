/*
 * Turns an HTTP response into an InvalidParameterError: the body is parsed into the builder only
 * when readAll returns non-null, and correctErrors always runs before build.
 */
package unnamed

class InvalidParameterExceptionDeserializer2 : Deserializer<InvalidParameterError> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidParameterError {
        val response = call.response
        val builder = InvalidParameterError.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeInvalidParameterErrorDocument(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
