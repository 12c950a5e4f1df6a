/*
 * Tags a signed-in user as a purchaser for push messaging when their synced order history has any
 * orders. The orders are read when sync is called.
 */
package unnamed

import javax.inject.Inject

/**
 * Brings the push messaging in step with a synced purchase history: a signed-in user (a session
 * token is given) whose history holds orders is tagged as a purchaser, so the messages for
 * ticket buyers reach them.
 */
class SyncNotifications @Inject constructor(
    private val pushNotificationController: PushNotificationController,
    private val purchasesHelper: PurchasesHelper,
) {
    fun sync(token: String?) {
        if (token.isNullOrEmpty()) {
            return
        }
        // An empty history sends nothing and clears no earlier tag.
        if (purchasesHelper.orders().isNotEmpty()) {
            pushNotificationController.setPurchaseHistory()
        }
    }
}
