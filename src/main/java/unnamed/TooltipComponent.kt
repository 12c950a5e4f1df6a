/*
 * Defines the lifecycle a screen drives on its tooltips and adapts a dynamic component to it,
 * mapping start and show to resume and stop to pause.
 */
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

/**
 * A dynamic component (DynamicComponent, the concessions tooltip) as the screens hold their
 * tooltips: started and shown with the screen's scope (the component's resume), stopped with it
 * (its pause), attached to each new activity, and drawn by [Render] where the screen places it.
 */
class DynamicTooltip(
    val component: DynamicComponent,
    private val content: @androidx.compose.runtime.Composable (DynamicComponent) -> Unit,
) : TooltipComponent {
    /**
     * Each call wraps the given coroutine scope in a new ComponentScope before handing it on.
     */
    override fun start(scope: CoroutineScope) = component.onResume(ComponentScope(scope))

    override fun stop(scope: CoroutineScope) = component.onPause(ComponentScope(scope))

    override fun attach(activity: AppCompatActivity) = component.onAttach(activity)

    /**
     * Showing makes the same resume call as starting, so calling both resumes the component twice.
     */
    override fun show(scope: CoroutineScope) = component.onResume(ComponentScope(scope))

    /**
     * Draws through the content lambda given at construction, passing it the component.
     */
    @androidx.compose.runtime.Composable
    fun Render() = content(component)
}
