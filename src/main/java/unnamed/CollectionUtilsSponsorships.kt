/*
 * Checks every movie against every sponsorship, which costs movies times sponsorships calls. For
 * each pair that DefaultValues.sharesMovieWith accepts, the sponsorship's targets go to
 * DefaultValues.setFormats for that movie.
 */
package unnamed

import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Movie

/**
 * Marks the sponsored movies of a list: each movie that a sponsorship names (the movie itself or
 * one of its related movies) takes that sponsorship's targets as its sponsorship locations.
 */
fun CollectionUtils.applySponsorships(movies: List<Movie>, sponsorships: List<MobileSponsorship>) {
    for (movie in movies) {
        for (sponsorship in sponsorships) {
            if (DefaultValues.sharesMovieWith(movie, sponsorship)) {
                DefaultValues.setFormats(movie, sponsorship.targets)
            }
        }
    }
}
