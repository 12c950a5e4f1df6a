package unnamed

import java.io.Serializable

/**
 * A partner reward program card: the program (name, chain, logo, the pattern a member number must
 * match, the order it is listed in, extra fields) as the reward catalogue gives it and, once the
 * user adds it, the member's card number and the status the backend gives the link. The rewards
 * screens and parsers of three versions use it under their own names (programName/title/name,
 * programCode/rewardCode, number/cardNumber/memberNumber, imageUrl/logoUrl,
 * displayOrder/sortOrder): each reads and writes the same field. Two cards are the same card
 * when their program and number are.
 */
data class RewardCard(
    var programName: String = "",
    var number: String = "",
) : Serializable {

    var id: String = ""
    var partnerId: String = ""
    var partner: String = ""
    var rewardCode: String = ""
    var chainCode: String = ""
    var chainName: String = ""
    var imageUrl: String = ""
    var validationRegex: String = ""
    var displayOrder: Int = 0
    var extras: Map<String, String> = emptyMap()
    var isServerValid: Boolean = false
    var loyaltyByAlternateId: Boolean = false
    var isNumberRequired: Boolean = true
    var isLinkable: Boolean = true
    var isVerified: Boolean = false
    var status: String = ""
    /** The theater chain of a loyalty card (the older purchase page's card). */
    var chainId: String = ""

    /** A copy of a catalogue card, for the user's list. */
    constructor(reward: RewardCard?) : this() {
        reward?.let { copyFrom(it) }
    }

    /** A copy of a catalogue card linked with the member's card number. */
    constructor(reward: RewardCard?, number: String) : this(reward) {
        this.number = number
    }

    private fun copyFrom(other: RewardCard) {
        programName = other.programName
        number = other.number
        id = other.id
        partnerId = other.partnerId
        partner = other.partner
        rewardCode = other.rewardCode
        chainCode = other.chainCode
        chainName = other.chainName
        imageUrl = other.imageUrl
        validationRegex = other.validationRegex
        displayOrder = other.displayOrder
        extras = HashMap(other.extras)
        isServerValid = other.isServerValid
        loyaltyByAlternateId = other.loyaltyByAlternateId
        isNumberRequired = other.isNumberRequired
        isLinkable = other.isLinkable
        isVerified = other.isVerified
        status = other.status
    }

    /** The backend accepted the card but has not confirmed the member number yet. */
    val isPending: Boolean
        get() = status.equals(STATUS_PENDING, ignoreCase = true)

    var title: String
        get() = programName
        set(value) { programName = value }

    var name: String
        get() = programName
        set(value) { programName = value }

    var programCode: String
        get() = rewardCode
        set(value) { rewardCode = value }

    var cardNumber: String
        get() = number
        set(value) { number = value }

    var memberNumber: String
        get() = number
        set(value) { number = value }

    var logoUrl: String
        get() = imageUrl
        set(value) { imageUrl = value }

    var sortOrder: Int
        get() = displayOrder
        set(value) { displayOrder = value }

    companion object {
        private const val serialVersionUID = 1L
        const val STATUS_PENDING = "pending"

        /** The chain id of a chain code: the backend names chains by their code (a theater's chain id is its chain's code). */
        @JvmStatic
        fun chainIdFor(chainCode: String?): String = chainCode.orEmpty().trim()
    }
}
