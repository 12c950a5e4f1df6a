/*
 * Converts a RestXml error payload to JsonErrorDetails by trying XmlErrorResponseParser, then
 * XmlErrorDetailsParser, and throws DeserializationException if both return null.
 */
package unnamed

suspend fun parseRestXmlErrorResponse(payload: ByteArray): JsonErrorDetails {
    val restXmlError = XmlErrorResponseParser.deserialize(XmlPayload(payload, true))
        ?: XmlErrorDetailsParser.deserialize(XmlPayload(payload, true))
        ?: throw DeserializationException("Unable to deserialize RestXml error.")
    return JsonErrorDetails(restXmlError.errorCode, restXmlError.errorMessage, restXmlError.requestId)
}
