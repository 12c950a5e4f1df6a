package unnamed

/** The backend's confirmation of one order: its confirmation number and its current status. */
data class OrderConfirmationModel(
    val confirmationNumber: String = "",
    val status: String = "",
)
