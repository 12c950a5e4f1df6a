/*
 * Handles a deep link by reading its op query parameter and, for the homepage, spotlight or
 * offerdetail operations, relaunching HomeActivity with the same URL as its data. The launch step
 * is passed as a block to setupLogic, which decides when it runs; the default runs it at once.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity

class DeepLinkInterceptor(
    private val setupLogic: (() -> Unit) -> Unit = DefaultAction
) : UrlInterceptor {
    override fun intercept(
        url: String,
        urlParams: HashMap<String, String>,
        activity: BaseMaterialActivity,
        interceptorData: HashMap<String, Any>
    ): Boolean {
        val op = urlParams["op"]

        val homePageDeepLink = op.equalsIgnoreCaseNonNull("homepage")
        val spotLightDeepLink = op.equalsIgnoreCaseNonNull("spotlight")
        val offerDetailDeepLink = op.equalsIgnoreCaseNonNull("offerdetail")

        // True is returned as soon as the block is handed to setupLogic, even if setupLogic defers
        // the block or never runs it.
        return if (homePageDeepLink || spotLightDeepLink || offerDetailDeepLink) {
            setupLogic {
                activity.startActivity(
                    Intent(activity, HomeActivity::class.java).apply {
                        data = Uri.parse(url)
                    }
                )
                // Finishing here keeps the current activity from staying behind HomeActivity once
                // the link is handled.
                activity.finish()
            }
            true
        } else {
            false
        }
    }

    /**
     * The default setupLogic, which runs the launch block immediately.
     */
    private object DefaultAction : (() -> Unit) -> Unit {
        override fun invoke(block: () -> Unit) {
            block()
        }
    }
}
