/*
 * Prepares an order for its VPR screen. The order comes either straight from the launching intent
 * or, when only an encrypted transaction id arrives, from a fetch through the purchase repository.
 * readIntent must run before refresh, which picks a path from the order's state: ready orders
 * proceed, orders with no reference id go through checkAndClaim, and the rest end in an error
 * event. Results reach the screen through events, while claimed, failed and loadTime are plain
 * values that repository callbacks set and the screen reads. loadPoster caches the movie images so
 * that createBlurredPoster can later load a dimmed, blurred copy.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.ViewModel
import com.brabelio.model.core.Order
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BuildingVprEvent
import unnamed.CacheManager
import unnamed.CollectionUtils
import unnamed.DatabaseManager
import unnamed.DateTimeUtils
import unnamed.DeviceHelper
import unnamed.FeatureFlags
import unnamed.ImageHelper
import unnamed.EventStream as LiveEvent
import unnamed.MovieRepository
import unnamed.OrderHelper
import unnamed.PerformanceListResultsModel
import unnamed.PhotoItem
import unnamed.PurchaseRepository
import unnamed.SharedPrefsManager
import unnamed.ValidationError
import unnamed.ValueConfigs
import unnamed.Callback2
import unnamed.Clock
import unnamed.isEmpty

@HiltViewModel
class BuildingVprViewModel @Inject constructor(
    private val values: ValueConfigs,
    private val purchaseRepo: PurchaseRepository,
    private val movieRepo: MovieRepository,
    private val orderHelper: OrderHelper,
    private val databaseManager: DatabaseManager,
    private val cacheManager: CacheManager,
    private val sharedPrefsManager: SharedPrefsManager) : ViewModel() {

    var order: Order? = null
        private set
    /**
     * Single stream for every outcome sent to the screen: Proceed, Failed, or ShowError carrying a
     * numeric code and the current order.
     */
    var events: LiveEvent<BuildingVprEvent>
        private set
    /**
     * Set to true only inside checkAndClaim, when the order is ready, VPR is disabled, or the
     * claim belongs to this device; nothing here sets it back to false.
     */
    var claimed = false
        private set
    /**
     * Set when a claim cannot be attempted for lack of a transaction id or device value, or when
     * an accepted claim response has neither a same-device nor a different-device status.
     */
    var failed = false
        private set
    /**
     * Epoch milliseconds of the last movie-details response in loadPoster; it stays 0 when the
     * poster was already cached.
     */
    var loadTime = 0L
        private set
    /**
     * Encrypted transaction id from the intent; refresh fetches the order with it only when no
     * order is held.
     */
    private var transId: String? = null

    init {
        events = LiveEvent()
    }

    /**
     * Returns 7738 once an order is held and 6737 otherwise; refresh also posts 6737 when it has
     * no order and no transaction id.
     */
    val statusCode: Int
        get() = if (order != null) 7738 else 6737

    /**
     * An existing order is replaced only when the intent has extras, but transId is overwritten on
     * every call and becomes null if that extra is absent.
     */
    fun readIntent(intent: Intent) {
        if (intent.extras != null) {
            order = intent.extras?.get("order") as Order?
        }

        transId = intent.getStringExtra("encryptedTransId")
    }

    /**
     * A fetch starts only when no order is held and transId is non-empty; if both are missing,
     * control falls through to the final error. Every other branch returns after posting or
     * claiming.
     */
    fun refresh(context: Context, screenWidth: Int, screenHeight: Int) {
        if (order == null && !isEmpty(transId)) {
            fetchOrder(context, screenWidth, screenHeight)
            return
        } else if (order != null) {
            // Orders lacking details are refreshed in the background, so the checks below see the
            // order as it is now, not as that callback leaves it.
            if (!order!!.hasDetails) {
                processOrder(order!!)
            }
            if (order!!.isVprReady) {
                // Order is ready
                loadPoster(context)
                events.post(BuildingVprEvent.Proceed(order, true))
                return
            } else if (isEmpty(order!!.referenceId)) {
                // Order needs to be claimed
                checkAndClaim()
                // No Proceed is posted on this path; the screen learns the claim result through
                // claimed, failed or an error event.
                loadPoster(context)
                return
            } else {
                events.post(BuildingVprEvent.ShowError(7363, order))
                return
            }
        }

        // No order to work with
        events.post(BuildingVprEvent.ShowError(6737, order))
    }

    /**
     * Sends the screen size, barcode size, device model and stored device value with the request.
     * Only the first order of the returned history is used, and it replaces any order already
     * held.
     */
    private fun fetchOrder(context: Context, wPx: Int, hPx: Int) {
        purchaseRepo.fetchOrders(transId,
                                 wPx,
                                 hPx,
                                 values.mobileBarcodeSize,
                                 Build.MODEL,
                                 DeviceHelper.readStoredValue(sharedPrefsManager),
                                 Callback2 { history ->
                                     if (history == null || history.hasError()) {
                                         events.post(BuildingVprEvent.Failed)
                                         return@Callback2
                                     }
                                     if (!history.hasError()) {
                                         val orders = history.orderHistory
                                         if (CollectionUtils.isEmpty(orders)) {
                                             events.post(BuildingVprEvent.Failed)
                                         } else {
                                             order = orders[0]
                                             if (order != null) {
                                                 // Passing true makes processOrder save the fetched
                                                 // order even when it has no encrypted id to refresh
                                                 // with.
                                                 processOrder(order!!, true)
                                                 // Unlike refresh, a ready fetched order proceeds
                                                 // without calling loadPoster.
                                                 if (order!!.isVprReady) {
                                                     events.post(BuildingVprEvent.Proceed(order, true))
                                                 } else if (isEmpty(order!!.referenceId)) {
                                                     checkAndClaim()
                                                     loadPoster(context)
                                                 } else {
                                                     events.post(BuildingVprEvent.ShowError(7363, order))
                                                 }
                                             }
                                         }
                                     }
                                 })
    }

    /**
     * With an encrypted id, the order is refreshed and given a barcode built from the returned
     * transaction id (null when there is no result) and its own order key, then saved. Without
     * one, it is saved unchanged only when saveOriginalOrder is true; otherwise nothing happens.
     */
    private fun processOrder(curOrder: Order, saveOriginalOrder: Boolean = false) {
        if (!isEmpty(curOrder.encryptedId)) {
            purchaseRepo.refreshOrder(curOrder.encryptedId, Callback2 { result ->
                curOrder.barcode = orderHelper.buildBarcode(result?.transactionId, curOrder.orderKey)
                databaseManager.saveOrder(curOrder)
            })
        } else if (saveOriginalOrder) {
            databaseManager.saveOrder(curOrder)
        }
    }

    private fun loadPoster(context: Context) {
        // Needs a non-null order, so callers run it only after an order is set.
        val performance = order!!.performance
        // Only fetch the movie details and images when the poster is not cached yet
        if (!ImageHelper.isCached(context, performance.movie.id)) {
            movieRepo.getMovieDetails(performance.movie,
                                      sharedPrefsManager.location,
                                      false,
                                      Callback2 { results: PerformanceListResultsModel? ->
                                          loadTime = DateTimeUtils.toEpochMillis(Clock.getInstance().now())
                                          ImageHelper.downloadMovieImages(context, results?.movie ?: performance.movie, sharedPrefsManager.abRenderScriptEnabled)
                                      })
        }
    }

    fun createBlurredPoster(context: Context): Bitmap? {
        // The key is the movie id followed by "-0", so a movie id of 42 gives "42-0"; the DIMBLUR
        // filter selects which cached variant is loaded.
        val key = String.format("%s-%d", order!!.performance.movie.id, 0)
        val item = PhotoItem("", key)
        return ImageHelper.loadCachedBitmap(context, item, PhotoItem.VprImageFilter.DIMBLUR)
    }

    /**
     * Settles the claim state in a fixed order: a ready order, disabled VPR, a same-device claim,
     * a different-device claim, and finally a network claim when both the transaction id and the
     * stored device value are present.
     */
    private fun checkAndClaim() {
        if (!order!!.isVprReady) {
            // If VPR is enabled
            if (!FeatureFlags.current().isVprDisabled) {
                if (order!!.claimStatus == Order.ClaimStatus.SameDeviceClaimed) {
                    // Order already claimed
                    claimed = true
                } else if (order!!.claimStatus == Order.ClaimStatus.DifferentDeviceClaimed) {
                    // Order was claimed by a different device
                    events.post(BuildingVprEvent.ShowError(6877, order))
                } else if (!isEmpty(order!!.transactionId) && !isEmpty(DeviceHelper.readStoredValue(sharedPrefsManager))) {
                    // The claim result arrives in a callback, so claimed, failed or an error event
                    // may change after refresh has already returned.
                    purchaseRepo.claimOrder(order!!.transactionId,
                                            DeviceHelper.readStoredValue(sharedPrefsManager),
                                            Callback2 { claimResult ->
                                                val claimed = Order.ClaimStatus.DifferentDeviceClaimed
                                                // A response is accepted when it is non-null and
                                                // either reports a different-device status or has an
                                                // error id other than ERROR_GENERAL. For example,
                                                // ERROR_GENERAL with a same-device status falls
                                                // through to Failed. An accepted status is stored on
                                                // the order, then the order is saved and its id
                                                // recorded before branching.
                                                if (claimResult != null && (claimResult.claimStatusValue == claimed || "ERROR_GENERAL" != claimResult.errorIdValue)) {
                                                    order!!.claimStatus = claimResult.claimStatusValue
                                                    purchaseRepo.saveOrder(order!!)
                                                    purchaseRepo.recordOrderId(order!!.orderId)
                                                    if (claimResult.claimStatusValue == Order.ClaimStatus.SameDeviceClaimed) {
                                                        // Claim success
                                                        this.claimed = true
                                                    } else if (claimResult.claimStatusValue == claimed) {
                                                        events.post(BuildingVprEvent.ShowError(6877, order))
                                                    } else {
                                                        // Any other accepted status is logged as a
                                                        // validation error built from the response's error
                                                        // id and message.
                                                        AnalyticsTracker.trackValidationError(
                                                                ValidationError(claimResult.errorIdValue, claimResult.errorMessageValue, null))
                                                        failed = true
                                                    }
                                                } else {
                                                    events.post(BuildingVprEvent.Failed)
                                                }
                                            })
                } else {
                    // Transaction id or device value missing, the claim cannot be made
                    failed = true
                }
            } else {
                // Order doesn't get "claimed" only when "isReady" is true so if VPR is disabled we pretend claiming works
                claimed = true
            }
        } else {
            // Ready orders need no claim
            claimed = true
        }
    }
}
