/*
 * Handles a URL whose "op" parameter matches "inbox" regardless of case by opening the inbox list,
 * then returns true to claim the URL. Every other URL returns false and nothing happens. The
 * navigation is handed to setupLogic as a lambda, so a caller can delay or wrap it. With
 * fullNavigation, the inbox opens on top of a rebuilt Home and Account back stack; otherwise it
 * opens alone.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.InboxListActivity

class InboxUrlInterceptor(
    private val fullNavigation: Boolean,
    // Receives the navigation action; by default it runs the action right away.
    private val setupLogic: ((() -> Unit)) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (equalsIgnoreCaseNonNull(urlParams["op"], "inbox")) {
            setupLogic {
                if (fullNavigation) {
                    // Builds the back stack Home -> Account -> Inbox list.
                    activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, AccountActivity::class.java), Intent(activity, InboxListActivity::class.java).apply {
                        putExtra("sourcePageKey", true)
                    }))
                } else {
                    InboxListActivity.start(activity)
                }
            }

            // The URL counts as handled here even when setupLogic has not yet run the navigation.
            return true
        }

        return false
    }
}
