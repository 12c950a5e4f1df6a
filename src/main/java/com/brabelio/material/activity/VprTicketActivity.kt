/*
 * Shows a purchased movie ticket as a two-page pager, with an animated OpenGL ticket on the first
 * page and order details on the second. onCreate reads the Order extra, binds both pages, and
 * works out the ticket window from the showtime and runtime. Only after that does it build the
 * surface view, whose draw stage depends on that window. A main-thread timer then re-checks the
 * window every 500 ms: on entry it switches the renderer to the Normal stage and updates the
 * overlay, and once the order is redeemed it ends the stage. Renderer, overlay and location
 * callbacks come back through the interfaces this activity implements, and tracking data is sent
 * on each pause.
 */
package com.brabelio.material.activity

import unnamed.RedeemableTicketView
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.R
import com.brabelio.material.customview.vpr.VprGLRenderer
import com.brabelio.material.customview.vpr.VprGLSurfaceView
import com.brabelio.material.customview.vpr.VprTicketOverlay
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import unnamed.ActivityLocationCallback
import unnamed.AppEnvironment
import unnamed.AppSettings
import unnamed.Callback2
import unnamed.CheckoutSession
import unnamed.CollectionUtils
import unnamed.ColorUtils
import unnamed.CrossAppHelper
import unnamed.DatabaseManager
import unnamed.DateFormatter
import unnamed.DefaultValues
import unnamed.DurationFormatter
import unnamed.BrabelioUrlConfig
import unnamed.LifecycleLauncher.LocationCallback as LocationUpdateListener
import unnamed.MarketingRepo
import unnamed.PageViewHolder
import unnamed.PhotoItem
import unnamed.PurchaseNavSettings
import unnamed.TaskScheduler
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.TicketDialog
import unnamed.TrackingInfo
import unnamed.TrackingResult
import unnamed.VprDetailsBinding
import unnamed.VprInstructionsBinding
import unnamed.VprTicketActivityBinding
import unnamed.fadeIn
import unnamed.setGone as gone
import unnamed.htmlToSpanned
import unnamed.setInvisible as invisible
import unnamed.isEmpty
import unnamed.toEpochMillis
import unnamed.setVisible as visible

@AndroidEntryPoint
class VprTicketActivity :
  Hilt_VprTicketActivity(),
  VprGLRenderer.ErrorListener,
  LocationUpdateListener,
  RedeemableTicketView {

  @Inject
  lateinit var urls: BrabelioUrlConfig

  @Inject
  lateinit var crossAppHelper: CrossAppHelper

  @Inject
  lateinit var databaseManager: DatabaseManager

  @Inject
  lateinit var marketingRepo: MarketingRepo

  /**
   * Location callback wrapper; it is only registered, in observeData on each resume.
   */
  private val observer = ActivityLocationCallback(this)

  private lateinit var binding: VprTicketActivityBinding
  private lateinit var instructionsBinding: VprInstructionsBinding
  private lateinit var detailsBinding: VprDetailsBinding

  private lateinit var ticketDialog: TicketDialog

  private lateinit var order: Order

  private lateinit var surfaceView: VprGLSurfaceView

  /**
   * Guards finishStage so its overlay work runs at most once per activity instance.
   */
  private var stageEnded = false
  /**
   * Distance to the theater in miles, or -1.0 when either location has missing coordinates;
   * onStageChanged compares it with 0.5.
   */
  private var distance = -1.0

  /**
   * Replaced on every onResume and sent on every onPause, so each instance covers one resumed
   * period.
   */
  private lateinit var trackingInfo: TrackingInfo

  private lateinit var timerHandler: Handler

  /**
   * Ticket window start and end in epoch milliseconds, set in collectPhotos before the surface
   * view reads them.
   */
  private var windowStart: Long = 0
  private var windowEnd: Long = 0

  /**
   * Only ever set from false to true, in updateCountdown, so entering the window is handled once.
   */
  private var inTicketWindow = false

  /**
   * When true, the overlay may be swiped to tear the ticket; applied to the overlay on window
   * entry.
   */
  private var swipable = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = VprTicketActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    instructionsBinding = VprInstructionsBinding.inflate(layoutInflater, binding.root, false)
    detailsBinding = VprDetailsBinding.inflate(layoutInflater, binding.root, false)

    // Placeholder with an empty order id, so saveTrackingInfo skips it until onResume builds the
    // real one.
    trackingInfo = TrackingInfo.create("", Theater(), false, locationHelper)

    // Without an order extra the activity finishes at once, before the timer or surface view
    // exist.
    val orderExtra = intent?.extras?.get("order")
    if (orderExtra == null) {
      finishWithResult(6737)
      return
    }

    // At this point, we are guaranteed construction of an Order result
    order = orderExtra as Order

    val availablePhotos = ArrayList<PhotoItem>()

    // The overlay gets its host view and order before collectPhotos, which binds the instructions
    // page holding it.
    instructionsBinding.ticketOverlay.setView(this)
    instructionsBinding.ticketOverlay.setOrder(order)
    // collectPhotos must run before setupSurfaceView because it sets windowStart and windowEnd,
    // which choose the initial draw stage.
    collectPhotos(availablePhotos)
    setupSurfaceView(availablePhotos)
    startTimer()
    setupPager()

    // Check if the ViewPager should be swipable
    val location = getOrderLocation(order)
    val prefs = sharedPrefsManager

    // Uses the last known device location; if either point lacks coordinates the distance stays
    // -1.0.
    distance =
      if (!DefaultValues.isMissingCoordinates(locationHelper.lastLocation) && !DefaultValues.isMissingCoordinates(location)) {
        DefaultValues.distanceInMiles(locationHelper.lastLocation, location)
      } else -1.0

    // Once onStageChanged has stored the randomized flag for this order, reopening the ticket
    // leaves it unswipable, except in the test environment.
    swipable = !prefs.isVprTicketRandomized(order.orderId) || AppEnvironment.current().isTest()
  }

  private fun setupPager() {
    binding.pager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int,
        ) {
          // Hide the ticket as soon as the pager moves away from the first page
          surfaceView.setTicketAlpha(if (position == 0) if (positionOffset <= 0) 0F else 1F else 1F)
        }

        override fun onPageScrollStateChanged(state: Int) {
          // Not used
        }

        override fun onPageSelected(position: Int) {
          // Any page past the first is the details page, so reaching it marks the details as
          // viewed.
          if (position > 0) {
            trackingInfo.setViewedDetails(true)
          }
          onPageChanged(position)
        }
      },
    )

    // The adapter hands out the two views bound earlier, so they must be inflated and bound before
    // this line.
    binding.pager.adapter = PageAdapter()
  }

  // Sets up the one SurfaceView for all OpenGL ops
  private fun setupSurfaceView(availablePhotos: List<PhotoItem>) {
    val now = AppSettings.getInstance().now()
    val asLong = now.toEpochMillis()
    val stage: VprGLRenderer.Stage

    // Stage choice: past windowEnd gives Static; under 5,400,000 ms (90 minutes) before
    // windowStart gives Normal with the current swipable flag; earlier than that gives Static with
    // swiping off.
    if (asLong > windowEnd) {
      stage = VprGLRenderer.Stage.Static
    } else {
      if (windowStart - asLong < 5400000) {
        stage = VprGLRenderer.Stage.Normal
        instructionsBinding.ticketOverlay.setSwipable(swipable)
      } else {
        instructionsBinding.ticketOverlay.setSwipable(false)
        stage = VprGLRenderer.Stage.Static
      }
    }

    // With no stored photos the renderer gets fixed drawable ids, three rows of three, instead of
    // photo items.
    if (availablePhotos.isEmpty()) {
      val photoIds =
        arrayOf(
          intArrayOf(R.drawable.logo_001, R.drawable.logo_002, R.drawable.logo_003),
          intArrayOf(R.drawable.logo_001, R.drawable.logo_002, R.drawable.logo_003),
          intArrayOf(R.drawable.logo_004, R.drawable.logo_005, R.drawable.logo_004),
        )
      surfaceView =
        VprGLSurfaceView(
          this,
          photoIds,
          R.drawable.ticket_background,
          stage,
          this,
        )
    } else {
      // The array is one longer than the photo list, and index 0 repeats the first photo: photos
      // [a, b] become [a, a, b].
      val objects = arrayOfNulls<PhotoItem>(availablePhotos.size + 1)
      for (i in objects.indices) {
        objects[i] =
          if (i == 0) {
            availablePhotos[0]
          } else {
            availablePhotos[i - 1]
          }
      }
      surfaceView =
        VprGLSurfaceView(
          this,
          objects as Array<PhotoItem>,
          R.drawable.ticket_background,
          stage,
          this,
        )
    }

    // Inserted at index 0 so the GL surface sits below the container's other children.
    binding.surfaceContainer.addView(surfaceView, 0)
  }

  // Binds both pages, sets the ticket window and collects the stored photos named by the movie id and the page number
  private fun collectPhotos(availablePhotos: ArrayList<PhotoItem>) {
    val performance = order.performance
    val movie = order.performance.movie
    val theater = performance.theater
    val movieTitle = movie.title.uppercase(Locale.US)

    bindInstructions(performance, theater, movieTitle)
    bindDetails(performance, theater, movieTitle)

    // In the test environment the window opens 90 minutes and 10 seconds from now, so the
    // countdown starts just outside the 90-minute lead-in.
    windowStart =
      if (AppEnvironment.current().isTest()) {
        AppSettings.getInstance().now().plusMinutes(3 * 30L).plusSeconds(10).toEpochMillis()
      } else {
        AppSettings
          .getInstance()
          .now()
          .with(
            performance.dateTime,
          ).toEpochMillis()
      }
    // Runtime is in minutes: a 120-minute movie gives a window 7,200,000 ms long.
    windowEnd =
      windowStart + performance.movie.runtime * 60000
    // Looks in filesDir for files named "<movie id>-0" to "<movie id>-2", adding only those that
    // exist and are not directories.
    for (i in 0..2) {
      val name = "${movie.id}-$i"
      val image = File(filesDir, name)
      if (image.exists() && !image.isDirectory) {
        availablePhotos.add(PhotoItem("", name))
      }
    }
  }

  private fun startTimer() {
    // Ticks run on the main looper, so updateCountdown can touch views directly.
    timerHandler = Handler(mainLooper)
    val tick =
      object : Runnable {
        override fun run() {
          updateCountdown()
          // Each tick reposts itself every 500 ms until onDestroy clears the handler's queue.
          timerHandler.postDelayed(this, 500L)
        }
      }
    // The first tick comes 100 ms after start, so the countdown shows almost at once.
    timerHandler.postDelayed(tick, 100L)
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun bindInstructions(
    performance: Performance,
    theater: Theater?,
    movieTitle: String,
  ) {
    instructionsBinding.movieTitle.text = movieTitle
    if (theater != null) {
      instructionsBinding.theaterName.text = performance.theater.name
    }

    // Formatted with "%d", so the count shows as digits with no added text.
    instructionsBinding.ticketCount.text = String.format("%d", order.ticketCount)
    instructionsBinding.showDateTime.text =
      String.format(
        getString(R.string.ticket_scanned_details),
        DateFormatter.INSTANCE.formatLocalDate(
          "EEEE, MMM dd, yyyy",
          performance.date,
        ),
        DateFormatter.INSTANCE.formatLocalTime(
          "h:mm a",
          performance.time,
        ),
      )

    // Commas are stripped from the seat list, so "A1,A2" shows as "A1A2" after the auditorium
    // text.
    var theaterAddress = String.format(getString(R.string.vpr_location), order.auditorium)
    if (!order.seats.isEmpty()) {
      theaterAddress += String.format(" | %s", order.seats.replace(",", ""))
    }
    instructionsBinding.ticketLocation.text = theaterAddress

    // The close button and onLoadError finish with the same result code.
    instructionsBinding.closeButton.setOnClickListener { finishWithResult(7738) }

    instructionsBinding.scanInstructions.text =
      resources.getQuantityText(R.plurals.ticket_scan_next, order.ticketCount)

    val closedCaptions = order.captions
    // The caption header and text are filled only in the test environment, and only when there is
    // a caption title and a non-empty caption list.
    if (AppEnvironment.current().isTest()) {
      if (!order.captionTitle.isEmpty() && !CollectionUtils.isEmpty(closedCaptions)) {
        instructionsBinding.captionHeader.text =
          order.captionHeader.uppercase(Locale.US)
        instructionsBinding.captionHeader.fadeIn()
        instructionsBinding.captionText.text =
          String.format(
            "%s %s",
            order.captionTitle,
            closedCaptions.joinToString(),
          )
        instructionsBinding.captionText.fadeIn()
      }
    }

    instructionsBinding.ticketOverlay.setListener(
      object : VprTicketOverlay.OverlayListener {
        // Un-tearing puts the plural scan prompt back, chosen by the ticket count.
        override fun onUnredeemed() {
          instructionsBinding.scanInstructions.text =
            resources.getQuantityString(
              R.plurals.ticket_scan_next,
              order.ticketCount,
            )
        }

        override fun onRedeemed() {
          instructionsBinding.scanInstructions.text =
            getString(R.string.ticket_scan_final)
          // An order that is already redeemed skips the torn flag and the tear event, so reopening
          // a torn ticket is not counted twice.
          if (order.isRedeemed) {
            // We don't want to bother with analytics if the ticket is already torn. This is when you
            // open the ticket again while you're still in the ticket window.
            return
          }
          trackingInfo.setTicketTorn(true)
          analyticsTracker.trackTicketTears(order)
        }
      },
    )
  }

  private fun bindDetails(
    performance: Performance,
    theater: Theater?,
    movieTitle: String,
  ) {
    detailsBinding.movieTitle.text = movieTitle
    detailsBinding.showDateTime.text =
      String.format(
        getString(R.string.ticket_detail_date_time),
        DateFormatter.INSTANCE.formatLocalDate("EEEE, MMM dd", performance.date),
        DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.time),
      )
    if (theater != null) {
      detailsBinding.theaterName.text = performance.theater.name

      val address =
        theater
          .address
      // City, state and zip are filled only when the street is not empty, so the address lines
      // appear together or not at all.
      if (address.street.isNotEmpty()) {
        detailsBinding.theaterStreet.text = address.street
        detailsBinding.theaterCityStateZip.text =
          String.format(
            "%s, %s %s",
            address.city,
            address.state,
            address.zipCode,
          )
      }

      val phoneNumber = theater.phoneNumber
      if (!phoneNumber.isEmpty()) {
        detailsBinding.theaterPhone.text = phoneNumber
      }
    }

    var theaterAddress = String.format(getString(R.string.vpr_location), order.auditorium)
    if (!order.seats.isEmpty()) {
      theaterAddress += "\n" + order.seats.replace(",", "")
    }
    detailsBinding.ticketLocation.text = theaterAddress
    detailsBinding.confirmationNumber.text = order.confirmationNumber

    if (!order.captionTitle.isEmpty()) {
      val captions = order.captions
      if (!CollectionUtils.isEmpty(captions)) {
        detailsBinding.captionTitle.text =
          order.captionTitle.uppercase(Locale.US)
        detailsBinding.captionTitle.fadeIn()
        // Only the first caption is shown inline. The full list opens from "more" when the count
        // exceeds maxVprExhibitorMembers.
        detailsBinding.captionFirst.text = captions[0]
        detailsBinding.captionFirst.fadeIn()

        // With, say, a limit of 1 and three captions, the first shows inline and the "more" button
        // opens all three in a list dialog.
        if (captions.size > values.maxVprExhibitorMembers) {
          detailsBinding.captionMore.fadeIn()
          detailsBinding.captionMore.setOnClickListener {
            val alert = AlertDialog.Builder(ThemedContext(context, R.style.AppTheme_AlertDialog))
              .setTitle(order.captionTitle)
              .setItems(order.captions.toTypedArray<CharSequence>(), null)
              .setPositiveButton(R.string.dialog_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
              }.create()
            // The positive button only exists once the dialog is shown, so its text color is set
            // in the show listener.
            alert.setOnShowListener {
              val alertButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
              alertButton.setTextColor(ColorUtils.getColor(this, R.color.dialog_button_text))
            }
            alert.show()
          }
        }
      }
    }

    detailsBinding.purchaseDate.text = order.paymentMethod

    // Currency formatting follows the device's default locale for subtotal, total and every ticket
    // row.
    val format = NumberFormat.getCurrencyInstance()
    val tickets = order.tickets

    val discounted = order.isDiscounted
    addTicketRows(format, tickets, discounted)

    detailsBinding.subtotal.text = format.format(order.subtotal)
    detailsBinding.total.text =
      format.format(order.total)

    // The refund button works only while the order has no refund status; otherwise it is removed
    // from the layout.
    if (order.refundStatus.isEmpty()) {
      detailsBinding
        .refundButton
        .setOnClickListener { navHelper.openRefund(this, order) }
    } else {
      detailsBinding.refundButton.gone()
    }

    detailsBinding
      .crossAppButton
      .setOnClickListener {
        // Starts the intent built for a calendar event from the performance.
        startActivity(
          crossAppHelper.createCalendarEventIntent(order.performance),
        )
      }

    detailsBinding.shareButton.setOnClickListener {
      navHelper.shareOrderDetails(
        this,
        order,
        urls,
      )
    }
    detailsBinding.directionsButton.setOnClickListener {
      crossAppHelper.showNavigationChooser(this, order.performance.theater.address)
    }
  }

  private fun finishStage() {
    if (stageEnded) {
      return
    }
    // Inside the window the overlay animates in after 500 ms. Outside it, the QR code loads and
    // the scan prompt and ticket count are hidden.
    if (inTicketWindow) {
      TaskScheduler.runDelayed(500) { instructionsBinding.ticketOverlay.animateIn() }
    } else {
      instructionsBinding.ticketOverlay.loadQrCode()
      instructionsBinding.scanInstructions.gone()
      instructionsBinding.ticketCount.gone()
    }
    // Set last, so later calls from the timer return at once.
    stageEnded = true
  }

  override fun getAnalyticsScreenName(): String = "VprTicketActivity"

  /**
   * Also called from onCreate before the order is set, hence the isInitialized check on the order
   * below.
   */
  fun finishWithResult(resultCode: Int) {
    // Pass through the incoming intent to the previous activity
    setResult(resultCode, intent)

    val settings = PurchaseNavSettings()
    if (::order.isInitialized) {
      settings.order = order
    }
    // Nav settings are stored even without an order, so the purchase flow always gets a fresh
    // settings object.
    CheckoutSession.setNavSettings(settings)

    finish()
  }

  override fun onLocationChanged(location: BrabelioLocation?) {
    // Nothing to do
  }

  override fun onLocationUnavailable(location: BrabelioLocation?) {
    val theaterLocation = getOrderLocation(order)

    // Missing coordinates on either side reset the distance to -1.0; otherwise it is recomputed in
    // miles.
    distance =
      if (DefaultValues.isMissingCoordinates(location) || DefaultValues.isMissingCoordinates(theaterLocation)) {
        -1.0
      } else {
        trackingInfo.setDistance(distance)
        DefaultValues.distanceInMiles(location, theaterLocation)
      }
  }

  /**
   * Runs on every timer tick. It enters the window once, then always refreshes the countdown text,
   * and checks redemption last.
   */
  private fun updateCountdown() {
    val now = AppSettings.getInstance().now()

    // Calculate time until window starts and ends
    val asLong = now.toEpochMillis()
    val duration = windowStart - asLong
    // The window counts as entered up to 90 minutes (5,400,000 ms) before windowStart: a 20:00
    // start and a 18:45 clock give 4,500,000 ms, so it enters.
    if (duration < 5400000 && asLong < windowEnd) {
      if (!inTicketWindow) {
        // Entering ticket stage for the first time
        inTicketWindow = true
        trackingInfo.setEnteredWindow(true)
        surfaceView.setDrawStage(VprGLRenderer.Stage.Normal)
        // A torn ticket keeps its overlay; only an unredeemed one animates out and becomes
        // swipable.
        if (!order.isRedeemed) {
          // Only a ticket that is not torn yet can still be swiped
          instructionsBinding.ticketOverlay.animateOut()
          instructionsBinding.ticketOverlay.setSwipable(swipable)
        }
        // Re-sends the page analytics, since the same page now counts as viewed inside the window.
        onPageChanged(binding.pager.currentItem)
      }
    }
    // Three countdown states: after windowEnd the countdown is hidden, at or after windowStart a
    // "started" message shows, and before it the remaining seconds show, e.g. 4,500,000 ms gives
    // 4500.
    if (asLong >= windowEnd) {
      instructionsBinding.countdown.invisible()
      instructionsBinding.countdownLabel.text =
        getString(R.string.ticket_scan_no_longer_valid)
    } else if (duration <= 0) {
      instructionsBinding.countdown.text =
        getString(R.string.ticket_window_started_html).htmlToSpanned()
      instructionsBinding.countdown.visible()
      instructionsBinding.countdownLabel.text = getString(R.string.ticket_time_until)
    } else {
      instructionsBinding.countdown.text =
        DurationFormatter.formatSeconds(
          ((duration / 1000).toInt()),
        )
      instructionsBinding.countdown.visible()
      instructionsBinding.countdownLabel.text = getString(R.string.ticket_time_until)
    }
    // Checked on every tick, so a redemption made on the overlay ends the stage within 500 ms;
    // finishStage ignores repeated calls.
    if (order.isRedeemed) {
      finishStage()
    }
  }

  /**
   * Serves exactly two fixed views. Position 0 gets the instructions root and position 1 the
   * details container. Both were inflated without being attached, so the pager can take them as
   * children.
   */
  inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
    ): RecyclerView.ViewHolder {
      val viewChoice: ConstraintLayout =
        if (viewType == 0) {
          instructionsBinding.root
        } else {
          detailsBinding.detailsContainer
        }
      return PageViewHolder(viewChoice)
    }

    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    /**
     * Nothing to bind, because both views were filled in onCreate and are never recycled with
     * other data.
     */
    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int,
    ) = Unit
  }

  /**
   * Any earlier ticket dialog is dismissed first, so at most one is open.
   */
  override fun onStageChanged() {
    if (::ticketDialog.isInitialized) {
      ticketDialog.dismiss()
    }
    if (inTicketWindow) {
      if (!order.isRedeemed) {
        // An unknown distance (-1.0) is not over 0.5, so it takes the else branch and marks the
        // order randomized at once without a dialog.
        if (distance > 0.5) {
          ticketDialog =
            TicketDialog(
              this,
              object : TicketDialog.Listener {
                override fun onTicketClosed() {
                  instructionsBinding.ticketOverlay.animateOut()
                }

                // Confirming turns off swiping and stores the randomized flag, which onCreate
                // reads the next time this order opens.
                override fun onTicketConfirmed() {
                  instructionsBinding.ticketOverlay.setSwipable(false)
                  sharedPrefsManager.setVprTicketRandomized(order.orderId, true)
                }
              },
            )
          // Cancelling the dialog animates the overlay out, just as closing it does.
          ticketDialog.setOnCancelListener { instructionsBinding.ticketOverlay.animateOut() }
          ticketDialog.show()
        } else {
          instructionsBinding.ticketOverlay.setSwipable(false)
          sharedPrefsManager.setVprTicketRandomized(order.orderId, true)
        }
      }
    }
    // A redeemed order shows its QR code on any stage change, whether or not the window was
    // entered.
    if (order.isRedeemed) {
      instructionsBinding.ticketOverlay.loadQrCode()
      instructionsBinding.scanInstructions.gone()
      instructionsBinding.ticketCount.gone()
    }
  }

  override fun onLoadError() {
    // Posted through runOnUiThread so this error callback can arrive on any thread.
    runOnUiThread {
      Toast
        .makeText(
          applicationContext,
          resources.getString(R.string.error_loading_ticket),
          Toast.LENGTH_LONG,
        ).show()
    }
    finishWithResult(7738)
  }

  /**
   * Builds the location from the theater address coordinates; DefaultValues.isMissingCoordinates
   * decides whether they are usable.
   */
  private fun getOrderLocation(order: Order): BrabelioLocation {
    val address = order.performance.theater.address
    return BrabelioLocation(address.latitude, address.longitude)
  }

  /**
   * Sends one of four events, chosen by details page or ticket page and by inside or outside the
   * ticket window.
   */
  private fun onPageChanged(position: Int) {
    if (position > 0) {
      if (inTicketWindow) {
        analyticsTracker.trackMobileTicketViewDetails(order)
      } else {
        analyticsTracker.trackMobileTicketDetailPage(order)
      }
    } else if (inTicketWindow) {
      analyticsTracker.trackMobileTicketActive(order)
    } else {
      // Triggers when the user is outside of the ticket window
      analyticsTracker.trackMobileTicketDefault(order)
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    // Only this request code closes the activity; every result still reaches the superclass.
    if (requestCode == 1240) {
      finish()
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Adds at most maxVprTicketTypes rows. With a limit of 3 and 5 ticket types, 3 rows appear plus
   * a "view all" button listing all 5.
   */
  private fun addTicketRows(
    format: NumberFormat,
    tickets: List<Ticket>,
    discounted: Boolean,
  ) {
    // At most maxVprTicketTypes rows are added; the rest are reachable through the "view all" button
    // below.
    for (i in 0 until min(values.maxVprTicketTypes, tickets.size)) {
      @SuppressLint("InflateParams")
      val root = View.inflate(this, R.layout.ticket_item, null)
      val number = root.findViewById<MaterialTextView>(R.id.ticket_category)!!
      val price = root.findViewById<MaterialTextView>(R.id.ticket_price)!!

      val ticket = tickets[i]

      // When the order is discounted the category text is shrunk and prefixed with the quantity,
      // e.g. "2 Adult".
      number.text =
        if (discounted) {
          number.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.ticket_discounted_text_size),
          )
          "${ticket.quantity} ${ticket.name}"
        } else {
          ticket.name
        }

      // The row shows quantity, unit price and line total, e.g. 2 at $12.50 gives $25.00.
      price.text =
        String.format(
          resources.getString(R.string.ticket_desc_full),
          ticket.quantity,
          format.format(ticket.price),
          format.format(ticket.quantity * ticket.price))

      detailsBinding.ticketList.addView(root)
    }

    // The dialog list holds every ticket, including those already shown as rows, as "name" on one
    // line and the price text on the next.
    if (tickets.size > values.maxVprTicketTypes) {
      val ticketsFull = Array(tickets.size) { "" }
      tickets.forEachIndexed { index, ticket ->
        val name = ticket.name
        val price =
          String.format(
            resources.getString(R.string.ticket_desc_full),
            ticket.quantity,
            format.format(ticket.price),
            format.format(ticket.quantity * ticket.price),
          )
        ticketsFull[index] = "$name\n$price"
      }
      val inflater = LayoutInflater.from(context)
      val button = inflater.inflate(
        R.layout.checkout_offer_dialog_button,detailsBinding.ticketList,false)
              as MaterialButton
      button.text = getString(R.string.ticket_view_all)

      button.setOnClickListener {
        val alert = AlertDialog.Builder(ThemedContext(context, R.style.AppTheme_AlertDialog))
          .setTitle(R.string.ticket_type_labels)
          .setItems(ticketsFull, null)
          .setPositiveButton(R.string.dialog_ok
          ) { dialogInterface, _ -> dialogInterface.dismiss() }
          .create()
        alert.setOnShowListener {
          val alertButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
          alertButton.setTextColor(ColorUtils.getColor(this,  R.color.accent))
        }
        alert.show()
      }
      detailsBinding.ticketList.addView(button)
    }
  }

  private fun observeData() {
    locationManager.requestUpdates(observer)
  }

  override fun onDestroy() {
    // Checked because onCreate can return before startTimer runs; clearing the queue stops the
    // self-posting tick.
    if (::timerHandler.isInitialized) {
      timerHandler.removeCallbacksAndMessages(null)
    }
    instructionsBinding.ticketOverlay.recycleBitmaps()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // Pauses the GL surface along with the activity, as GLSurfaceView expects.
    surfaceView.onPause()
    // Stamps the pause time, then sends this period's tracking data.
    trackingInfo.setPausedAt(AppSettings.getInstance().now())
    saveTrackingInfo()
  }

  override fun onResume() {
    super.onResume()
    surfaceView.onResume()
    // A new tracking record starts on each resume with the current window state, replacing the one
    // just saved in onPause.
    trackingInfo = TrackingInfo.create(order.orderId, order.performance.theater, inTicketWindow, locationHelper)
    observeData()
    onPageChanged(binding.pager.currentItem)
  }

  private fun saveTrackingInfo() {
    // Skips the placeholder record from onCreate, which has an empty order id.
    if (trackingInfo.orderId.isEmpty()) {
      return
    }
    val info = trackingInfo
    marketingRepo.postVprTracking(info, Callback2 { result: TrackingResult? ->
      // Keep the tracking locally when it could not be sent
      if (result == null || result.isError) {
        // On a null or error result the record is added to the stored tracking list, which is
        // read, appended to and written back.
        val list = sharedPrefsManager.vprTrackingList
        list.add(trackingInfo)
        sharedPrefsManager.vprTrackingList = list
      }
    })
  }
}
