/*
 * Backs the web purchase screen by building the URL-encoded form bodies for the purchase, refund
 * and transaction lookup pages, and by handling a completed purchase. Those bodies read the shared
 * currentOrder, which processPurchaseComplete, loadCurrentOrderFromHelper or loadLastOrder must
 * set first; otherwise the order fields go out empty. processPurchaseComplete fetches the order
 * history in viewModelScope and makes its first entry the current order. It then publishes that
 * order through PurchaseCompleteEvents onto state, tracks it, fills in claim status and ticket
 * matching, saves it and schedules its notification. purchaseFailed, orderLoaded and purchaseJob
 * let the screen follow that lookup.
 */
package com.brabelio.domain.viewmodels

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.UnsupportedEncodingException
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig
import unnamed.AuthCodeSwitch
import unnamed.CollectionUtils
import unnamed.Customer
import unnamed.CustomerController
import unnamed.DateFormatter
import unnamed.DeviceHelper
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import unnamed.ImageHelper
import unnamed.InAppReviewController
import unnamed.Logger2
import unnamed.MovieRepository
import unnamed.NotificationManager
import unnamed.OrderHelper
import unnamed.PurchaseRepository
import unnamed.PushNotificationController
import unnamed.SailthruWrapper
import unnamed.SharedPrefsManager
import unnamed.SingleLiveEvent
import unnamed.AnalyticsTracker
import unnamed.CheckoutSession
import unnamed.ValueConfigs
import unnamed.equalsIgnoreCaseNonNull
import unnamed.getString
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.orEmptyString
import unnamed.urlEncode

/**
 * Hilt creates this with all collaborators injected. The nested credential classes reach its
 * private featureFlags and customerController through their model reference.
 */
@HiltViewModel
class WebPurchaseViewModel @Inject constructor(private val values: ValueConfigs, private val featureFlags: FeatureFlags, private val movieRepo: MovieRepository, private val purchaseRepo: PurchaseRepository, private val sharedPrefsManager: SharedPrefsManager, private val inAppReviewController: InAppReviewController, private val pushNotificationController: PushNotificationController, private val orderHelper: OrderHelper, private val customerController: CustomerController, private val sailthruWrapper: SailthruWrapper, private val analyticsTracker: AnalyticsTracker, private val notificationManager: NotificationManager, private val imageDownloader: ImageDownloader, private val authSwitch: AuthCodeSwitch): ViewModel() {
    /**
     * Only this class can assign it. It stays null until a loader or a successful completion
     * lookup sets it, and the post-data builders and handleReturn read it.
     */
    var currentOrder: Order? = null
        private set
    /**
     * Single events of type OrderAction; PurchaseCompleteEvents emits the completed purchase into
     * it from the main dispatcher.
     */
    val state = SingleLiveEvent<OrderAction>()

    /**
     * purchaseFailed becomes true for an empty transaction id or for a missing or empty order
     * history, and false when an order is read; orderLoaded only ever becomes true in this class.
     */
    private var purchaseFailed = false
    private var orderLoaded = false

    val isOrderLoaded: Boolean
        get() = orderLoaded

    val isPurchaseFailed: Boolean
        get() = purchaseFailed

    // The completed purchase is still being looked up: its order has not been read yet
    private var purchaseJob: Job? = null

    /**
     * True only while the completion job is active and its order has not been read yet. A job
     * still waiting on fetchOrderHistory gives true. Once orderLoaded is set it gives false, even
     * though the job goes on to claim status and saving, and with no job started it also gives
     * false.
     */
    val isTransactionPending: Boolean
        get() = purchaseJob?.isActive == true && !orderLoaded

    fun requestInAppReview(activity: Activity) {
        this.inAppReviewController.launchReview(activity)
    }

    /**
     * Builds a comma-separated list of enabled wallets in a fixed order: PayPal One Touch, Android
     * Pay, then Venmo. For example, all three true gives "paypalonetouch,androidpay,venmo"; none
     * true gives an empty string.
     */
    fun buildWalletsParam(paypalOneTouch: Boolean, androidPay: Boolean, venmo: Boolean): String {
        val builder = StringBuilder()
        if (paypalOneTouch) {
            builder.append("paypalonetouch")
        }
        if (androidPay) {
            // A comma is added only when something precedes this entry, so the list never starts
            // with a comma.
            if (!isEmpty(builder.toString())) {
                builder.append(",")
            }
            builder.append("androidpay")
        }
        // Example: paypalOneTouch and venmo true with androidPay false gives
        // "paypalonetouch,venmo", because this branch also adds a comma only after an earlier
        // entry.
        if (venmo) {
            if (!isEmpty(builder.toString())) {
                builder.append(",")
            }
            builder.append("venmo")
        }
        return builder.toString()
    }

    /**
     * Builds the purchase page body as key=value pairs joined by &, in a fixed key order, from
     * currentOrder, the current customer, device capabilities and feature flags. If urlEncode
     * throws UnsupportedEncodingException, the remaining keys are skipped and the partly built
     * body is still logged and returned.
     */
    suspend fun getPurchasePostData(context: Context, screenDimensions: Pair<Int, Int>, pWidth: Int, pHeight: Int, lWidth: Int, lHeight: Int, onePagePurchaseProcess: Boolean, affiliate: String?, hasVenmo: Boolean): String {
        var path: String
        // With no current order the performance fields are null, so tid and mid are sent as empty
        // strings.
        val performance = this.currentOrder?.performance
        val theater = performance?.theater
        val movie = performance?.movie
        val perfTime = performance?.time
        // The performance date and time are combined into one value formatted below as "yyyy-MM-dd
        // H:mm", for example 2024-03-05 at 19:30 gives "2024-03-05 19:30".
        val dateTime = LocalDateTime.of(performance?.date, perfTime)
        val theaterId = theater?.tmsId ?: ""
        val movieId = movie?.id ?: ""
        val rowCount = performance?.rowCount ?: ""
        val date = DateFormatter.INSTANCE.formatLocalDateTime("yyyy-MM-dd H:mm", dateTime, null)
        val customer = customerController.currentCustomer
        val isVprTicketEnabled = featureFlags.isVprTicketEnabled
        val isPayPalOnetouchSupported = featureFlags.isPayPalOneTouchEnabled
        val isCreditCardScannerEnabled = featureFlags.isCreditCardScannerEnabled
        val comscoreDeviceId = sharedPrefsManager.comscoreDeviceId
        val builder = StringBuilder()
        try {
            // The device model is sent twice, as devicename and as mthid.
            val deviceType = Build.MODEL
            builder.append("devicename=").append(urlEncode(deviceType.getString()))
            builder.append("&appName=").append(urlEncode(this.values.appNameOverride))
            builder.append("&tid=").append(urlEncode(theaterId.getString()))
            builder.append("&mid=").append(urlEncode(movieId.getString()))
            // row_count is sent only when the performance has a row count; the transaction lookup
            // data always sends it, even when empty.
            if (isNotEmpty(rowCount)) {
                builder.append("&row_count=").append(urlEncode(rowCount.getString()))
            }
            builder.append("&mthid=").append(urlEncode(deviceType.getString()))
            // The first value of screenDimensions is sent as mtxdpi and the second as mtydpi. The
            // four view sizes follow, portrait first and then landscape.
            builder.append("&mtxdpi=").append(urlEncode(screenDimensions.component1().getString()))
            builder.append("&mtydpi=").append(urlEncode(screenDimensions.component2().getString()))
            builder.append("&viewwidthportrait=").append(urlEncode(pWidth.getString()))
            builder.append("&viewheightportrait=").append(urlEncode(pHeight.getString()))
            builder.append("&viewwidthlandscape=").append(urlEncode(lWidth.getString()))
            builder.append("&viewheightlandscape=").append(urlEncode(lHeight.getString()))
            // Session parameters of the signed-in customer
            this.authSwitch.appendSessionInfo(builder) {
                builder.append("&e=").append(urlEncode(customer?.email))
            }
            // The lookup and refund bodies use the configured affiliate id, but af here is the
            // affiliate passed in, which may be null.
            builder.append("&af=").append(urlEncode(affiliate))
            // path holds the text "true" or "false", first for enable_calendar and then for
            // enable_share. Sharing is enabled when either an SMS app or an email app is
            // available.
            if (DeviceHelper.isCalendarAppAvailable(context)) {
                path = "true"
            } else {
                path = "false"
            }
            builder.append("&enable_calendar=").append(urlEncode(path))
            if (DeviceHelper.isSmsAppAvailable(context) || DeviceHelper.isEmailAppAvailable(context)) {
                path = "true"
            } else {
                path = "false"
            }
            builder.append("&enable_share=").append(urlEncode(path))
            builder.append("&devicetype=").append(urlEncode("androidHandheld"))
            // sdate carries the performance date and time formatted above, and express is "true"
            // only for the one-page purchase process.
            builder.append("&sdate=").append(urlEncode(date))
            val isExpressString = if (onePagePurchaseProcess) "true" else "false"
            builder.append("&express=").append(urlEncode(isExpressString))
            val vprString = if (isVprTicketEnabled) "true" else "false"
            builder.append("&enable_vpr_ticket=").append(urlEncode(vprString))
            // Android Pay is listed as a native wallet only when mobile tickets are enabled and
            // the user has Android Pay set in preferences.
            val wallets = buildWalletsParam(isPayPalOnetouchSupported, featureFlags.isMobileTicketEnabled && sharedPrefsManager.isAndroidPay, hasVenmo)
            builder.append("&natively_supported_wallets=").append(urlEncode(wallets))
            val creditCardString = if (isCreditCardScannerEnabled) "true" else "false"
            builder.append("&enable_credit_card_scanner=").append(urlEncode(creditCardString))
            val splitPayString = if (featureFlags.isSplitPayEnabled) "true" else "false"
            builder.append("&enable_split_pay=").append(urlEncode(splitPayString))
            val popUpBridgeString = if (featureFlags.isPopupBridgeEnabled) "true" else "false"
            builder.append("&enable_popup_bridge=").append(urlEncode(popUpBridgeString))
            // com_id is left out entirely when the stored comscoreDeviceId is empty.
            if (isNotEmpty(comscoreDeviceId)) {
                builder.append("&com_id=").append(urlEncode(comscoreDeviceId))
            }
            if (featureFlags.isAdvertisementIdEnabled && isNotEmpty(sharedPrefsManager.gglAdvId)) {
                // This value is appended without URL encoding, unlike the other parameters.
                builder.append("&advertisementId=").append(sharedPrefsManager.gglAdvId)
            }
            val navOpsEnabled = featureFlags.isNavOpsEnabled
            if (navOpsEnabled) {
                // The two supported navigation operations are sent as one comma-separated value,
                // "homepage,moviedetail".
                builder.append("&supported_nav_ops=").append("homepage").append(",").append("moviedetail")
            }
        } catch (e: UnsupportedEncodingException) {
            // An encoding failure is only printed and does not stop the body from being returned.
            e.printStackTrace()
        }

        // The returned string is already a form-encoded body; each value was encoded as it was
        // appended.
        val unUrlEncodedRequest = builder.toString()
        Logger2.instance.d("WebPurchaseViewModelLog", "Purchase Post Data: $unUrlEncodedRequest")
        return unUrlEncodedRequest
    }

    /**
     * Builds the refund body for a guest. It reads no customer and, unlike getRefundPostData, is
     * not a suspend function. af comes from the configured affiliate id, and tguid may be null.
     */
    fun getRefundNotSignedInPostData(transactionGuid: String?): String {
        val builder = StringBuilder()
        try {
            builder.append("devicename=").append(urlEncode(Build.MODEL))
            builder.append("&appName=").append(urlEncode(this.values.appNameOverride))
            builder.append("&af=").append(urlEncode(this.values.affiliateId))
            builder.append("&devicetype=").append(urlEncode("androidHandheld"))
            builder.append("&tguid=").append(urlEncode(transactionGuid))
            // The email and password keys are sent with empty values for a guest who is not signed
            // in.
            builder.append("&e=")
            builder.append("&passwd=")
            builder.append("&op=").append(urlEncode("returns"))
            builder.append("&actsource=").append(urlEncode("purchases"))
            // The guest refund flag is added only when enabled; otherwise the parameter is left
            // out rather than sent as false.
            if (AdConfig.instance.isGuestRefundsEnabled) {
                builder.append("&guestRefundsEnabled=").append(urlEncode("true"))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val unUrlEncodedRequest = builder.toString()
        Logger2.instance.d("WebPurchaseViewModelLog", "Refund Not Signed In Post Data: $unUrlEncodedRequest")
        return unUrlEncodedRequest
    }

    /**
     * Signed-in counterpart of getRefundNotSignedInPostData. The session info from authSwitch
     * replaces the empty e and passwd keys, and guestRefundsEnabled is never sent.
     */
    suspend fun getRefundPostData(transactionGuid: String?): String {
        val builder = StringBuilder()
        val customer = this.customerController.currentCustomer
        try {
            builder.append("devicename=").append(urlEncode(Build.MODEL))
            builder.append("&appName=").append(urlEncode(this.values.appNameOverride))
            builder.append("&af=").append(urlEncode(this.values.affiliateId))
            builder.append("&devicetype=").append(urlEncode("androidHandheld"))
            builder.append("&tguid=").append(urlEncode(transactionGuid))
            // Session parameters of the signed-in customer
            this.authSwitch.appendSessionInfo(builder) {
                builder.append("&e=").append(urlEncode(customer?.email))
            }
            builder.append("&op=").append(urlEncode("returns"))
            builder.append("&actsource=").append(urlEncode("purchases"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val unUrlEncodedRequest = builder.toString()
        Logger2.instance.d("WebPurchaseViewModelLog", "Refund Post Data: $unUrlEncodedRequest")
        return unUrlEncodedRequest
    }

    /**
     * Builds an HTML share message for a performance. The date is formatted as M/d/yyyy without
     * leading zeros and the time as h:mm a, so 19:30 shows as 7:30 PM; the theater name and
     * address follow.
     */
    fun buildEmailBody(performance: Performance): String {
        val theater = performance.theater
        val address = theater.address
        val street = address.street
        val city = address.city
        val state = address.state
        val zip = address.zipCode
        // Example: street S with city C, state ST and zip Z gives "S C, ST, Z". If the city is
        // empty or is the text "null", only S is shown.
        var theaterAddress = street
        // City, state and zip are appended only when all three are non-empty and none is the
        // literal text "null"; otherwise only the street is shown.
        if (!equalsIgnoreCaseNonNull(city, "null") && city.length > 0 && !equalsIgnoreCaseNonNull(state, "null") && state.length > 0 && !equalsIgnoreCaseNonNull(zip, "null") && zip.length > 0) {
            theaterAddress = theaterAddress + " " + city + ", " + state + ", " + zip
        }
        val movieName = performance.movie.title
        // The body uses <p> tags as line breaks, so it is meant for an HTML email.
        return "Here are the details: <p><p>Movie: $movieName<p>Date: ${DateFormatter.INSTANCE.formatLocalDate("M/d/yyyy", performance.date)}<p>Time: ${DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.time)}<p>Theater: ${theater.name}<p>$theaterAddress<p>Purchase your tickets now! <p>On your Android device:<p>(Don't have the CineTix app? Download it from the app store.) <p>On the mobile web: <a href=\"https://www.cinetix.example\">mobile.cinetix.example</a><p>On the main site: <a href=\"https://www.cinetix.example\">www.cinetix.example</a><p>This email was sent from my Android using the CineTix Movies - Times & Tickets app. Download the ultimate movie-ticketing destination to your Android, iPhone, or iPad for free!"
    }

    /**
     * Builds the body for looking up an existing transaction. Compared with getPurchasePostData,
     * it always sends row_count, adds tguid, takes af from configuration, sends no customer or
     * session data and does not suspend.
     */
    fun getTransactionLookupPostData(context: Context, screenDimensions: Pair<Int, Int>, pWidth: Int, pHeight: Int, lWidth: Int, lHeight: Int): String {
        val performance = this.currentOrder?.performance
        val theater = performance?.theater
        val movie = performance?.movie
        val theaterId = theater?.tmsId ?: ""
        val movieId = movie?.id ?: ""
        val rowCount = performance?.rowCount ?: ""
        // With no current order, the lookup data is still built, with empty ids and GUID.
        val transactionGuid = this.currentOrder?.transactionGuid ?: ""
        // VPR tickets are offered on lookup only when both the order is VPR-eligible and the
        // feature flag is on.
        val isVprTicketEnabled = (this.currentOrder?.isVprEligible == true) && this.featureFlags.isVprTicketEnabled
        val isSplitPayEnabled = this.featureFlags.isSplitPayEnabled
        val builder = StringBuilder()
        try {
            val deviceType = Build.MODEL
            builder.append("devicename=").append(urlEncode(deviceType))
            builder.append("&appName=").append(urlEncode(this.values.appNameOverride))
            builder.append("&tid=").append(urlEncode(theaterId))
            builder.append("&mid=").append(urlEncode(movieId))
            builder.append("&row_count=").append(urlEncode(rowCount))
            builder.append("&mthid=").append(urlEncode(deviceType))
            builder.append("&mtxdpi=").append(urlEncode(screenDimensions.component1().getString()))
            builder.append("&mtydpi=").append(urlEncode(screenDimensions.component2().getString()))
            builder.append("&viewwidthportrait=").append(urlEncode(pWidth.getString()))
            builder.append("&viewheightportrait=").append(urlEncode(pHeight.getString()))
            builder.append("&viewwidthlandscape=").append(urlEncode(lWidth.getString()))
            builder.append("&viewheightlandscape=").append(urlEncode(lHeight.getString()))
            builder.append("&af=").append(urlEncode(this.values.affiliateId))
            builder.append("&enable_calendar=").append(urlEncode(if (DeviceHelper.isCalendarAppAvailable(context)) "true" else "false"))
            builder.append("&enable_share=").append(urlEncode(if (DeviceHelper.isSmsAppAvailable(context) || DeviceHelper.isEmailAppAvailable(context)) "true" else "false"))
            builder.append("&devicetype=").append(urlEncode("androidHandheld"))
            builder.append("&tguid=").append(urlEncode(transactionGuid))
            builder.append("&enable_vpr_ticket=").append(urlEncode(if (isVprTicketEnabled) "true" else "false"))
            builder.append("&enable_split_pay=").append(urlEncode(if (isSplitPayEnabled) "true" else "false"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val unUrlEncodedRequest = builder.toString()
        Logger2.instance.d("WebPurchaseViewModelLog", "Transaction Lookup Post Data: $unUrlEncodedRequest")
        return unUrlEncodedRequest
    }

    /**
     * Downloads the movie's images for the VPR ticket in the background. It returns at once and
     * reports no result.
     */
    fun prepareVprTicketImages(appContext: Context, movieId: String) {
        // An empty movie id skips the download entirely.
        if (movieId.isEmpty()) {
            return
        }
        // viewModelScope cancels the download when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // The cache is bypassed so the images come from fresh movie details; a null result
            // downloads nothing.
            movieRepo.fetchMovieDetailsInfo(movieId, forceNetwork = true)?.let { movie ->
                ImageHelper.downloadMovieImages(appContext, movie, sharedPrefsManager.abRenderScriptEnabled)
            }
        }
    }

    /**
     * Runs the completion lookup for transactionId on the IO dispatcher and returns at once; the
     * job is kept in purchaseJob so isTransactionPending can report it. screenDimensions supplies
     * the width and height passed to the order history request. saveLogin and isSignIn go to
     * PurchaseCompleteEvents, and saveLogin also decides order.saveLogin.
     */
    fun processPurchaseComplete(transactionId: String?, screenDimensions: Pair<Int, Int>, saveLogin: Boolean, isSignIn: Boolean) {
        // A null or empty transaction id marks the purchase as failed at once, without any network
        // call.
        if (isEmpty(transactionId)) {
            purchaseFailed = true
            return
        }
        purchaseJob = viewModelScope.launch(Dispatchers.IO) {
            val width = screenDimensions.first
            val height = screenDimensions.second

            // The order history request receives the screen width and height, the configured
            // mobileBarcodeSize, the device model and the stored device value read from shared
            // preferences.
            val ticketSizeType = this@WebPurchaseViewModel.values.mobileBarcodeSize
            val deviceType = Build.MODEL
            val storedDeviceId = DeviceHelper.readStoredValue(sharedPrefsManager)
            val orderHistoryModel = purchaseRepo.fetchOrderHistory(transactionId, width, height, ticketSizeType, deviceType, storedDeviceId)
            // An explicit empty result and a missing history list both end as a failure; a null
            // response falls through to the history check and fails there.
            if (orderHistoryModel?.orderHistory?.isEmpty() == true) {
                purchaseFailed = true
                return@launch
            }
            if (CollectionUtils.hasItems(orderHistoryModel?.orderHistory)) {
                // Only the first history entry is used as the current order; any further entries
                // are ignored.
                currentOrder = orderHistoryModel?.orderHistory?.get(0)
                // A later successful lookup clears an earlier failure by setting purchaseFailed
                // back to false.
                purchaseFailed = false
                orderLoaded = true
            } else {
                purchaseFailed = true
                return@launch
            }

            // From here on the local order is used. order.saveLogin is true only for a guest who
            // asked to save the login, so a signed-in customer gets false even when saveLogin is
            // true.
            val order = currentOrder ?: return@launch

            // Determine save login
            order.saveLogin = !customerController.isSignedIn && saveLogin

            // The purchase is recorded through the wrapper only for an eligible order with a
            // non-empty order id.
            if (order.isSailthruEligible && isNotEmpty(order.orderId)) {
                sailthruWrapper.recordPurchase(order.orderId)
            }
            // Marked committed before the events are published, so observers receiving
            // PurchaseCompleteEvents' events see a committed order.
            order.committed = true
            // Publish the completed purchase on the main thread
            withContext(Dispatchers.Main) {
                // run emits HideOrder and ShowOrder into state, and also a BooleanFlag with
                // isSignIn when saveLogin is true.
                PurchaseCompleteEvents(this@WebPurchaseViewModel, order, saveLogin, isSignIn).run()
            }

            // Tracking runs on the IO dispatcher after the events are published and before the
            // claim lookups below.
            trackPurchase(order)

            // Claim status and ticket matching are looked up only for wallet-eligible orders that
            // have a transaction GUID and a stored device value; otherwise the order is saved with
            // the claim fields it already had.
            if (order.isWalletEligible && order.transactionGuid.isNotEmpty()
                && isNotEmpty(DeviceHelper.readStoredValue(sharedPrefsManager))) {
                // The stored device value is read again here and sent with the GUID. A null
                // response sets the claim status to Unknown.
                val claimStatusModel = purchaseRepo.fetchClaimStatus(order.transactionGuid, DeviceHelper.readStoredValue(sharedPrefsManager))
                order.claimStatus = claimStatusModel?.claimStatusValue ?: Order.ClaimStatus.Unknown
                // Ticket matching is checked only for an order with a VPR ticket id; otherwise
                // ticketsMatch keeps its earlier value.
                if (order.vprTicketId.isNotEmpty()) {
                    val vprTicketResponse = purchaseRepo.fetchVprTickets(order.vprTicketId)

                    val ticketsMatch = if (vprTicketResponse != null) {
                        // This compares against currentOrder rather than the local order, which
                        // are the same object here because order was read from currentOrder above.
                        orderHelper.ticketsMatch(vprTicketResponse.tickets, currentOrder?.ticketGroupId)
                    } else {
                        true  // Default to true if response is null
                    }

                    order.ticketsMatch = ticketsMatch
                }
            }

            // Saving and scheduling run last, after claim status and ticket matching are filled
            // in, so the stored order and its notification carry those fields.
            saveOrder(order)
            scheduleOrderNotification(order)
        }
    }

    /**
     * Handles the result of a return. For example, "Refunded" clears notifications and the image
     * cache, records the last order id and stores the order with its return type. Any other text,
     * such as "cancelled", only reschedules notifications.
     */
    fun handleReturn(returnType: String) {
        // Only "refunded" or "exchanged", in any letter case, update the stored order; every
        // return type still reschedules notifications below.
        if (equalsIgnoreCaseNonNull(returnType, "refunded") || equalsIgnoreCaseNonNull(returnType, "exchanged")) {
            // With no current order, the last order id is set to an empty string.
            purchaseRepo.setLastOrderId(currentOrder?.orderId ?: "")
            // Scheduled notifications are cancelled before the stored order changes, and
            // rescheduleNotifications runs after it.
            notificationManager.cancelScheduledNotifications()
            imageDownloader.clearCache()

            val transactionGuid = currentOrder?.transactionGuid
            // The stored order is matched by transaction GUID; if none matches, only the last
            // order id, notifications and image cache are affected.
            val originalOrder = purchaseRepo.orders.find {it.transactionGuid == transactionGuid}

            if (originalOrder != null) {
                originalOrder.returnType = returnType
                // The matched stored order, not currentOrder, gets the return type and is added
                // back to the repository.
                purchaseRepo.addOrder(originalOrder)
                // The navigation settings are pointed at the updated stored order so later screens
                // see its return type.
                CheckoutSession.purchaseNavSettings?.order = originalOrder
            }
        }

        notificationManager.rescheduleNotifications()
    }

    fun saveOrder(order: Order) {
        // The order is saved and then recorded as the last order id, in that order.
        purchaseRepo.saveOrder(order, true)
        purchaseRepo.setLastOrderId(order.orderId)
    }

    fun scheduleOrderNotification(order: Order) {
        notificationManager.scheduleOrder(order)
    }

    fun loadCurrentOrderFromHelper() {
        // Replaces the current order even when the settings or their order are null, which clears
        // it.
        currentOrder = CheckoutSession.purchaseNavSettings?.order
    }

    fun loadLastOrder() {
        // Replaces the current order with the saved one, which may be null.
        currentOrder = CheckoutSession.savedOrder
    }

    /**
     * Sends the purchase analytics event first, then hands the reminder and the theater chain to
     * the push notification controller.
     */
    fun trackPurchase(order: Order) {
        this.analyticsTracker.trackPurchaseEvent(order)
        // The reminder is scheduled with the order's Sailthru eligibility and the movie's external
        // (TMS) id, and the theater's chain is registered separately.
        pushNotificationController.scheduleReminder(order.isSailthruEligible, order.performance.movie.tmsId)
        pushNotificationController.setPurchaseTheaterChain(order.performance.theater)
    }

    /**
     * Sends the same purchase-start event as TicketInfoViewModel.trackScreenView.
     */
    fun resetTracking() {
        analyticsTracker.trackPurchaseStart()
    }

    fun onWalletConnected(walletId: String) {
        analyticsTracker.trackPaymentSheetCancel(walletId)
    }

    fun onWalletError(walletId: String) {
        analyticsTracker.trackCheckoutError(walletId, "general error")
    }

    fun onWalletDeleted(walletId: String) {
        this.analyticsTracker.trackPaymentSheetPresented(walletId)
    }

    /**
     * A Function0 that appends the customer's credentials to the given StringBuilder when invoked.
     * It adds e when the email is non-empty, passwd when the password is non-empty, and token
     * whenever token login is enabled. Example: an empty email, a non-empty password and token
     * login turned off append only the passwd pair.
     */
    class AppendCustomerCredentialsCopy(
        private val customer: Customer,
        private val sb: StringBuilder,
        private val model: WebPurchaseViewModel
    ) : Function0<Unit> {
        override fun invoke() {
            appendCredentials()
        }

        fun appendCredentials() {
            if (customer.email.isNotEmpty()) {
                sb.append("&e=" + urlEncode(customer.email.orEmptyString()))
            }
            if (customer.password.isNotEmpty()) {
                sb.append("&passwd=" + urlEncode(customer.password.orEmptyString()))
            }
            // The token is appended whenever the flag is on, whatever the email and password are,
            // and featureFlags and customerController are read through the model.
            if (model.featureFlags.isTokenLoginEnabled) {
                sb.append("&token=" + urlEncode(model.customerController.authToken.orEmptyString()))
            }
        }
    }

    /**
     * Applies the same appending rules as AppendCustomerCredentialsCopy, in the same e, passwd,
     * token order.
     */
    class AppendCustomerCredentials(
        private val customer: Customer,
        private val sb: StringBuilder,
        private val model: WebPurchaseViewModel
    ) : Function0<Unit> {
        override fun invoke() {
            appendCredentials()
        }

        fun appendCredentials() {
            if (customer.email.isNotEmpty()) {
                sb.append("&e=" + urlEncode(customer.email.orEmptyString()))
            }
            if (customer.password.isNotEmpty()) {
                sb.append("&passwd=" + urlEncode(customer.password.orEmptyString()))
            }
            if (model.featureFlags.isTokenLoginEnabled) {
                sb.append("&token=" + urlEncode(model.customerController.authToken.orEmptyString()))
            }
        }
    }
}
