/*
 * Turns the HTTP response of this operation into its output: a success status builds the output
 * from the body when one is present, and any other status is raised as an operation error.
 */
package unnamed

public class GetIdentityProviderByIdentifierOperationDeserializer : Deserializer<GetIdentityProviderByIdentifierOutput> {
  override suspend fun deserialize(execCtx: ExecutionContext, call: HttpCall):
      GetIdentityProviderByIdentifierOutput {
    val response = call.response
    if (response.status.isSuccess()) {
      val builder = GetIdentityProviderByIdentifierOutput.Builder()
      response.body.readAll()?.let { deserializeOperationBody(builder, it) }
      builder.prepareForBuild()
      return builder.build()
    }

    throwOperationError(execCtx, call)
  }
}
