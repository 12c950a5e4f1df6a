/*
 * Maps each mark to a drawable resource id with an exhaustive when expression, so a new Rating
 * value will not compile until it is given an icon.
 */
package unnamed

import com.brabelio.R

/** The icon of a critics' or audience mark; -1 for no mark (the row then shows no score). */
object ReviewIcons {
    fun iconFor(rating: TomatometerScore.Rating?): Int = when (rating) {
        TomatometerScore.Rating.Fresh -> R.drawable.ic_rt_fresh_slice
        TomatometerScore.Rating.Rotten -> R.drawable.ic_rt_rotten_slice
        TomatometerScore.Rating.CertifiedFresh -> R.drawable.ic_rt_certified_slice
        // NA and null share -1, which is not a valid resource id, so callers must check for it
        // before loading a drawable.
        TomatometerScore.Rating.NA, null -> -1
    }

    fun iconFor(rating: AudienceScore.Rating?): Int = when (rating) {
        AudienceScore.Rating.Upright -> R.drawable.ic_rt_upright_slice
        AudienceScore.Rating.Spilled -> R.drawable.ic_rt_spilled_slice
        AudienceScore.Rating.NA, null -> -1
    }
}
