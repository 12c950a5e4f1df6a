/*
 * Handles the purchase link op "rewards" by starting PartnerRewardsActivity through startWithHome.
 * The home screen goes below it when addHomeToStack is set.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.PartnerRewardsActivity

/** Purchase link op "rewards": the partner rewards. With [addHomeToStack] the home screen goes below it. */
class RewardsRoute(
    private val addHomeToStack: Boolean,
    private val analyticsTracker: AnalyticsTracker,
    private val notificationManager: NotificationManager,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("rewards", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        // The link's uri is not read, so every rewards link opens the same screen.
        startWithHome(activity, addHomeToStack, Intent(activity, PartnerRewardsActivity::class.java))
    }
}
