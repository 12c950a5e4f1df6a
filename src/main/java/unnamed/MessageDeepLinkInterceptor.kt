/*
 * Claims deep links that carry a message ID and opens that message's inbox details screen. The
 * extractParams overloads fill the ID from an intent extra or URI query parameter when params
 * lacks it, and intercept reads it from the same map. When enabled, the details screen is launched
 * on top of the home, account and inbox list screens; otherwise it opens alone.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.InboxDetailsActivity
import com.brabelio.material.activity.InboxListActivity

/**
 * setupLogic receives the launch step as a lambda; the default runs it at once, and a
 * caller-supplied one decides when or whether it runs.
 */
class MessageDeepLinkInterceptor(
    private val enabled: Boolean,
    private val setupLogic: (Function0<Unit>) -> Unit = { it() },
    ) : UrlInterceptor {
    override fun intercept(
        url: String,
        urlParams: HashMap<String, String>,
        activity: BaseMaterialActivity,
        interceptorData: HashMap<String, Any>
    ): Boolean {
        return if (!urlParams["com.sailthru.mobile.sdk.MESSAGE_ID"].isNullOrEmpty()) {
            val msgId = urlParams["com.sailthru.mobile.sdk.MESSAGE_ID"] ?: ""
            setupLogic {
                if (!enabled) {
                    InboxDetailsActivity.start(activity, msgId)
                } else {
                    val inboxDetailsActivity = Intent(activity, InboxDetailsActivity::class.java)
                    inboxDetailsActivity.putExtra("com.sailthru.mobile.sdk.MESSAGE_ID", msgId)
                    // Starting the four intents together builds a back stack, so Back from details
                    // returns through the list, account and home screens.
                    activity.startActivities(
                        arrayOf(
                            Intent(activity, HomeActivity::class.java),
                            Intent(activity, AccountActivity::class.java),
                            Intent(activity, InboxListActivity::class.java),
                            inboxDetailsActivity
                        )
                    )
                }
            }
            // True is returned once an ID is present, even if setupLogic has not yet run the
            // launch.
            true
        } else {
            false
        }
    }

    override fun extractParams(params: HashMap<String, String>, intent: Intent) {
        super.extractParams(params, intent)
        // An existing non-empty ID is kept; a missing extra stores an empty string, which
        // intercept treats as no ID.
        if (params["com.sailthru.mobile.sdk.MESSAGE_ID"].isNullOrEmpty())
            params["com.sailthru.mobile.sdk.MESSAGE_ID"] = intent.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID") ?: ""
    }

    override fun extractParams(params: HashMap<String, String>, uri: Uri) {
        super.extractParams(params, uri)
        if (params["com.sailthru.mobile.sdk.MESSAGE_ID"].isNullOrEmpty())
            params["com.sailthru.mobile.sdk.MESSAGE_ID"] = uri.getQueryParamOrEmpty("com.sailthru.mobile.sdk.MESSAGE_ID")
    }
}
