/*
 * Claims a link whose op parameter is giftcards and opens the gift card screen through setupLogic.
 * setupLogic receives the opening as a block and, by default, runs it at once.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.GiftCardsActivity
import com.brabelio.material.activity.HomeActivity

/**
 * The "giftcards" link (any letter case) opens the gift card screen, over home when it comes
 * from a deep link (fullNavigation).
 */
class GiftCardInterceptor(
    private val fullNavigation: Boolean = false,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("giftcards")) {
            return false
        }
        setupLogic {
            if (fullNavigation) {
                // Both intents start as one stack with home below gift cards, so leaving gift
                // cards lands on home.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, GiftCardsActivity::class.java)))
            } else {
                GiftCardsActivity.start(activity)
            }
        }
        // The link counts as handled even if setupLogic defers the block.
        return true
    }
}
