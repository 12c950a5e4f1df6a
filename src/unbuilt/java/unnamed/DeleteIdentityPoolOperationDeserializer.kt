/*
 * Turns a failed DeleteIdentityPool HTTP response into a thrown exception. The body is read once
 * and its JSON error code is parsed, and that code picks a specific exception deserializer or a
 * generic ServiceException; both functions return Nothing.
 */
package unnamed

internal suspend fun invokeThrowDeleteIdentityPoolError(executionContext: ExecutionContext, call: HttpCall): Nothing {
    throwDeleteIdentityPoolError(executionContext, call)
}

internal suspend fun throwDeleteIdentityPoolError(executionContext: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and rebuilt into a new response, so the deserializers get a call whose
    // body holds the same bytes.
    val payload = call.response.body.readAll()
    val response = HttpResponseFactory.create(call.response, payload)
    val mappedCall = call.copy(response = response)
    // A parse failure throws a ServiceException with the response attached and no error details.
    val errorDetails = try {
        JsonParser.parseErrorDetails(call.response.config, payload)
    } catch (ex: Exception) {
        throw ServiceException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { ServiceErrorHelper.attach(it, mappedCall.response, null) }
    }
    // Unrecognised codes become a generic ServiceException carrying the parsed message.
    val errorException = when(errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(executionContext, mappedCall)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(executionContext, mappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(executionContext, mappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(executionContext, mappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(executionContext, mappedCall)
        else -> ServiceException(errorDetails.message)
    }
    ServiceErrorHelper.attach(errorException, response, errorDetails)
    throw errorException
}
