package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A tooltip the component factory makes for a screen (the concessions tooltips of the home and
 * the movie's showtimes): it is started and stopped with the screen's view model scope, attached
 * again to each new activity of the screen, and shown on request.
 */
interface TooltipComponent {
    fun start(scope: CoroutineScope)

    fun stop(scope: CoroutineScope)

    fun attach(activity: AppCompatActivity)

    fun show(scope: CoroutineScope)
}
