/*
 * Builds a SetPrincipalTagAttributeMap result from a success status, or passes the call to the
 * error thrower, which never returns.
 */
package unnamed

public class SetPrincipalTagAttributeMapDeserializer :
    Deserializer<SetPrincipalTagAttributeMapResult> {
  override suspend fun deserialize(context: ExecutionContext, call: HttpCall):
      SetPrincipalTagAttributeMapResult {
    val response = call.response
    return if(isSuccess(response.status)) {
      val builder = SetPrincipalTagAttributeMapResult.Builder()
      val body = response.body.readAll()
      // A null body skips parsing, leaving the builder at its defaults before build.
      if(body != null) {
        deserializeBody(builder, body)
      }
      builder.prepareForBuild()
      builder.build()
    } else {
      throwSetPrincipalTagAttributeMapError(context, call)
    }
  }
}
