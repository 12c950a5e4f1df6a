/*
 * Reads a DescribeUserImportJob response. deserializeBody fills the result builder from a JSON
 * body by walking the struct one field at a time, handing "UserImportJob" to its own deserializer
 * and skipping every other field. throwDescribeUserImportJobError turns a failed call into a typed
 * exception. It reads the body once, wraps those bytes back into a copy of the call, and chooses
 * the exception by error code.
 */
package unnamed

internal fun deserializeBody(builder: DescribeUserImportJobResult.Builder, body: ByteArray) {
  val document = ByteArrayJsonReader(body)
  val userImportJobDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserImportJob"))
  val stdFields = ObjectDescriptor.buildFromMembers {
    field(userImportJobDescriptor)
  }
  val deserializer = document.deserializeStruct(stdFields)
  // The loop ends only when findNextFieldIndex returns null, at the end of the object.
  deserObj@ while (true) {
    when (deserializer.findNextFieldIndex()) {
      null -> break@deserObj
      userImportJobDescriptor.index -> {
        builder.userImportJob = UserImportJobDocumentSerializer.deserialize(document)
      }
      else -> deserializer.skipValue()
    }
  }
}

internal suspend fun throwDescribeUserImportJobError(context: ExecutionContext, call: HttpCall):
    Nothing {
  // The body is read once here, and the wrapped call carries these bytes so each per-code
  // deserializer below receives the same payload.
  val body = call.response.body.readAll()
  val wrappedResponse = HttpResponseFactory.withPayload(call.response, body)
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
    JsonParser.parseErrorDetails(call.response.headers, body)
  } catch(ex: Exception) {
    val err = DeserializationException("Failed to parse response as 'awsJson1_1' error", ex)
    ServiceErrorHelper.setErrorMetadata(err, wrappedCall.response, null)
    throw err
  }
  // An unrecognised code becomes a plain DeserializationException built from the parsed message.
  val ex = when(errorDetails.code) {
    "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context,
        wrappedCall)
    "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall)
    "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context,
        wrappedCall)
    "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context,
        wrappedCall)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context,
        wrappedCall)
    else -> DeserializationException(errorDetails.message)
  }
  ServiceErrorHelper.setErrorMetadata(ex, wrappedResponse, errorDetails)
  throw ex
}
