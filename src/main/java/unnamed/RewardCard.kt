package unnamed

import java.io.Serializable

/**
 * A partner reward program card: the catalogue entry of a program (id, partner, title, logo, sort
 * order, whether it needs a number and can be linked from the app) and, once the user adds it, the
 * member's card number and the status the backend gives the link. The rewards screens of three
 * versions use it under their own names (programName/title/name, programCode/rewardCode,
 * cardNumber/number/memberNumber): each reads and writes the same field.
 */
data class RewardCard(
    var id: String = "",
    var partnerId: String = "",
    var partner: String = "",
    var title: String = "",
    var rewardCode: String = "",
    var cardNumber: String = "",
    var logoUrl: String = "",
    var sortOrder: Int = 0,
    var isNumberRequired: Boolean = true,
    var isLinkable: Boolean = true,
    var isVerified: Boolean = false,
    var status: String = "",
) : Serializable {

    /** A copy of a catalogue card, for the user's list. */
    constructor(reward: RewardCard?) : this() {
        reward?.let { copyFrom(it) }
    }

    /** A copy of a catalogue card linked with the member's card number. */
    constructor(reward: RewardCard?, number: String) : this(reward) {
        cardNumber = number
    }

    private fun copyFrom(other: RewardCard) {
        id = other.id
        partnerId = other.partnerId
        partner = other.partner
        title = other.title
        rewardCode = other.rewardCode
        cardNumber = other.cardNumber
        logoUrl = other.logoUrl
        sortOrder = other.sortOrder
        isNumberRequired = other.isNumberRequired
        isLinkable = other.isLinkable
        isVerified = other.isVerified
        status = other.status
    }

    /** The backend accepted the card but has not confirmed the member number yet. */
    val isPending: Boolean
        get() = status.equals(STATUS_PENDING, ignoreCase = true)

    var programName: String
        get() = title
        set(value) { title = value }

    var name: String
        get() = title
        set(value) { title = value }

    var programCode: String
        get() = rewardCode
        set(value) { rewardCode = value }

    var number: String
        get() = cardNumber
        set(value) { cardNumber = value }

    var memberNumber: String
        get() = cardNumber
        set(value) { cardNumber = value }

    companion object {
        private const val serialVersionUID = 1L
        const val STATUS_PENDING = "pending"
    }
}
