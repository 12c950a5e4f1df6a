/*
 * Two overloads for the two places events are handled: one takes an Activity so it can navigate,
 * the other is for view models. Each ignores every event type except the one it checks.
 */
package unnamed

import android.app.Activity
import com.brabelio.material.activity.HomeActivity
import javax.inject.Inject

/** Acts on the fan alert card's events. */
class FanAlertUiEventHandler @Inject constructor() {

    /** On a screen: a link the card opens goes to the home screen, which opens deep links. */
    fun handle(activity: Activity, event: UiEvent) {
        if (event is UiEvent.Launch) {
            val url = event.deepLinkUrl
            // A null or blank link is dropped instead of starting HomeActivity.
            if (!url.isNullOrBlank()) HomeActivity.start(activity, url)
        }
    }

    /** In a view model: a card that is ready again means the sign-up is over, and its form closes. */
    fun handle(event: UiEvent, updateFanAlertComplete: UpdateFanAlertComplete, stateChange: FanAlertUiStateChange) {
        if (event is UiEvent.Ready) updateFanAlertComplete.markComplete("")
    }
}
