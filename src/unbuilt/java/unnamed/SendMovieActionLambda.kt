/*
 * Sends a movie event for the current movie, with the form's movieInfo, when called.
 */
package unnamed

import androidx.compose.runtime.State
import com.brabelio.model.core.Movie

class SendMovieActionLambda(
    private val fanAlertForm: MovieDetailsFanAlert.FanAlertForm,
    private val movieState: State<Movie?>
) : () -> Unit {

    /**
     * movieState is read at call time; a null movie makes !! throw.
     */
    override fun invoke() {
        // The two leading flags keep their default values
        fanAlertForm.uiEvents.send(
            UiEvent.Movie(movie = movieState.value!!, movieInfo = fanAlertForm.movieInfo)
        )
    }
}
