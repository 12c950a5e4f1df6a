/*
 * Builds a UserLambdaValidationException from a response by reading its whole body and parsing it
 * into a builder; a null body skips parsing, so the builder is completed and built unparsed.
 */
package unnamed

import unnamed.UserLambdaValidationException.UserLambdaValidationExceptionBuilder

internal class UserLambdaValidationExceptionDeserializer : Deserializer<UserLambdaValidationException> {
  override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UserLambdaValidationException {
    val builder = UserLambdaValidationExceptionBuilder()
    val payload = call.response.body.readAll()
    if (payload != null) {
        parseUserLambdaValidationException(builder, payload)
    }
    builder.complete()
    return builder.build()
  }
}
