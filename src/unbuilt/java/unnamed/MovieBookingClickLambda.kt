/*
 * On tap, sends a movie event with both leading flags true; the movie must be loaded by then, or
 * !! throws.
 */
package unnamed

import androidx.compose.runtime.State
import com.brabelio.model.core.Movie

class MovieBookingClickLambda(
    private val fanAlertHeader: MovieDetailsFanAlert.FanAlertHeader,
    private val movieState: State<Movie?>
) : () -> Unit {

    override fun invoke() {
        fanAlertHeader.uiEvents.send(
            UiEvent.Movie(true, true, movieState.value!!, fanAlertHeader.movieInfo)
        )
    }
}
