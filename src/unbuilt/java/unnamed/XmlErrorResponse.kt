package unnamed

/**
 * An XML error response wrapping the parsed [XmlError].
 */
data class XmlErrorResponse(val error: XmlError?, override val requestId: String? = error?.requestId) : ErrorResponse {
    /**
     * Both values come from the parsed error, so a null error leaves them null.
     */
    override val errorCode: String? = error?.errorCode
    override val errorMessage: String? = error?.errorMessage
}
