/*
 * Shows the details of one purchased ticket and lets the user act on it. The companion's launch
 * puts the order into CheckoutSession and starts the screen. onCreate inflates the layout,
 * observes the view model's OrderState events and asks it to load the order from that session.
 * handleEvent routes each event to binding methods that fill text, show or hide views and attach
 * click handlers. The handlers open other screens, web flows, maps or a support dialog, and
 * purchase and cancel results come back through onActivityResult, which reads the session's order
 * again.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brabelio.R
import com.brabelio.domain.viewmodels.OrderState
import com.brabelio.domain.viewmodels.TicketInfoViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import unnamed.CheckoutSession
import unnamed.CrossAppHelper
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.MovieHelper
import unnamed.PurchaseNavSettings
import unnamed.SupportDialog
import unnamed.SupportRequest
import unnamed.TicketInfoActivityBinding as TicketInfoBinding
import unnamed.UserRating
import unnamed.Video
import unnamed.fadeIn
import unnamed.isDouble
import unnamed.orDefaultIfBlank
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

@AndroidEntryPoint
class TicketInfoActivity : Hilt_TicketInfoActivity() {
    /**
     * Created lazily through the activity's ViewModel store, so it survives configuration changes
     * while the activity is recreated.
     */
    private val viewModel: TicketInfoViewModel by viewModels()
    /**
     * Assigned in onCreate before any event can arrive; every binding method relies on that.
     */
    private lateinit var binding: TicketInfoBinding

    @Inject lateinit var crossAppHelper: CrossAppHelper
    @Inject lateinit var movieHelper: MovieHelper

    override fun getAnalyticsScreenName() = "TicketInfoActivity"

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESULT_OK acts for the purchase and cancel codes; other results for them are
        // dropped without reaching super. REQUEST_SUBMIT_REVIEW falls through to super.
        when (requestCode) {
            REQUEST_PURCHASE_ORDER -> {
                if (resultCode == RESULT_OK) {
                    // Nothing opens when the session holds no order.
                    CheckoutSession.order?.let {
                        navHelper.openPurchaseReturn(this, it)
                    }
                }
            }
            REQUEST_CANCEL_ORDER -> {
                if (resultCode == RESULT_OK) {
                    WebRefundActivity.launchWithOrder(this, CheckoutSession.order)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the observer below is registered, because handleEvent
        // writes straight into it.
        binding = TicketInfoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        setupToolbar(binding.toolbar, title = "")

        // 0 is the "no title" default: the title is left empty instead of calling getString(0),
        // which would throw Resources.NotFoundException.
        val titleId = intent.getIntExtra(EXTRA_TITLE_ID, 0)
        binding.toolbarTitleView.text = if (titleId != 0) getString(titleId) else ""

        // Registered before loadOrderFromSession and bound to this activity's lifecycle, so events
        // are delivered only while the screen is at least started.
        viewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        viewModel.loadOrderFromSession()
    }

    /**
     * Up navigation behaves exactly like back; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    /**
     * Runs on every return to the foreground, so coming back from maps, web or review screens
     * tracks the event again.
     */
    override fun onResume() {
        super.onResume()

        // Analytics
        viewModel.trackOrderDetailsEvent()
    }

    private fun onBuyAgainClicked() {
        // Analytics
        viewModel.trackScreenView()

        // Launch web flow
        WebPurchaseActivity.start(values, this, CheckoutSession.purchaseSettings)
    }

    private fun onDirectionsClicked(order: Order) {
        // Analytics
        viewModel.trackOrderEvent()

        // Maps
        startActivity(crossAppHelper.createGoogleMapsIntent(order.showtime.theater.address))
    }

    /**
     * The dialog's notes are read from notesView at click time, so they hold either the
     * fulfillment text or the default notes text.
     */
    private fun onSupportClicked(order: Order) {
        // Analytics
        analyticsTracker.trackSupportRequest(order.showtime)

        // Request
        SupportDialog().apply {
            val movieId = order.showtime.movie.id.toInt()
            request = SupportRequest(
                movieId,
                order.confirmationNumber,
                notes = binding.notesView.text.toString()
            )
        }.show(supportFragmentManager)
    }

    private fun onTrailerClicked(movie: Movie, video: Video) {
        VideoListActivity.launchForMovie(this, movie, video)
    }

    private fun onCancelOrderClicked(order: Order) {
        navHelper.openRefund(this, order)
    }

    private fun onModifyClicked(order: Order) {
        // Analytics
        viewModel.trackOrderSummaryEvent()

        // Show order in web view
        WebPurchaseActivity.startForOrder(this, order)
    }

    private fun onConcessionsClicked(transactionId: String) {
        ConcessionsWebViewActivity.launchPurchase(this, transactionId)
    }

    /**
     * The movie is kept in the session for the review screen to pick up, and the slider's value
     * becomes the initial rating.
     */
    private fun onRatingChanged(movie: Movie, rating: Float) {
        CheckoutSession.reviewMovie = movie
        SubmitReviewActivity.launchForResult(
            this,
            REQUEST_SUBMIT_REVIEW,
            rating,
            SubmitReviewActivity.ReviewSource.PAST_PURCHASE
        )
    }

    /**
     * OrderReady fills the whole ticket, the other states each touch one area, and Idle closes the
     * screen.
     */
    private fun handleEvent(event: OrderState) {
        when (event) {
            is OrderState.OrderReady -> {
                bindActions(event.order)
                bindOrder(event.order)
                bindOrderDetails(event.order)
                bindOrderStatus(event.order)
            }
            is OrderState.MovieWithRating -> bindTrailer(event.movie, event.rating)
            is OrderState.Empty -> dimContent()
            is OrderState.MovieReview -> showReview(event.movie, event.review)
            is OrderState.Loading -> showQrCode()
            is OrderState.TransactionIdState -> showTransaction(event.transactionId)
            is OrderState.Idle -> finish()
        }
    }

    /**
     * Called on Loading; it makes the buy-again button visible and wires it to onBuyAgainClicked.
     */
    private fun showQrCode() {
        binding.buyAgainButton.apply {
            setVisible()
            setOnClickListener { onBuyAgainClicked() }
        }
    }

    private fun bindOrder(order: Order) {
        val showtime = order.showtime
        binding.theaterNameView.text = showtime.theater.name
        binding.timeView.text = DateFormatter.INSTANCE.formatLocalTime("h:mm a", showtime.time)
        val theaterAddress = showtime.theater.address
        // Blank parts are dropped before joining, e.g. "1 Main St" and "Springfield, IL" give "1
        // Main St, Springfield, IL"; if both are blank the result is empty.
        val address = listOf(theaterAddress.street, locationHelper.formatAddress(theaterAddress))
            .filter { it.isNotBlank() }.joinToString(", ")
        if (!address.isEmpty()) {
            binding.addressView.text = address
        } else {
            // Invisible rather than gone, so the address row keeps its space in the layout.
            binding.addressView.setInvisible()
        }
        binding.phoneView.text = showtime.theater.phone
        binding.movieTitleView.text = showtime.movie.title
        binding.orderIdView.text =
            String.format(getString(R.string.confirmation_number_format), order.orderId)
        binding.emailView.text = String.format(getString(R.string.email_schedule_format), order.email)
        // Date and time are combined so the day checks below compare a full date-time.
        val displayTime = LocalDateTime.of(showtime.date, showtime.time)
        var formattedDate = String.format(
            getString(R.string.default_date_format),
            DateFormatter.INSTANCE.formatLocalDateTime("MMM dd", displayTime, null)
        )
        // The day label is left untouched for today's showtimes
        if (!DateTimeUtils.isTodayDateTime(displayTime)) {
            // Checked in order: tomorrow and yesterday get their labels, a date outside this week
            // keeps the "MMM dd" text, and any other day this week shows its weekday name in upper
            // case, e.g. "FRIDAY".
            when {
                DateTimeUtils.isTomorrowDateTime(displayTime) -> {
                    formattedDate = getString(R.string.tomorrow_day).uppercase(Locale.US)
                }
                DateTimeUtils.isYesterday(displayTime) -> {
                    formattedDate = getString(R.string.yesterday_day).uppercase(Locale.US)
                }
                !DateTimeUtils.isThisWeek(displayTime) -> {
                    // Keep the default date format
                }
                else -> {
                    formattedDate = displayTime.dayOfWeek
                        .getDisplayName(TextStyle.FULL, Locale.US)
                        .uppercase(Locale.US)
                }
            }
            binding.dayView.text = formattedDate
        }
        // In Kotlin "$%" is not a template, so the dollar sign is literal; 12.5 becomes "Total
        // $12.50".
        binding.totalView.text = String.format("Total $%.2f", order.totalPrice)
    }

    private fun bindOrderStatus(order: Order) {
        // Seats are shown only when both a section and at least one seat exist.
        val showSeats = !order.seatSection.isBlank() && order.seats.isNotEmpty()
        // The QR area and the status area are mutually exclusive; exactly one is visible for any
        // order.
        if (order.hasQrCode()) {
            binding.qrContainer.setVisible()
            binding.statusLayout.setGone()

            // Order ready
            binding.qrHintView.setVisible()
            // The QR image is the order's barcode image.
            imageDownloader.loadInto(order.barcode.imageUrl, imageView = binding.qrCodeImage)

            // Reserved seats
            if (showSeats) {
                // The reserved-seat background and white tint apply only when seats are shown.
                binding.qrCodeImage.setBackgroundResource(R.drawable.background_qr_code_reserved)
                binding.qrCodeImage.backgroundTintList =
                    ContextCompat.getColorStateList(getContext(), android.R.color.white)
            }
        } else {
            binding.qrContainer.setGone()
            binding.statusLayout.setVisible()

            binding.statusLabelView.text =
                String.format(getString(R.string.email_schedule_format), order.email).uppercase(Locale.US)
            binding.cardNumberView.text = order.cardLast4
            // The card type is visible only for payment type "CC", matched ignoring case.
            binding.cardTypeView.visibility =
                if (order.paymentType.equals("CC", ignoreCase = true)) View.VISIBLE else View.GONE
        }

        if (showSeats) {
            binding.seatsView.setVisible()
            // The text is built as the seats line, a newline, then the note.
            val seats = "${order.seatSection} ${order.seats}"
            val seatNote = getString(R.string.seats_not_assigned)
            val spannedText = SpannableString("$seats\n$seatNote")
            // With seats "A 5" (length 3) and a note of length 10, the text has length 14: bold
            // covers 0 until 3 and the normal span covers 5 until 14, the end of the text.
            spannedText.setSpan(StyleSpan(Typeface.BOLD), 0, seats.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedText.setSpan(
                StyleSpan(Typeface.NORMAL),
                seats.length + 2,
                seats.length + seatNote.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.seatsView.text = spannedText
        } else {
            binding.seatsView.setGone()
        }
    }

    /**
     * Each listener captures this order; a later OrderReady event replaces them with the new
     * order.
     */
    private fun bindActions(order: Order) {
        binding.cancelButton.setOnClickListener { onCancelOrderClicked(order) }
        binding.modifyButton.setOnClickListener { onModifyClicked(order) }
        binding.directionsButton.setOnClickListener { onDirectionsClicked(order) }
    }

    private fun bindOrderDetails(order: Order) {
        binding.confirmationNumberView.text = order.confirmationNumber
        binding.ticketCountView.text = resources.getQuantityString(
            R.plurals.ticket_count,
            order.ticketCount,
            order.ticketCount
        )

        // Fulfillment methods
        val defaultText = resources.getString(R.string.default_order_notes)
        // The support check below compares against this same defaultText.
        binding.notesView.text = order.fulfillment.orDefaultIfBlank(defaultText)

        // Support
        if (binding.notesView.text != defaultText && order.confirmationNumber.isDouble()) {
            // The support button is shown only when the notes differ from the default, the
            // confirmation number passes isDouble and support is enabled; otherwise it keeps its
            // layout visibility.
            if (featureFlags.isSupportEnabled) {
                binding.supportButton.setVisible()
                binding.supportButton.setOnClickListener { onSupportClicked(order) }
            }
        }
    }

    /**
     * Called for TransactionIdState; the button text comes from values and the listener captures
     * this transaction ID.
     */
    private fun showTransaction(transactionId: String) {
        binding.concessionsButton.apply {
            text = values.concessionsBuyButtonText
            setOnClickListener { onConcessionsClicked(transactionId) }
            fadeIn()
        }
    }

    /**
     * Without a trailer the button and divider become invisible, keeping their space; the image
     * loader is still called, with a null url.
     */
    private fun bindTrailer(movie: Movie, trailer: Video?) {
        if (trailer != null) {
            binding.trailerButton.setOnClickListener { onTrailerClicked(movie, trailer) }
            binding.trailerButton.setVisible()
            binding.trailerDivider.setVisible()
        } else {
            binding.trailerButton.setInvisible()
            binding.trailerDivider.setInvisible()
        }

        // Illustrations
        movieHelper.loadTrailerImage(
            this,
            trailer?.url,
            movie,
            binding.trailerImage,
            R.drawable.illustration_movie_holder,
            R.color.loading_background
        )
    }

    /**
     * Ratings of 0 or below leave the bar at its current value.
     */
    private fun showReview(movie: Movie, review: UserRating) {
        binding.ratingLayout.setVisible()

        // Update rating
        if (review.rating > 0) {
            binding.ratingBar.rating = review.rating.toFloat()
        }

        // Event
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> onRatingChanged(movie, rating) }
    }

    /**
     * Used for the Empty state: cancel and directions disappear and the QR image drops to half
     * opacity.
     */
    private fun dimContent() {
        binding.cancelButton.setGone()
        binding.directionsButton.setGone()
        binding.qrCodeImage.alpha = 0.5f
    }

    /**
     * start delegates to launch, so both entry points behave the same.
     */
    companion object {
        /** Opens the ticket of [order] under the title [titleId] (the same as [launch]). */
        @JvmStatic
        fun start(currentPage: Activity, order: Order, titleId: Int) = launch(currentPage, order, titleId)

        /**
         * Only the title resource ID travels in the intent; the order itself goes through
         * CheckoutSession.
         */
        private const val EXTRA_TITLE_ID = "toolbarTitleId"
        private const val REQUEST_PURCHASE_ORDER = 1237
        private const val REQUEST_CANCEL_ORDER = 1239
        private const val REQUEST_SUBMIT_REVIEW = 9714

        /**
         * The order is stored in CheckoutSession before the screen starts, because the view model
         * loads it from the session rather than from the intent.
         */
        @JvmStatic
        fun launch(currentPage: Activity, order: Order, titleId: Int) {
            // Keep the order in the checkout session for this screen
            CheckoutSession.purchaseSettings = PurchaseNavSettings().apply {
                this.order = order
            }

            currentPage.startActivity(
                Intent(currentPage, TicketInfoActivity::class.java).apply {
                    putExtra(EXTRA_TITLE_ID, titleId)
                }
            )
        }
    }
}
