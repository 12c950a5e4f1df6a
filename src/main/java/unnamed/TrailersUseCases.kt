package unnamed

import com.brabelio.model.core.Movie
import java.time.LocalDate
import javax.inject.Inject

/** The choices a trailer card makes about its movie. */
class TrailersUseCases @Inject constructor() {
    /** True while the movie has not opened on [today]: its card offers the fan alert, not tickets. */
    fun isComingSoon(movie: Movie, today: LocalDate): Boolean = movie.releaseDate.isAfter(today)

    /** The action a card's main button takes for [movie]. */
    fun primaryAction(movie: Movie, today: LocalDate): VideoActionType =
        if (isComingSoon(movie, today)) VideoActionType.MOVIE else VideoActionType.BUY
}
