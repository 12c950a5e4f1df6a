/*
 * Handles the giftcards purchase op by starting the gift cards screen; the link's other parameters
 * are ignored.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.GiftCardsActivity

/** Purchase link op "giftcards": The gift cards. */
class GiftCardRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("giftcards", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        GiftCardsActivity.start(activity)
    }
}
