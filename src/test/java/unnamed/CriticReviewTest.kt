/*
 * Checks CriticRating.fromString and getRatingIconRes: verdicts match ignoring case, a top critic
 * turns any verdict into CertifiedFresh, and a missing rating has no icon.
 */
package unnamed

import com.brabelio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CriticReview.CriticRating

/** How a critic's review verdict from the backend becomes the rating and icon the reviews list shows. */
@RunWith(RobolectricTestRunner::class)
class CriticReviewTest {

    @Test
    fun verdictIsMatchedIgnoringCaseAndUnknownGivesNa() {
        assertEquals(CriticRating.Fresh, CriticRating.fromString("POSITIVE"))
        assertEquals(CriticRating.Rotten, CriticRating.fromString("negative"))
        assertEquals(CriticRating.CertifiedFresh, CriticRating.fromString("certified_fresh"))
        // A verdict outside the known ones gives NA instead of failing.
        assertEquals(CriticRating.NA, CriticRating.fromString("mixed"))
    }

    @Test
    fun topCriticIsCertifiedFreshOnlyWithAVerdict() {
        // For a top critic any non-blank verdict, even negative, gives CertifiedFresh, while empty
        // or null still gives NA.
        assertEquals(CriticRating.CertifiedFresh, CriticRating.fromString("negative", isTopCritic = true))
        assertEquals(CriticRating.NA, CriticRating.fromString("", isTopCritic = true))
        assertEquals(CriticRating.NA, CriticRating.fromString(null, isTopCritic = true))
    }

    @Test
    fun eachVerdictHasItsOwnIconAndNoVerdictHasNone() {
        assertEquals(R.drawable.ic_certified_fresh, CriticReview.getRatingIconRes(CriticRating.CertifiedFresh))
        assertEquals(R.drawable.ic_fresh, CriticReview.getRatingIconRes(CriticRating.Fresh))
        assertEquals(R.drawable.ic_rotten, CriticReview.getRatingIconRes(CriticRating.Rotten))
        // -1 stands for no icon, both for NA and for a null rating.
        assertEquals(-1, CriticReview.getRatingIconRes(CriticRating.NA))
        assertEquals(-1, CriticReview.getRatingIconRes(null))
    }
}
