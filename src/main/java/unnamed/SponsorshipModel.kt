package unnamed

import com.brabelio.model.core.Movie
import java.io.Serializable
import java.time.LocalDateTime

/**
 * Data model class for the payload containing movie
 * information which is available for sponsorship.
 */
data class SponsorshipModel(
  var movieId: String = "",
  var genres: List<String> = ArrayList(),
  var isFeatured: Boolean = false,
  var featuredText: String = "",
  var isSingleFilm: Boolean = false,
  var featuredMessage: String = "",
  var imageUrl: String = "",
  var playbackUrl: String = "",
  var activeStartDate: LocalDateTime = LocalDateTime.MIN,
  var activeEndDate: LocalDateTime = LocalDateTime.MAX,
  var movie: Movie = Movie(),
  var previousPurchaseMovieIds: List<String> = ArrayList()
): Serializable {

  /**
   * True while the current time lies within the active start and end dates, both inclusive.
   */
  val isActive: Boolean
    get() {
      // Reading time through Clock rather than the system keeps this check controllable, and with
      // the MIN and MAX defaults an undated model is always active.
      val now: LocalDateTime = Clock.instance().now()
      return now >= activeStartDate && now <= activeEndDate
    }
}
