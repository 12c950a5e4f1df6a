package unnamed

import com.brabelio.R
import java.time.LocalDateTime

/**
 * Offer.kt
 *
 * All of the information needed for an offer.
 */
data class Offer(
    var id: String = "",
    // all of the possible targets for the offer
    var offerTargets: List<OfferTarget> = ArrayList(),
    var rank: Int = 0,

    // Offer close date
    var offerEndDate: LocalDateTime = AppSettings.getInstance().currentDateTime(),
    var memberType: MemberType = MemberType.Unknown,
    var offerType: OfferType = OfferType.Unknown,

    var label: String = "",
    var title: String = "",
    var flagTitle: String = "",
    var description: String = "",
    var termsAndConditions: String = "",
    var disclaimer: String = "",
    var largeImageUrl: String = "",
    var smallImageUrl: String = "",
    var isModal: Boolean = true,
    var link: String = "",
    var buttonText: String = "",
    var buttonUrl: String = ""
) {
    // Target types of the offer targets, without duplicates
    val uniqueTargetTypes: List<OfferTarget.TargetType>
        get() {
            // Keeps first-seen order: targets of types A, B, A give [A, B]. Empty offerTargets
            // gives an empty list.
            val types = ArrayList<OfferTarget.TargetType>()
            if (offerTargets.isNotEmpty()) {
                for (target in offerTargets) {
                    if (!types.contains(target.targetType)) {
                        types.add(target.targetType)
                    }
                }
            }

            return types
        }

    /**
     * Strict comparison: an offer whose end date equals the current time is not yet expired.
     */
    fun isExpired(): Boolean {
        // Compared against AppSettings' clock rather than the system clock, so the result follows
        // whatever time that setting reports.
        return offerEndDate < AppSettings.getInstance().currentDateTime()
    }

    /** The older offer cards' title line. */
    val headline: String
        get() = title

    /** The older offer cards' line under the title (the offer's flag). */
    val subtitle: String
        get() = flagTitle

    /** The offer's kind as the older cards tell it: a members' offer first, else its type. */
    fun getType(): unnamed.OfferType =
        if (memberType == MemberType.BrabelioMember) unnamed.OfferType.BrabelioMember
        else unnamed.OfferType.valueOf(offerType.name)

    enum class OfferType {
        FreeGift,
        Discount,
        Loyalty,
        Unknown
    }

    enum class MemberType {
        NonMember,
        BrabelioMember,
        Unknown
    }

    /**
     * Maps a raw integer code: 0 is NonMember, 1 is BrabelioMember, any other value falls back to
     * Unknown.
     */
    fun setMemberType(memberType: Int) {
        this.memberType = when (memberType) {
            0 -> {
                MemberType.NonMember
            }

            1 -> {
                MemberType.BrabelioMember
            }

            else -> {
                MemberType.Unknown
            }
        }
    }

    /**
     * Codes start at 1, not 0: 1 FreeGift, 2 Discount, 3 Loyalty; 0 and anything else become
     * Unknown.
     */
    fun setOfferType(offerType: Int) {
        this.offerType = when (offerType) {
            1 -> {
                OfferType.FreeGift
            }

            2 -> {
                OfferType.Discount
            }

            3 -> {
                OfferType.Loyalty
            }

            else -> {
                OfferType.Unknown
            }
        }
    }

    /**
     * Always returns the same drawable whatever the offer type.
     */
    fun getIconResId(): Int {
        return R.drawable.red_logo
    }

    // the older offer details screen's names for the offer's fields
    /** The offer's name (its title). */
    val name: String
        get() = title

    /** The line under the name: the offer's label. */
    val designation: String
        get() = label

    /** Who the offer is for (members or everyone). */
    val category: MemberType
        get() = memberType

    /** When the offer ends, as the screen tells it. */
    val expiration: String
        get() = "Expires " + offerEndDate.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US))
}
