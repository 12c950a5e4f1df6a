/*
 * Shows the details of one purchased order. The view model reads the launching intent in onCreate
 * and reloads the order on every onResume, and its uiEvents are turned into PurchaseEvent values
 * that dispatchEvent routes to the show methods filling the TicketBinding views. The statusShown
 * flag links showStatus to showConfirmation: a non-empty status reported first hides the
 * confirmation and barcode views. The companion launchers hand the order over through
 * CheckoutSession.purchaseFlowState and put the VPR flag, toolbar title or reason code into intent
 * extras. Reason codes, whether from the launch intent or from BuildingVprActivity results, reload
 * the order and may show a refund or order-changed dialog.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.brabelio.R
import com.brabelio.material.viewmodel.PurchaseDetailsViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppSettings
import unnamed.CheckoutSession
import unnamed.DatabaseManager
import unnamed.DateFormatter
import unnamed.ImageViewTarget
import javax.inject.Inject
import unnamed.MovieHelper
import unnamed.PurchaseEvent
import unnamed.PurchaseNavSettings as PurchaseFlowState
import unnamed.NotificationEntry as PurchaseNotification
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper
import unnamed.TicketBinding
import unnamed.computeScreenSize
import unnamed.equalsIgnoreCaseNonNull
import unnamed.fadeIn
import unnamed.hasNoItems
import unnamed.htmlToSpanned
import unnamed.isActivityAlive
import unnamed.isNotEmpty
import unnamed.joinWithDelimiterTrimmed
import unnamed.setGone
import unnamed.setWindowBrightness

@AndroidEntryPoint
class PurchaseDetailsActivity : Hilt_PurchaseDetailsActivity() {
    @Inject
    lateinit var movieHelper: MovieHelper

    @Inject
    lateinit var databaseManager: DatabaseManager

    private val viewModel: PurchaseDetailsViewModel by viewModels()
    private lateinit var binding: TicketBinding
    /**
     * Set only by showStatus when a status string is present, and never cleared for the life of
     * this instance.
     */
    private var statusShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Launchers that put no title extra, such as launchWithReasonCode and
        // launchForEncryptedTransaction, get purchase_tickets_title here.
        val toolbarTitleResId = intent.getIntExtra(TOOLBAR_TITLE_EXTRA, R.string.purchase_tickets_title)
        // Uppercasing with Locale.US gives the same title on every device language; under a
        // Turkish locale, for example, a lowercase i would otherwise map to a dotted capital.
        setupToolbar(binding.toolbar, title = getString(toolbarTitleResId).uppercase(Locale.US))
        bindClickListeners()

        // The observer is registered before handleIncomingIntent and loadOrder, so the events they
        // post reach dispatchEvent. Events for which PurchaseEvent.from returns null are dropped.
        viewModel.uiEvents.observe(this) { event -> PurchaseEvent.from(event, viewModel.order)?.let { dispatchEvent(it) } }
        viewModel.handleIncomingIntent(intent)
        viewModel.configureAd(binding.adView)

        // A reason code in the launch intent reloads the order and may open a dialog before the
        // first onResume.
        if (intent.hasExtra("reasonCode")) {
            handleReasonCode(intent.getIntExtra("reasonCode", 0))
        }
        // Checking that savedInstanceState is null limits the insert to the first creation, so
        // recreating the activity after a rotation does not store the notification again.
        if (savedInstanceState == null && intent.hasExtra("NOTIFICATION_TYPE")) {
            showNotification(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the views are refreshed after actions started
        // from here, such as refunds or VPR.
        viewModel.loadOrder(intent)
    }

    override fun isLocationRequired(): Boolean = false

    override fun getAnalyticsScreenName(): String = "PURCHASEDETAILSACTIVITY"

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1239 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the order from CheckoutSession rather than from the view model.
                    WebRefundActivity.launchWithOrder(this, CheckoutSession.order)
                }
            }

            1237 -> {
                // The null check comes before the !!, so a missing session order means nothing is
                // opened.
                if (resultCode == Activity.RESULT_OK && CheckoutSession.order != null) {
                    navHelper.openPurchaseReturn(this, CheckoutSession.order!!)
                }
            }

            // BuildingVprActivity sends back its reason code as the result code, and it takes the
            // same path as a reason code in the launch intent.
            BuildingVprActivity.REQUEST_CODE -> handleReasonCode(resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each listener reads viewModel.order with !!, so it relies on the order having loaded before
     * the user taps; a tap earlier throws.
     */
    private fun bindClickListeners() {
        binding.theaterLayout.setOnClickListener {
            TheaterDetailsActivity.launch(this, viewModel.order!!.theater.id)
        }
        binding.showOnPhoneAndPrintLayout.setOnClickListener {
            WebPurchaseActivity.startTransactionLookup(this, viewModel.order!!)
        }
        binding.refundExchangeText.setOnClickListener {
            navHelper.openRefund(this, viewModel.order!!)
        }
        binding.vprErrorButton.setOnClickListener {
            // Shows the same message as showRefundDialog, but without the isActivityAlive check.
            AlertDialog.Builder(ThemedContextWrapper(this, R.style.AppTheme_Dialog))
                .setTitle(R.string.app_name)
                .setMessage(R.string.order_items_refunded_msg)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        binding.buttonShowTicket.setOnClickListener {
            audioNoteAdjusted(viewModel.order!!, viewModel.encryptedTransId)
        }
    }

    /**
     * The when covers each PurchaseEvent subtype the activity handles. Close ends the activity,
     * and LaunchVpr goes through the same eligibility check as the show-ticket button.
     */
    private fun dispatchEvent(event: PurchaseEvent) {
        when (event) {
            is PurchaseEvent.ShowMovie -> showMovie(event.movie)
            is PurchaseEvent.ShowTheater -> showTheater(event.theater)
            is PurchaseEvent.ShowPerformance -> showPerformance(event.performance)
            is PurchaseEvent.ShowTickets -> showTickets(event.tickets)
            is PurchaseEvent.ShowAuditorium -> showAuditorium(event.auditorium, event.seats)
            is PurchaseEvent.ShowStatus -> showStatus(event.status, event.inPast)
            is PurchaseEvent.ShowConfirmation -> showConfirmation(event.confirmationNumber, event.barcodeUrl)
            is PurchaseEvent.ShowMembers -> showMembers(event.label, event.members)
            is PurchaseEvent.Close -> finish()
            is PurchaseEvent.LaunchVpr -> audioNoteAdjusted(event.order, event.encryptedTransactionId)
            is PurchaseEvent.ShowFallback -> showFallbackViews()
            is PurchaseEvent.UpdateVpr -> setVprVisibility(event.isVprEnabled)
        }
    }

    /**
     * Does nothing when movieHelper says the order's theater is not VPR eligible, so the button or
     * event then has no visible effect.
     */
    private fun audioNoteAdjusted(order: Order, encryptedTransactionId: String?) {
        if (movieHelper.isVprEligible(order.theater)) {
            BuildingVprActivity.launch(this, order, encryptedTransactionId)
        }
    }

    /**
     * Swaps the VPR button for the error button that opens the refunded-items dialog.
     */
    private fun showFallbackViews() {
        binding.vprButtonLayout.setGone()
        binding.vprErrorButton.fadeIn()
    }

    /**
     * A false value leaves the current views unchanged, so a barcode that is already shown stays
     * visible.
     */
    private fun setVprVisibility(isVprEnabled: Boolean) {
        if (isVprEnabled) {
            binding.barcodeLayout.setGone()
            binding.vprButtonLayout.fadeIn()
        }
    }

    /**
     * When statusShown is set, the confirmation, barcode, format and print views are hidden and
     * nothing is loaded. The order in which ShowStatus and ShowConfirmation arrive therefore
     * decides what the user sees.
     */
    private fun showConfirmation(confirmationNumber: String, barcodeUrl: String) {
        if (statusShown) {
            binding.purchaseFormat.setGone()
            binding.barcodeLayout.setGone()
            binding.confirmationNumber.setGone()
            binding.confirmation.setGone()
            binding.showOnPhoneAndPrintLayout.setGone()
            return
        }

        if (confirmationNumber.length > 0) {
            // Split the confirmation number into groups of three characters
            val spacedConfirmation = StringBuilder()
            // For "ABCDEFG" a space goes before indexes 0, 3 and 6, giving " ABC DEF G" with a
            // leading space.
            confirmationNumber.forEachIndexed { index, character ->
                if (index % 3 == 0) spacedConfirmation.append(" ")
                spacedConfirmation.append(character)
            }
            binding.confirmationNumber.text = spacedConfirmation.toString()
            binding.confirmationNumber.fadeIn()
            binding.confirmation.fadeIn()
        } else {
            // An empty confirmation number means the order data is incomplete. The retry button
            // asks the view model to fetch it again, passing the two values from
            // computeScreenSize.
            binding.errorContainer.fadeIn()
            binding.retryButton.setOnClickListener {
                val dimensions = computeScreenSize()
                viewModel.fetchOrderWithDpi(dimensions.first, dimensions.second)
            }
        }

        // An empty URL, or "N/A" in any letter case, is treated as having no barcode; only the
        // subtitle is then set.
        if (barcodeUrl.length > 0 && !barcodeUrl.equalsIgnoreCaseNonNull("N/A")) {
            val listener = object : ImageViewTarget(binding.mobileTicket) {
                override fun onBitmapLoaded(bitmap: Bitmap?) {
                    // The scale type is set before super places the bitmap, so the loaded image is
                    // fitted centered in mobileTicket.
                    binding.mobileTicket.scaleType = ImageView.ScaleType.FIT_CENTER
                    super.onBitmapLoaded(bitmap)
                }
            }
            imageDownloader.load(barcodeUrl, null, 0, listener)
            binding.purchaseFormat.text = buildPurchaseSubtitle()
            binding.barcodeLayout.fadeIn()
            binding.vprButtonLayout.setGone()
            // Sets the window brightness to its maximum value, 1.0, when the barcode is shown.
            setWindowBrightness(1.0f)
        } else {
            binding.purchaseFormat.text = buildPurchaseSubtitle()
        }
    }

    private fun showMembers(label: String, members: List<String>) {
        // Member info appears only when the redesign flag is on; otherwise the event is ignored.
        if (featureFlags.isRedesignEnabled) {
            binding.exhibitorMemberLabel.fadeIn()
            binding.exhibitorMemberLabel.text = label
            binding.exhibitorMembersContainer.fadeIn()
            binding.exhibitorMembersContainer.text = members.joinWithDelimiterTrimmed("\n", false)
        }
    }

    /**
     * The title may contain HTML, so it is converted to a Spanned before display.
     */
    private fun showMovie(movie: Movie) {
        binding.movieTitle.text = movie.title.htmlToSpanned()
        binding.movieDetails.text = movie.ratingAndRuntime
    }

    private fun showPerformance(performance: Performance) {
        // The date and time are formatted separately and put into the purchase_date_time string
        // resource.
        binding.purchaseDateTime.text = String.format(
            getString(R.string.purchase_date_time),
            DateFormatter.INSTANCE.formatLocalDate("EEEE, MMM dd, yyyy", performance.date),
            DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.time)
        )
    }

    /**
     * There are three cases. A non-empty status shows it uppercased and sets statusShown; no
     * status on a past performance shows the in-past text; otherwise the print layout moves to the
     * left.
     */
    private fun showStatus(status: String, inPast: Boolean) {
        if (status.isNotEmpty()) {
            binding.refundExchangeText.fadeIn()
            binding.refundExchangeText.text =
                String.format(getString(R.string.purchase_status), status.uppercase(Locale.US)).htmlToSpanned()
            statusShown = true
        } else if (inPast) {
            binding.refundExchangeText.fadeIn()
            binding.refundExchangeText.text = getString(R.string.purchase_status_in_past)
        } else {
            // Move the layout from the parent's right edge to its left edge
            val params = binding.showOnPhoneAndPrintLayout.layoutParams as RelativeLayout.LayoutParams
            // The right-edge rule must be removed first. A view with both parent-edge rules is
            // stretched between the two edges instead of moved.
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            binding.showOnPhoneAndPrintLayout.layoutParams = params
        }
    }

    private fun showAuditorium(auditorium: String, seats: String) {
        // Seats are shown only within the auditorium block, so seat text without an auditorium is
        // never displayed.
        if (auditorium.length > 0) {
            binding.auditorium.text = String.format(getString(R.string.purchase_auditorium), auditorium)
            binding.seatingLayout.fadeIn()
            if (seats.length > 0) {
                binding.reserveSeating.text = String.format(getString(R.string.purchase_seats), seats)
                binding.reserveSeating.fadeIn()
            }
        }
    }

    private fun showTheater(theater: Theater) {
        // When the name is empty, the theater title keeps the layout's existing text.
        if (theater.name.isNotEmpty()) {
            binding.theaterTitle.text = theater.name.uppercase(Locale.US)
        }

        val address = theater.address
        binding.theaterAddressLine1.text = address.street

        val city = address.city
        val state = address.state
        val postalCode = address.zipCode
        val addressTwo = buildString {
            // Line two is built only when city, state and postal code are all non-empty and none
            // is the literal text "null" in any case. For example, "Austin", "TX", "78701" gives
            // "Austin, TX, 78701", while any gap hides the line.
            if (city.isNotEmpty() && !city.equalsIgnoreCaseNonNull("null") &&
                state.isNotEmpty() && !state.equalsIgnoreCaseNonNull("null") &&
                postalCode.isNotEmpty() && !postalCode.equalsIgnoreCaseNonNull("null")
            ) {
                append("$city, $state, $postalCode")
            }
        }

        if (addressTwo.length > 0) {
            binding.theaterAddressLine2.text = addressTwo
        } else {
            binding.theaterAddressLine2.setGone()
        }
    }

    private fun showTickets(tickets: List<Ticket>) {
        // With no tickets, the ticket line is hidden instead of left empty.
        if (tickets.hasNoItems()) {
            binding.ticketTypes.setGone()
            return
        }

        val ticketText = StringBuilder()
        // The loop joins entries with commas, so quantities 2 Adult and 1 Child give "2 Adult, 1
        // Child".
        tickets.forEachIndexed { index, ticket ->
            if (index > 0) {
                ticketText.append(", ")
            }
            ticketText.append(String.format("%s %s", ticket.quantity, ticket.name))
        }
        binding.ticketTypes.text = ticketText
    }

    /**
     * Returns "" before the order loads. With the redesign flag and a format, title "Dune" with
     * format "3D" gives "Dune 3D"; otherwise it returns the title alone.
     */
    private fun buildPurchaseSubtitle(): String {
        val order = viewModel.order ?: return ""
        val movie = order.performance.movie
        val title = movie.title
        return if (featureFlags.isRedesignEnabled && movie.format.isNotEmpty()) {
            "$title ${movie.format}"
        } else {
            title
        }
    }

    /**
     * Stores an entry in the local database; no system notification is posted here. Its link
     * carries the ORDER_ID extra, and the current time from AppSettings is used as its sort key.
     */
    private fun showNotification(intent: Intent) {
        val movieTitle = intent.getStringExtra("MOVIE_TITLE")
        val clipboardData = String.format("movieapp://android.tickets.example/order?id=%s", intent.getStringExtra("ORDER_ID"))
        val notificationTitle = resources.getString(R.string.exit_dialog_title)
        // The body names the movie when the intent carries a title, and otherwise uses the
        // no-movie text.
        val notificationBody = if (movieTitle.isNotEmpty()) {
            String.format(resources.getString(R.string.nav_map_notification), movieTitle)
        } else {
            resources.getString(R.string.notification_no_movie_taken_with_nav_activated)
        }
        val sortKey = AppSettings.getInstance().now()

        databaseManager.insertNotification(
            PurchaseNotification(
                "",
                notificationTitle,
                notificationBody,
                clipboardData,
                "",
                sortKey,
                false,
                ""
            )
        )
    }

    /**
     * The order is reloaded for every code. Only REFUND and ORDER_CHANGED also switch to the
     * fallback views and open a dialog; any other code, 0 included, only reloads.
     */
    private fun handleReasonCode(reasonCode: Int) {
        viewModel.loadOrder(intent)
        when (reasonCode) {
            REASON_CODE_REFUND -> {
                showFallbackViews()
                showRefundDialog()
            }

            REASON_CODE_ORDER_CHANGED -> {
                showFallbackViews()
                showCancelDialog()
            }
        }
    }

    private fun showRefundDialog() {
        // The dialog is skipped once the activity is no longer alive, because showing one then
        // would fail.
        if (!isActivityAlive()) {
            return
        }
        AlertDialog.Builder(ThemedContextWrapper(this, R.style.AppTheme_Dialog))
            .setTitle(R.string.app_name)
            .setMessage(R.string.order_items_refunded_msg)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showCancelDialog() {
        if (!isActivityAlive()) {
            return
        }
        AlertDialog.Builder(ThemedContextWrapper(this, R.style.AppTheme_Dialog))
            .setTitle(R.string.app_name)
            .setMessage(R.string.order_changed_error_msg)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        /** Opens the details of [order], with its VPR ticket when [openVpr]. */
        fun launchWithTransId(context: Activity, order: Order, openVpr: Boolean) =
            launchWithVprOption(context, order, openVpr)

        /** Opens the details of the order with the encrypted transaction id. */
        fun launchFromPurchaseTransId(context: Activity, encryptedTransactionId: String) =
            launchForEncryptedTransaction(context, encryptedTransactionId)

        /**
         * Among the reason codes here, only REFUND and ORDER_CHANGED have their own branch in
         * handleReasonCode.
         */
        const val REASON_CODE_CANCELLED = 6737
        const val REASON_CODE_REFUND = 6877
        const val REASON_CODE_ORDER_CHANGED = 7363
        const val TOOLBAR_TITLE_EXTRA = "purchaseDetailsToolbarTitle"
        const val OPEN_VPR_EXTRA = "openVpr"
        const val REASON_CODE_SEAT_CHANGED = 7738

        /**
         * Opens the details without asking for VPR; this is the same as launchWithVprOption with
         * false.
         */
        fun launch(context: Activity, order: Order) {
            launchWithVprOption(context, order, false)
        }

        /**
         * Puts no toolbar title or VPR extra into the intent, so the default title from onCreate
         * applies.
         */
        fun launchWithReasonCode(context: Activity, order: Order, reasonCode: Int) {
            val purchaseFlowState = PurchaseFlowState()
            purchaseFlowState.order = order
            // The order is passed through the shared CheckoutSession state, not as an intent
            // extra, and replaces any flow state stored earlier.
            CheckoutSession.purchaseFlowState = purchaseFlowState
            val intent = Intent(context, PurchaseDetailsActivity::class.java)
            intent.putExtra("reasonCode", reasonCode)
            context.startActivity(intent)
        }

        fun launchWithVprOption(context: Activity, order: Order, openVpr: Boolean) {
            // Callers from PurchasesActivity get the my-purchases title; every other caller gets
            // the purchase-details title.
            val toolbarTitleResId = if (context is PurchasesActivity) {
                R.string.my_purchases_title
            } else {
                R.string.purchase_details_title
            }
            val purchaseFlowState = PurchaseFlowState()
            purchaseFlowState.order = order
            CheckoutSession.purchaseFlowState = purchaseFlowState
            val intent = Intent(context, PurchaseDetailsActivity::class.java)
            intent.putExtra(OPEN_VPR_EXTRA, openVpr)
            intent.putExtra(TOOLBAR_TITLE_EXTRA, toolbarTitleResId)
            context.startActivity(intent)
        }

        /**
         * Stores no order in CheckoutSession. The activity gets only the encrypted transaction id,
         * with VPR always requested.
         */
        fun launchForEncryptedTransaction(context: Activity, encryptedTransactionId: String) {
            val intent = Intent(context, PurchaseDetailsActivity::class.java)
            intent.putExtra("encryptedTransId", encryptedTransactionId)
            intent.putExtra(OPEN_VPR_EXTRA, true)
            context.startActivity(intent)
        }
    }
}
