/*
 * Callers write handleFanAlertUiEvents(activity, event); the operator forwards both unchanged to
 * the injected handler and adds no logic.
 */
package unnamed

import android.app.Activity
import javax.inject.Inject

/** A screen's fan alert events, acted on by the fan alert handler (callable as a function). */
class HandleFanAlertUiEvents @Inject constructor(private val handler: FanAlertUiEventHandler) {
    operator fun invoke(activity: Activity, event: UiEvent) {
        handler.handle(activity, event)
    }
}
