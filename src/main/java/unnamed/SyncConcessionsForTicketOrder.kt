/*
 * One step at a time: fetch the order's history, store its concessions, then report. Nothing is
 * cached here, so each call asks the repository again.
 */
package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/**
 * Brings the concessions bought with a ticket order onto the device: the order's history (by its
 * transaction id, at the screen's size) is looked up through the purchase repository and the
 * concessions it carries are kept in the local store, where the ticket and purchases screens read
 * them. Runs on the caller's thread; the screens call it from their IO coroutines.
 */
class SyncConcessionsForTicketOrder @Inject constructor(
    private val purchaseRepo: PurchaseRepository,
    private val databaseManager: DatabaseManager,
    private val sharedPrefsManager: SharedPrefsManager
) {

    /** Syncs the concessions of the order with this transaction id; true when a history came. */
    suspend fun syncConcessions(transactionId: String, width: Int, height: Int): Boolean {
        // The device's model and a value DeviceHelper reads from SharedPrefsManager go with the
        // request; a null history ends here with false and leaves the store untouched.
        val history = purchaseRepo.fetchOrderHistory(
            transactionId, width, height, null, android.os.Build.MODEL,
            DeviceHelper.readStoredValue(sharedPrefsManager)
        ) ?: return false
        // Concessions are stored before the error check, so a history that carries an error still
        // writes them.
        databaseManager.saveConcessions(history.concessions)
        // The result is whether the history reports no error.
        return !history.hasError()
    }

    /** Syncs one order's concessions, at the screen size (width, height) given. */
    suspend fun sync(order: Order, screenDimensions: Pair<Int, Int>): Boolean =
        syncConcessions(order.orderId(), screenDimensions.first, screenDimensions.second)
}
