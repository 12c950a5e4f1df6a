/*
 * Builds a ResourceNotFoundException from the full response body through a second deserializer.
 */
package unnamed

public class ResourceNotFoundExceptionDeserializer : Deserializer<ResourceNotFoundException> {
  public override suspend fun deserialize(executionContext: ExecutionContext, call: HttpCall):
      ResourceNotFoundException {
    val builder = ResourceNotFoundException.Builder()
    val httpResponse = call.response
    val payload = httpResponse.body.readAll()
    // With no body, an empty builder is still validated and built.
    if (payload != null) {
      ResourceNotFoundExceptionDeserializer2.deserializeResourceNotFoundException(builder, payload)
    }
    builder.validate()
    return builder.build()
  }
}
