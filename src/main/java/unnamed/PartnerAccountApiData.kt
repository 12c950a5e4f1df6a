package unnamed

/** A partner rewards program account to link, unlink or check: the program's id and, to link, the partner's token for the user. */
data class PartnerAccountApiData(
    val programId: String,
    val partnerToken: String = "",
)
