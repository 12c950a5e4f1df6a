package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The cache keys of the movie and theater service's answers: the home carousel, the mobile
 * sponsorship, a movie's details (by movie) and info (by id), the showtimes near a location (by
 * zip code and day), a video's lookup, the user's loyalty cards and the searches (by search text).
 */
@Singleton
class FrdiCacheKeys @Inject constructor() {
    fun frdiCarouselKey(): String = "frdi.carousel"

    fun mobileSponsorshipKey(): String = "frdi.mobileSponsorship"

    fun movieDetailsKey(movie: Movie?): String = "frdi.movieDetails.${movie?.id.orEmpty()}"

    fun movieDetailsInfoKey(movieId: String): String = "frdi.movieDetailsInfo.$movieId"

    fun showtimesKey(location: BrabelioLocation?, time: LocalDateTime?): String = "frdi.showtimes.${location?.zip.orEmpty()}.${time?.toLocalDate() ?: ""}"

    fun videoKey(video: Video?): String = "frdi.video.${video?.id.orEmpty()}"

    fun loyaltyCardsKey(): String = "frdi.loyaltyCards"

    fun getSearchKey(searchText: String): String = "frdi.search.$searchText"

    fun getAlternateSearchKey(searchText: String): String = "frdi.alternateSearch.$searchText"
}
