/*
 * Builds a ResourceConflictException from an HTTP response: the whole body is read, parsed into
 * the builder when present, then normalized and built.
 */
package unnamed

class ResourceConflictExceptionDeserializer : Deserializer<ResourceConflictException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceConflictException {
        val payload = call.response
        return ResourceConflictException.Builder().apply {
            val bytes = BodyReader.readAll(payload.body)
            // A null body skips parsing but still yields an exception.
            if (bytes != null) {
                ResourceConflictExceptionDocumentDeserializer.deserialize(this, bytes)
            }
            normalize()
        }.build()
    }
}
