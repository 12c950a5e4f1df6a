/*
 * Shows performances near the user's location, filtered by a time range picked on a range slider,
 * in a list whose header holds the location, a sponsored movie, ads and no-results or error
 * messages. onCreate builds the adapter, then the header, then the LiveData observers, then the
 * slider. From then on the view model drives the screen: a new location triggers a performance
 * refresh, and each result, error, offer table, sponsorship or favorites list is pushed into the
 * adapter or header. Releasing the slider sends the new range back to the view model.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabelio.R
import com.brabelio.material.viewmodel.GoNowViewModel
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.ui.activities.MovieDetailsActivity
import com.google.android.material.slider.RangeSlider
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityGoNowBinding
import unnamed.DividerDecoration
import unnamed.BrabelioTheme
import unnamed.GoNowAdapter
import unnamed.GoNowHeaderBinding
import unnamed.MovieHelper
import unnamed.Offer
import unnamed.OfferIdResolver
import unnamed.PurchaseNavArgs
import unnamed.AppValues
import unnamed.DateFormatter
import unnamed.htmlToSpanned
import unnamed.isActivityAlive
import unnamed.loadTypeface
import unnamed.minutesToLocalTime
import unnamed.setGone
import unnamed.setVisible

/**
 * Activity showing performances near the current location within a selectable
 * time range, with an optional sponsored movie in the header
 */
@AndroidEntryPoint
class GoNowActivity : Hilt_GoNowActivity(),
    SwipeRefreshLayout.OnRefreshListener, GoNowAdapter.Listener {

    /**
     * Used only to format the sponsored movie's release date.
     */
    @Inject
    lateinit var movieHelper: MovieHelper

    /**
     * Passed to OfferIdResolver in onCreate and to WebPurchaseActivity when a performance is
     * bought.
     */
    @Inject
    lateinit var appConfig: AppValues

    private lateinit var binding: ActivityGoNowBinding
    /**
     * Assigned in setupHeader, which must run before any observer or ad binding touches the header
     * views.
     */
    private lateinit var headerBinding: GoNowHeaderBinding
    private val viewModel: GoNowViewModel by viewModels()

    // adapter for the performance list
    private lateinit var goNowAdapter: GoNowAdapter

    /**
     * Also used as the purchase sourceId, so analytics and purchase attribution share one name.
     */
    override fun getAnalyticsScreenName(): String = SCREEN_NAME

    /**
     * Toolbar up navigation behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Slider values are minutes since midnight as floats, taken from the view model. For example,
     * 600 is 10:00 AM and 1440 is the end of the day. Lint is suppressed because the touch
     * listener below does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTimeSlider() {
        // set the initial text for the slider
        val sliderText = String.format(
            getString(R.string.time_slider_text),
            "${viewModel.getStartTimeText()} - ${viewModel.getEndTimeText()}"
        )
        binding.timeRangeText.text = sliderText

        val slider = binding.timeSlider

        slider.valueFrom         = viewModel.getTimeRangeStartMinutes()
        slider.valueTo           = viewModel.getDayEndMinutes()
        slider.values            = listOf(viewModel.getStartMinutes(), viewModel.getEndMinutes())
        // With a step of 15, a range from 600 to 1440 allows thumbs at 600, 615, 630 and so on.
        slider.stepSize          = 15f
        slider.isTickVisible     = false
        slider.setMinSeparationValue(viewModel.getRoundedNowMinutes().toFloat())

        // disable slider when the range starts at 10 PM or later
        if (viewModel.getTimeRangeStartMinutes() >= 1320f) {
            slider.isFocusable = false
            slider.isClickable = false
        }

        // A value of 1440 (24 × 60) is mapped to LocalTime.MIDNIGHT explicitly instead of going
        // through minutesToLocalTime. The same mapping is repeated in both listeners below.
        slider.setLabelFormatter { time ->
            val localTime = if (time == 1440f) LocalTime.MIDNIGHT else minutesToLocalTime(time)
            DateFormatter.INSTANCE.formatLocalTime("h:mm a", localTime)
        }

        // Only the label text is updated while dragging. The fromUser check ignores the values set
        // programmatically above. values[0] is the start thumb and values[1] the end thumb.
        slider.addOnChangeListener { slider, _, fromUser ->
            if (fromUser) {
                // update the time range text while slider is being dragged
                val sliderValues = slider.values
                val startMin     = sliderValues.first()
                val endMin       = sliderValues[1]

                val startLocalTime = if (startMin == 1440f) LocalTime.MIDNIGHT else minutesToLocalTime(startMin)
                val endLocalTime   = if (endMin   == 1440f) LocalTime.MIDNIGHT else minutesToLocalTime(endMin)

                val sliderText = String.format(
                    getString(R.string.time_slider_text),
                    "${DateFormatter.INSTANCE.formatLocalTime("h:mm a", startLocalTime)} " +
                            "- ${DateFormatter.INSTANCE.formatLocalTime("h:mm a", endLocalTime)}"
                )
                binding.timeRangeText.text = sliderText
            }
        }

        // disable pull-to-refresh while the slider is touched and apply the range once it is released
        slider.setOnTouchListener { v, event ->
            when (event.action) {
                // Stops SwipeRefreshLayout from treating a drag on the slider as a pull-to-refresh
                // gesture.
                MotionEvent.ACTION_DOWN -> {
                    binding.swipeRefresh.isEnabled = false
                }

                // The range is sent to the view model only on release, so one drag across many
                // 15-minute steps causes a single setTimeRange call. A cancelled gesture also
                // applies whatever values the thumbs hold.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.swipeRefresh.isEnabled = true

                    // If the touched view is not a RangeSlider, the range is left unapplied,
                    // although pull-to-refresh has already been re-enabled.
                    val slider    = v as? RangeSlider ?: return@setOnTouchListener false
                    val range     = slider.values
                    val startTime = if (range.first() == 1440f) LocalTime.MIDNIGHT else minutesToLocalTime(range.first())
                    val endTime   = if (slider.values[1]  == 1440f) LocalTime.MIDNIGHT else minutesToLocalTime(slider.values[1])
                    viewModel.setTimeRange(startTime, endTime)
                }
            }
            // Returning false lets the slider still handle the touch itself and move its thumbs.
            false
        }
    }

    /**
     * View setup methods
     */
    private fun setupHeader() {
        // The header is inflated without a parent because the adapter places it as a list item.
        // The recycler's old child views are cleared and the adapter is reset, so the header
        // starts with all three message views hidden.
        headerBinding = GoNowHeaderBinding.inflate(layoutInflater, null, false)
        binding.recyclerView.removeAllViews()
        goNowAdapter.setHeaderView(headerBinding.root)
        binding.recyclerView.scrollToPosition(0)

        goNowAdapter.reset()

        headerBinding.noResultsView.setGone()
        headerBinding.errorView.setGone()
        headerBinding.messageContainer.setGone()
    }

    private fun setLocationText(location: CharSequence?) {
        // The location is wrapped in a bold tag before htmlToSpanned, so it renders in bold.
        binding.locationText.text = String.format("<b>%s</b>", location).htmlToSpanned()
    }

    /**
     * Used for performance errors: the error view and message container are shown and the
     * no-results view is hidden. The action button retries with refreshPerformances(true), and the
     * list is emptied.
     */
    private fun showNoResults() {
        headerBinding.noResultsView.setGone()
        headerBinding.errorView.setVisible()
        headerBinding.messageContainer.setVisible()

        headerBinding.actionButton.setOnClickListener {
            viewModel.refreshPerformances(true)
        }

        goNowAdapter.setPerformances(null)

        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The order carries only the chosen performance. The click is tracked before the web purchase
     * flow starts.
     */
    override fun onPerformanceClick(performance: Performance) {
        val order = Order()
        order.performance = performance

        val navArgs = PurchaseNavArgs()
        navArgs.order  = order
        navArgs.sourceId = getAnalyticsScreenName()

        analyticsTracker.trackActivePerformanceClick(performance)

        WebPurchaseActivity.startPurchase(appConfig, this, navArgs)
    }

    /**
     * Lifecycle methods
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // reload the location after a successful result for request code 3
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshLocation()
        }
    }

    /**
     * The order matters: the adapter must exist before setupHeader, and the header must exist
     * before setupObservers, because an observer can fire immediately with a value already held.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGoNowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model gets the activity before any observer or ad binding uses it.
        viewModel.attachActivity(this)

        binding.composeView.setContent {
            BrabelioTheme {
                GoNowContent(activity = this)
            }
        }

        binding.swipeRefresh.setColorSchemeResources(
            R.color.swipeLight,
            R.color.swipeDark
        )
        binding.swipeRefresh.setOnRefreshListener(this)

        setupToolbar(binding.toolbar)

        goNowAdapter = GoNowAdapter(
            featureFlags,
            this,
            imageDownloader,
            analyticsTracker
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                this,
                R.drawable.divider
            )
        )
        binding.recyclerView.adapter = goNowAdapter

        binding.locationText.setOnClickListener {
            LocationActivity.launch(this)
        }

        setupHeader()
        setupObservers()

        // The selected offer id is resolved from app config on every creation.
        viewModel.setSelectedOfferId(
            OfferIdResolver.resolve(appConfig)
        )

        setupTimeSlider()

        // Ads are bound into the header here and again on each location update.
        viewModel.bindAds(headerBinding.adContainer)
    }

    override fun onResume() {
        super.onResume()
        // A screen view is tracked on every resume, including returns from detail or purchase
        // screens.
        viewModel.trackScreenView()
    }

    private fun setupObservers() {
        // Every observer below ignores null values, so clearing a LiveData does not change the
        // screen.
        viewModel.locationview.observe(this) { mobileLocation ->
            if (mobileLocation != null) {
                onLocationUpdated()
            }
        }

        viewModel.nearByPerformancesview.observe(this) { list ->
            if (list != null && this.isActivityAlive()) {
                binding.swipeRefresh.isRefreshing = false
                updatePerformances(list)
            }
        }

        viewModel.performanceErrorview.observe(this) { ei ->
            if (ei != null) {
                showNoResults()
            }
        }

        viewModel.offersview.observe(this) { table ->
            if (table?.isNotEmpty() == true) {
                showOffers(table)
            }
        }

        viewModel.sponsorshipview.observe(this) { mobileSponsorship ->
            if (mobileSponsorship != null) {
                showMobileSponsorship(mobileSponsorship)
            }
        }

        viewModel.favoritesview.observe(this) { list ->
            if (list != null) {
                // Favorites changes replace the adapter items through setItems rather than
                // setPerformances.
                refreshList(list)
            }
        }
    }

    override fun onMovieClick(movie: Movie) {
        viewModel.trackMovieView(movie)
        MovieDetailsActivity.launch(this, movie)
    }

    override fun onTheaterClick(performance: Performance) {
        // Opens the details of the theater attached to the clicked performance.
        TheaterDetailsActivity.launch(this, performance.theater)
    }

    override fun onMovieAtTheaterClick(movie: Movie, theater: Theater) {
        MovieDetailsActivity.openWithTheater(this, movie, theater)
    }

    override fun onRefresh() {
        // Pull-to-refresh uses the same refreshPerformances(true) call as the retry button.
        viewModel.refreshPerformances(true)
    }

    override fun onOfferClick(offerId: String) {
        viewModel.openOfferModal(offerId)
    }

    /**
     * Clears the header messages, stops the spinner, rebinds ads and requests new performances.
     * The results come back through the nearByPerformancesview observer.
     */
    private fun onLocationUpdated() {
        setLocationText(locationHelper.currentLocationText())

        headerBinding.noResultsView.setGone()
        headerBinding.errorView.setGone()
        headerBinding.messageContainer.setGone()
        binding.swipeRefresh.isRefreshing = false

        viewModel.bindAds(headerBinding.adContainer)
        viewModel.refreshPerformances(true)
    }

    private fun showMobileSponsorship(mobileSponsorship: MobileSponsorship) {
        // The sponsored movie is tracked as viewed each time the sponsorship value is delivered.
        viewModel.trackMovieView(mobileSponsorship.movie)

        headerBinding.sponsorship.container.setVisible()
        // Locale.US keeps the upper-casing the same whatever the device locale.
        headerBinding.sponsorship.title.text = mobileSponsorship.movie.title.uppercase(Locale.US)
        headerBinding.sponsorship.title.typeface = loadTypeface(R.font.league_gothic_font)
        headerBinding.sponsorship.container.setOnClickListener { onMovieClick(mobileSponsorship.movie) }
        val releaseDate = mobileSponsorship.movie.releaseDate
        // The newline separator passed to formatReleaseDate lets the release date span two lines.
        headerBinding.sponsorship.releaseDate.text = movieHelper.formatReleaseDate(releaseDate, "\n")
    }

    /**
     * There are three cases. A non-empty list fills the adapter. An empty list with a known
     * location shows a no-results message naming that location and a button to pick another one.
     * An empty list with no location leaves the adapter and messages untouched. In every case the
     * error view is hidden and the spinner stops.
     */
    private fun updatePerformances(performances: List<List<Performance>>) {
        binding.recyclerView.scrollToPosition(0)

        when {
            performances.isNotEmpty() -> {
                goNowAdapter.setPerformances(performances)
                headerBinding.noResultsView.setGone()
                headerBinding.messageContainer.setGone()
            }
            viewModel.locationview.value != null -> {
                goNowAdapter.setPerformances(null)
                headerBinding.noResultsView.setVisible()
                headerBinding.messageContainer.setVisible()
                headerBinding.noResultsText.text = String.format(
                    getString(R.string.no_performances),
                    viewModel.locationview.value
                )
                headerBinding.actionButton.setOnClickListener {
                    LocationActivity.launch(this)
                }
            }
        }

        headerBinding.errorView.setGone()
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showOffers(offers: Hashtable<String, Offer>) {
        // Scrolling to the top first keeps the header in view when the offers change.
        binding.recyclerView.scrollToPosition(0)
        goNowAdapter.setOffers(offers)
    }

    private fun refreshList(performances: List<List<Performance>>) {
        binding.recyclerView.scrollToPosition(0)
        goNowAdapter.setItems(performances)
    }

    companion object {
        const val SCREEN_NAME: String = "GoNowActivity"

        fun launch(currentPage: Activity) {
            // Starting from an existing GoNowActivity does nothing, so a second copy is never
            // stacked on itself.
            if (currentPage !is GoNowActivity) {
                val intent = Intent(currentPage, GoNowActivity::class.java)
                currentPage.startActivity(intent)
            }
        }
    }
}
