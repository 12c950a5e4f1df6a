/*
 * Collects fan alert state events and turns three kinds into side effects: analytics tracking for
 * signup results and anchor taps, and a web view for a URL. Any other event type falls through
 * every branch and is ignored.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.brabelio.material.activity.GenericWebViewActivity
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsFlowCollector(
    private val movieDetails: MovieDetailsFanAlert
) : FlowCollector<FanAlertStateEvent> {

    override suspend fun emit(value: FanAlertStateEvent) {
        if (value is FanAlertStateEvent.SignupResult) {
            // isNotifyMe picks which of the two completion events is tracked for the same movie.
            if (value.isNotifyMe) {
                movieDetails.analyticsTracker.trackFanAlertNotifyMeComplete(value.movie)
            } else {
                movieDetails.analyticsTracker.trackFanAlertSignupComplete(value.movie)
            }
        } else if (value is FanAlertStateEvent.AnchorTap) {
            if (value.isEnabled) {
                movieDetails.analyticsTracker.trackFanAlertNotifyTapAnchor()
            }
        } else if (value is FanAlertStateEvent.OpenUrl) {
            val activity: FragmentActivity? = movieDetails.activityProvider.activity
            // With no current activity the URL is dropped, not kept for later.
            if (activity != null) {
                GenericWebViewActivity.open(activity, value.url)
            }
        }
    }
}
