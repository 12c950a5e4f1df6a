/*
 * Turns a failed HTTP call into a thrown exception. It reads the body once and rebuilds the call
 * around those bytes. It then parses the JSON error type and message and picks the deserializer
 * for one of six named types. Before throwing, it has populateError attach the response and the
 * parsed details. An unknown type or an unparsable body throws a DeserializationException instead.
 */
package unnamed

public suspend fun throwAdminAddUserToGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val bytes = call.response.body.readFrom()
    // The body has been consumed, so the call continues with a response that carries the read bytes
    val newResponse = HttpResponseFactory.withBody(call.response, bytes)
    val newCall = call.copy(response = newResponse)
    // If parsing fails, the exception keeps the parse failure as its cause, and null is passed
    // because there are no error details yet.
    val sdkError: JsonErrorDetails = try {
        JsonParser.parseErrorDetails(call.response.contentType, bytes)
    } catch (ex: kotlin.Exception) {
        val exception = DeserializationException("Failed to parse response as 'awsJson1_1' error", ex)
        ServiceErrorHelper.populateError(exception, newCall.response, null)
        throw exception
    }
    // Matching is on the exact type string, so any other value goes to the else branch.
    val deserializer = when (sdkError.errorType) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "UserNotFoundException" -> UserNotFoundExceptionDeserializer()
        "InternalErrorException" -> InternalErrorExceptionDeserializer()
        else -> {
            val exception = DeserializationException(sdkError.message)
            ServiceErrorHelper.populateError(exception, newResponse, sdkError)
            throw exception
        }
    }
    val exception = deserializer.deserialize(context, newCall)
    ServiceErrorHelper.populateError(exception, newResponse, sdkError)
    throw exception
}
