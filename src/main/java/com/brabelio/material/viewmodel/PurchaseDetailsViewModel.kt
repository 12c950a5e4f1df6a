/*
 * Finds the order for a purchase details screen and turns it into a series of one-shot UI events.
 * The order comes from an "order" intent extra, from a deep link or push notification id matched
 * against the repository's saved orders, or from the checkout session's nav settings. loadOrder,
 * handleIncomingIntent and the fetchOrderWithDpi callback each set `order` and then call
 * publishOrderState, which posts the movie, theater, performance, tickets, price, VPR,
 * concessions, receipt and payment events. fetchOrderWithDpi needs an order with a transaction
 * identifier, so one of the loaders must run first. handleIncomingIntent sets encryptedTransId,
 * which travels with VprTicket events.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import android.os.Build
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Order
import unnamed.AdFilter
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.AppEnvironment
import unnamed.CheckoutSession
import unnamed.CollectionUtils
import unnamed.DeviceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LocationHelper
import unnamed.MovieHelper
import unnamed.PurchaseRepository as PurchaseRepo
import unnamed.SharedPrefsManager
import unnamed.SingleLiveEvent
import unnamed.UiEvent
import unnamed.ValueConfigs
import androidx.lifecycle.ViewModel
import unnamed.equalsIgnoreCaseNonNull
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.Callback2
import unnamed.Clock

@HiltViewModel
class PurchaseDetailsViewModel @Inject constructor(
    private val values: ValueConfigs,
    private val movieHelper: MovieHelper,
    private val locationHelper: LocationHelper,
    private val purchaseRepo: PurchaseRepo,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    val uiEvents: SingleLiveEvent<UiEvent> = SingleLiveEvent<UiEvent>()

    /**
     * Order data
     */
    var order: Order? = null
        /**
         * Only this view model's own methods replace the order; screens read it and observe
         * uiEvents.
         */
        private set

    /**
     * Represents the encrypted transaction id for the order
     */
    var encryptedTransId: String = ""
        private set

    fun configureAd(adView: BrabelioAdView) {
        adView.withLocation(locationHelper.location.toAdLocation())
            .withAdId(sharedPrefsManager.gglAdvId)
            .withAdCategory("android|purchasedetail")
            .withAdPath("/android/purchasedetail")
            .withAdFormat(AdType.PURCHASE)
            .withBigAd()
            .withAdType(AdFilter.AdFilterType.AndroidBanner)
        // loadAd runs only after every builder setting above has been applied to the view.
        adView.loadAd()
    }

    fun loadOrder(extras: Intent?) {
        // A null intent, null extras or an empty bundle all give null here, so the nav settings
        // below are tried next.
        var order: Order? = extras?.getExtras()?.let { bundle ->
            if (bundle.size() > 0)
                // The `!!` is backed by getExtras having returned a bundle one line up.
                extras.getExtras()!!.get("order") as Order?
            else
                null
        }
        if (order == null) {
            order = CheckoutSession.navSettings?.order
        }

        if (order != null) {
            this.order = order
            this.publishOrderState()
        } else {
            uiEvents.post(UiEvent.OrderNotFound)
        }
    }

    /**
     * Example: data "?transactionid=ABC" with no "id" gives "" first, then "ABC". With neither
     * parameter and an ORDER_ID extra "X", the result is "X". The result is never null.
     */
    private fun extractOrderId(intent: Intent): String {
        // Extract order ID from deep link
        var orderId: String? = intent.getData()?.getQueryParameter("id") ?: ""
        if (isEmpty(orderId)) {
            orderId = intent.data?.getQueryParameter("transactionid")
        }

        // Extract order ID from push notification
        val pushNotificationOrderId: String? = intent.getStringExtra("ORDER_ID")

        // Without a deep link id, fall back to the push notification id, else to an empty string
        return when {
            isEmpty(orderId) -> pushNotificationOrderId ?: ""
            else -> orderId ?: ""
        }
    }

    /**
     * An "order" extra takes precedence over the checkout session's order. The null check keeps a
     * null extra, as written by handleIncomingIntent when nothing matched, from reaching the cast.
     */
    private fun resolveOrder(intent: Intent): Order? {
        val order: Order? = when {
            intent.extras != null && intent.extras!!.get("order") != null -> intent.extras!!.get("order") as Order
            CheckoutSession.navSettings != null -> CheckoutSession.navSettings?.order
            else -> null
        }
        return order
    }

    fun handleIncomingIntent(intent: Intent) {
        this.encryptedTransId = intent.getStringExtra("encryptedTransId") ?: ""
        // A deep link is used only when there is no checkout nav settings. The matched saved order
        // is written back as the "order" extra so resolveOrder below picks it up. If nothing
        // matches, a null extra is stored.
        if (intent.data != null && CheckoutSession.navSettings == null) {
            val orderId = this.extractOrderId(intent)
            if (isEmpty(orderId) == false) {
                val savedOrder = purchaseRepo.orderList.firstOrNull { equalsIgnoreCaseNonNull(orderId, it.transactionIdentifier) }
                intent.putExtra("order", savedOrder)
            }
        }

        // If an order is already loaded, for example by loadOrder, and an encrypted id arrives,
        // this branch jumps straight to the ticket. It does not re-resolve, track or republish.
        if (isNotEmpty(encryptedTransId) && this.order != null) {
            uiEvents.post(UiEvent.VprTicket(order = this.order!!, encryptedTransId = encryptedTransId))
        } else {
            this.order = resolveOrder(intent)
            if (this.order == null) {
                uiEvents.post(UiEvent.OrderNotFound)
            } else if (this.order != null) {
                // The tracker is told this is a pre-showtime notification page whenever a
                // NOTIFICATION_TYPE extra is present.
                analyticsTracker.trackMobileTicketPurchase(
                    order = this.order!!,
                    isPreShowtimeNotificationPage = !isEmpty(intent.getStringExtra("NOTIFICATION_TYPE")))
                this.publishOrderState()
                // The ticket opens only for mobile-ticketing orders whose intent sets openVpr and
                // that were not claimed on another device. VprUnavailable is posted for unclaimed
                // orders marked as claimed elsewhere, and only while the environment flag is off.
                if (this.order!!.isMobileTicketing && intent.getBooleanExtra("openVpr", false) &&
                    order!!.claimStatus != Order.ClaimStatus.DifferentDeviceClaimed
                ) {
                    uiEvents.post(UiEvent.VprTicket(order = order!!, encryptedTransId = encryptedTransId))
                } else if (!order!!.isVprClaimed &&
                    order!!.claimStatus == Order.ClaimStatus.DifferentDeviceClaimed &&
                    !AppEnvironment.instance().isEnabled
                ) {
                    uiEvents.post(UiEvent.VprUnavailable)
                }
            }
        }
    }

    /**
     * Refreshes the current order with the screen's dpi values. The callback replaces the order
     * with the first history entry and republishes it. An error, a null model or an empty history
     * leaves the existing order in place and posts nothing.
     */
    fun fetchOrderWithDpi(xdpi: Int, ydpi: Int) {
        if (isNotEmpty(this.order?.transactionIdentifier)) {
            purchaseRepo.fetchOrder(
                transactionId = this.order!!.transactionIdentifier,
                xDpi = xdpi,
                yDpi = ydpi,
                timeToLiveMs = values.seatMapAvailabilityTtl,
                customerDeviceName = Build.MODEL,
                customerDeviceId = DeviceHelper.readStoredValue(sharedPrefsManager),
                callback = Callback2 { model ->
                    if (model != null && !model.hasError()) {
                        val history = model.orderHistory
                        if (CollectionUtils.isNotEmpty(history)) {
                            val order = history.firstOrNull()
                            this.order = order
                            publishOrderState()
                        }
                    }
                }
            )
        } else {
            uiEvents.post(UiEvent.OrderNotFound)
        }
    }

    private fun publishOrderState() {
        if (order == null) {
            uiEvents.post(UiEvent.OrderNotFound)
        } else {
            order?.apply {
                val performance = performance
                val theater = performance.theater
                val movie = performance.movie
                uiEvents.post(UiEvent.ShowMovie(movie))
                uiEvents.post(UiEvent.ShowTheater(theater))
                uiEvents.post(UiEvent.ShowPerformance(performance))
                uiEvents.post(UiEvent.ShowTickets(tickets))
                uiEvents.post(UiEvent.ShowPrice(orderNumber, totalPrice))

                // `&&` binds tighter than `||`, so an enabled AppEnvironment alone posts
                // VprEnabled, whatever the eligibility or claim status.
                if (movieHelper.isEligible(performance) &&
                    claimStatus != Order.ClaimStatus.DifferentDeviceClaimed ||
                    AppEnvironment.instance().isEnabled
                ) {
                    uiEvents.post(UiEvent.VprEnabled(isVprEligible))
                } else if (isVprEligible && isVprClaimed == false) {
                    uiEvents.post(UiEvent.VprUnavailable)
                }
                // Concessions are posted only when both the barcode code and the concessions list
                // are non-empty.
                if (isNotEmpty(this.barcode.code) &&
                    CollectionUtils.isNotEmpty(this.concessions)
                ) {
                    uiEvents.post(UiEvent.Concessions(this.barcode.code, this.concessions))
                }


                // The second argument is true while the performance time is still after the
                // Clock's current time.
                uiEvents.post(
                    UiEvent.ShowReceipt(
                        this.receiptUrl,
                        performance.dateTime.isAfter(Clock.instance().now())
                    )
                )
                uiEvents.post(UiEvent.ShowPayment(paymentType, paymentDetails.cardLabel))
            }
        }
    }
}
