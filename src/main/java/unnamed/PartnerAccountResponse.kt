package unnamed

/**
 * The answer of a partner account call: an empty status when the account is linked (or the call
 * did what it asked), else the error's code with its message.
 */
data class PartnerAccountResponse(
    val status: String = "",
    val message: String = "",
)
