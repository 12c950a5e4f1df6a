/*
 * Maps a review verdict to a drawable id, with 0 meaning no icon.
 */
package unnamed;

import com.brabelio.R;

/** The icons of the critics' verdicts in the older review and search lists. */
public final class RatingResources {
    private RatingResources() {
    }

    /** A review row's icon: fresh (certified counts as fresh there) or rotten; 0 for none. */
    public static int getRatingIcon(CriticReviews.ReviewRating rating) {
        // Passing false makes a certified-fresh verdict show the plain fresh icon.
        return getHeaderRatingIcon(rating, false);
    }

    /**
     * The summary's icon; with showCertified a certified-fresh verdict shows its own icon, else
     * the fresh one. 0 for no verdict.
     */
    public static int getHeaderRatingIcon(CriticReviews.ReviewRating rating, boolean showCertified) {
        if (rating == null) {
            return 0;
        }
        // A null verdict returns 0 before the switch, and any verdict other than the three listed
        // also gives 0, so callers can test for 0 to hide the icon.
        switch (rating) {
            case certified_fresh:
                return showCertified ? R.drawable.ic_certified_fresh : R.drawable.ic_fresh;
            case fresh:
                return R.drawable.ic_fresh;
            case rotten:
                return R.drawable.ic_rotten;
            default:
                return 0;
        }
    }
}
