/*
 * Builds the purchases screen state by splitting orders into two caller-owned lists, sorting them
 * and publishing the result. syncPurchases works only from the locally held orders returned by
 * GetAllPurchasesUseCase. refreshPurchases does the same local split and then, for a logged-in
 * customer, fetches paged order history and republishes from that instead. Every successful path
 * ends in sortAndSetData, which writes the list state and the sync state in PurchasesStateHolder
 * and pushes the upcoming list to the caller's PurchaseLiveData. The two MutableLists passed in
 * are cleared and refilled in place on each call, so the caller sees their contents change.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.brabelio.model.core.Order
import java.util.Collections
import javax.inject.Inject

class GetUpcomingAndPastPurchasesUseCase @Inject constructor(
    private val getAllPurchases: GetAllPurchasesUseCase,
    private val getConcessionsForTicketOrder: GetConcessionsForTicketOrderUseCase,
    private val customerController: CustomerController,
    private val purchaseRepo: PurchaseRepository,
    private val orderHelper: OrderHelper,
    private val values: ValueConfigs,
    private val sharedPrefsManager: SharedPrefsManager,
    private val databaseManager: DatabaseManager,
    private val syncNotifications: SyncNotifications,
    private val purchasesStateHolder: PurchasesStateHolder,
    private val movieRepository: MovieRepository,
    private val movieHelper:MovieHelper,
    private val authSwitch: AuthSwitch,
) {

    /**
     * Held as fields so one comparator instance is reused for every sort.
     */
    private val upcomingComparator = UpcomingComparator()
    private val pastComparator = PastComparator()

    /**
     * Returns the holder's shared state objects; sortAndSetData and the public sync methods write
     * to these same objects, so observers see each update.
     */
    fun getPurchaseListFlow(): MutableValue<PurchaseListState> {
        return purchasesStateHolder.purchaseListState()
    }

    fun getSyncStatusFlow(): MutableUiState<VideoListUiState> {
        return purchasesStateHolder.syncState()
    }

    /**
     * Orders for which orderHelper.isPastDeadline(order, true) returns true go into
     * upcomingPurchases, and all others go into pastAndRefundedPurchases.
     */
    private fun splitUpcomingAndPast(
        allPurchases: List<Order>,
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>
    ) {
        // An empty source returns before clearing, so both lists keep whatever an earlier call put
        // in them rather than becoming empty.
        if (allPurchases.isEmpty()) {
            return
        }
        // The lists are reused across calls, so without clearing, every sync would append
        // duplicates of orders already present.
        if (upcomingPurchases.isNotEmpty()) {
            upcomingPurchases.clear()
        }
        if (pastAndRefundedPurchases.isNotEmpty()) {
            pastAndRefundedPurchases.clear()
        }
        for (order in allPurchases) {
            if (orderHelper.isPastDeadline(order, true)) {
                upcomingPurchases.add(order)
            } else {
                pastAndRefundedPurchases.add(order)
            }
        }
    }

    /**
     * Sorts both lists in place and turns only the past orders into PurchaseState rows; the
     * upcoming list is handed to the live data as plain Order objects.
     */
    private suspend fun sortAndSetData(
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>,
        upcomingPurchasesLiveData: PurchaseLiveData<List<Order>>,
        context: Context,
        onClick: (PurchaseClickEvent) -> Unit
    ) {
        Collections.sort(upcomingPurchases, upcomingComparator)
        Collections.sort(pastAndRefundedPurchases, pastComparator)
        val pastPurchasesStates = ArrayList<PurchaseState>()
        for (pastPurchase in pastAndRefundedPurchases) {
            // Each past order costs one suspending movie-details fetch and one concessions lookup,
            // done one after another, so the time grows with the number of past orders.
            val movieInfo = movieRepository.fetchMovieDetailsInfo(pastPurchase.performance.movie.id)
            val time = pastPurchase.performance.showTime
            val date = pastPurchase.performance.showDate
            // Date and time are formatted separately, giving text shaped like "Monday, Jan 5" and
            // "7:30 PM".
            val dateStr = DateFormatter.formatDate("EEEE, MMM d", date)
            val timeStr = DateFormatter.formatTime("h:mm a", time)

            pastPurchasesStates.add(
                PurchaseState(pastPurchase.performance.movie.title, movieHelper.getPosterUrl(context, "", movieInfo), pastPurchase.theater.name, dateStr, timeStr,
                sharedPrefsManager.getRating(pastPurchase.performance.movie.id).rating,
                    pastPurchase, getConcessionsForTicketOrder.execute(pastPurchase.concessions), onClick)
            )
        }
        // Done is set only after the list state is replaced, so an observer reacting to Done
        // already sees the new rows.
        purchasesStateHolder.purchaseListState().value = PurchaseListState(pastPurchasesStates, onClick)
        purchasesStateHolder.syncState().value = VideoListUiState.Done
        upcomingPurchasesLiveData.update(upcomingPurchases)
    }

    private suspend fun beginSyncPurchases(
        isReloading: Boolean, pageIndex: Int, pageSize: Int,
        context: Context,
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>,
        upcomingPurchasesLiveData: PurchaseLiveData<List<Order>>,
        onClick: (PurchaseClickEvent) -> Unit
    ) {
        // When logged out, the lists are published as they stand, with no network call;
        // refreshPurchases has already filled them from local orders.
        if (!customerController.isLoggedIn()) {
            sortAndSetData(upcomingPurchases, pastAndRefundedPurchases, upcomingPurchasesLiveData, context, onClick)
        } else {
            val orderHistoryModel = purchaseRepo.getOrderHistory(
                authSwitch.customerToken,
                isReloading,
                customerController.customer,
                pageIndex,
                pageSize,
                values.mobileBarcodeSize,
                Build.MODEL,
                DeviceHelper.readStoredValue(sharedPrefsManager)
            )
            handleResults(context, orderHistoryModel, upcomingPurchases, pastAndRefundedPurchases, upcomingPurchasesLiveData, onClick)
        }
    }

    /**
     * A null or errored history returns without publishing anything, so syncState stays at the
     * Loading set by refreshPurchases and the local split is never shown.
     */
    private suspend fun handleResults(
        context: Context,
        orderHistoryModel: OrderHistoryModel?,
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>,
        upcomingPurchasesLiveData: PurchaseLiveData<List<Order>>,
        onClick: (PurchaseClickEvent) -> Unit
    ) {
        if (orderHistoryModel == null || orderHistoryModel.hasError()) {
            return
        }
        // The server history replaces the local split and is published before the status checks,
        // so the list does not wait on confirmation requests.
        splitUpcomingAndPast(orderHistoryModel.orderHistory, upcomingPurchases, pastAndRefundedPurchases)
        sortAndSetData(upcomingPurchases, pastAndRefundedPurchases, upcomingPurchasesLiveData, context, onClick)
        if (upcomingPurchases.isNotEmpty()) {
            for (purchase in upcomingPurchases) {
                val displayName = purchase.confirmationNumber
                if (displayName.isNotEmpty()
                    && purchase.needsStatusCheck
                    && !orderHelper.isPastDeadline(purchase, true)
                ) {
                    // The confirmation result arrives through a callback; the flag update and the
                    // database write happen inside it, on the Order object already in the
                    // published list.
                    purchaseRepo.fetchOrderConfirmation(displayName, Callback2 { orderConfirmationModel: OrderConfirmationModel? ->
                        // A missing confirmation leaves the order marked as current
                        val faceIdUpdate = orderConfirmationModel == null
                                || orderHelper.isSameStatus(orderConfirmationModel.status, purchase.status)
                        // The database is written only when the flag actually changes, so repeated
                        // syncs with an unchanged status cause no update.
                        if (purchase.isStatusCurrent != faceIdUpdate) {
                            purchase.isStatusCurrent = faceIdUpdate
                            databaseManager.updateOrder(purchase)
                        }
                    })
                }
            }
        }
        // Reached only after a successful history load; the null or error return above skips it.
        syncNotifications.sync(authSwitch.customerToken)
    }

    /**
     * Performs a local-only sync: it sets Loading, resets the repository unless reloading, then
     * splits and publishes the stored orders.
     */
    suspend fun syncPurchases(
        context: Context,
        isReloading: Boolean,
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>,
        upcomingPurchasesLiveData: PurchaseLiveData<List<Order>>,
        onClick: (PurchaseClickEvent) -> Unit
    ) {
        purchasesStateHolder.syncState().value = VideoListUiState.Loading
        if (!isReloading) {
            // The repository is reset only for a fresh load, that is when isReloading is false.
            purchaseRepo.reset()
        }
        splitUpcomingAndPast(getAllPurchases.execute(), upcomingPurchases, pastAndRefundedPurchases)
        sortAndSetData(upcomingPurchases, pastAndRefundedPurchases, upcomingPurchasesLiveData, context, onClick)
    }

    /**
     * Splits the local orders first, then takes the network path. For a logged-out customer the
     * local split is published; for a logged-in one it is replaced by the server result, or left
     * unpublished if that fails.
     */
    suspend fun refreshPurchases(
        isReloading: Boolean,
        pageIndex: Int,
        pageSize: Int,
        context: Context,
        upcomingPurchases: MutableList<Order>,
        pastAndRefundedPurchases: MutableList<Order>,
        upcomingPurchasesLiveData: PurchaseLiveData<List<Order>>,
        onClick: (PurchaseClickEvent) -> Unit
    ) {
        purchasesStateHolder.syncState().value = VideoListUiState.Loading
        splitUpcomingAndPast(getAllPurchases.execute(), upcomingPurchases, pastAndRefundedPurchases)
        beginSyncPurchases(isReloading, pageIndex, pageSize, context, upcomingPurchases, pastAndRefundedPurchases, upcomingPurchasesLiveData, onClick)
    }
}
