/*
 * Holds one critic's review and maps its rating to display values. fromString turns a raw string
 * into a CriticRating, and getRatingIconRes turns that rating into a drawable resource id, or -1
 * when none applies.
 */
package unnamed

import com.brabelio.R
import java.time.LocalDateTime

data class CriticReview(
    var criticName: String = "",
    var avatarImageUrl: String = "",
    var publishDate: LocalDateTime? = null,
    var criticRating: CriticRating = CriticRating.NA,
    var publication: String = "",
    var quote: String = "",
    var reviewUrl: String = "",
    var isTopCritic: Boolean = false
) {
    enum class CriticRating(val value: String) {
        NA("NA"),
        CertifiedFresh("certified_fresh"),
        Fresh("positive"),
        Rotten("negative");

        companion object {
            @JvmStatic
            fun fromString(rx: String?, isTopCritic: Boolean = false): CriticRating {
                // Null or empty input gives NA before the top-critic flag is checked; otherwise
                // any top critic gets CertifiedFresh, so ("negative", true) gives CertifiedFresh.
                return if (rx.isNullOrEmpty()) NA
                else if (isTopCritic) CertifiedFresh
                else {
                    // The match ignores case, so "POSITIVE" gives Fresh; text matching no value
                    // gives NA.
                    values().firstOrNull {
                        rx.equals(other = it.value, ignoreCase = true)
                    } ?: NA
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRatingIconRes(criticRating: CriticRating?): Int {
            // A null rating and NA both fall through to -1.
            return when (criticRating) {
                CriticRating.CertifiedFresh -> R.drawable.ic_certified_fresh
                CriticRating.Fresh -> R.drawable.ic_fresh
                CriticRating.Rotten -> R.drawable.ic_rotten
                else -> -1
            }
        }
    }
}
