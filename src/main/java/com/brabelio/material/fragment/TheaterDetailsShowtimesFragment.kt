/*
 * Shows a theater's showtimes for one date in a RecyclerView, handing the content, calendar and
 * error views to TheaterDetailsAdapter. onStart shows the content layout and calls loadShowtimes.
 * loadShowtimes asks the activity-scoped TheaterDetailsViewModel for performances through a new
 * ShowtimesResultCallback. That callback feeds TheaterDetailsShowtimesViewModel, whose LiveData
 * the fragment observes to update the calendar and adapter. The `loading` flag is shared between
 * the view model's empty-movies action and the callback. The view bindings are valid only between
 * onCreateView and onDestroyView.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.material.activity.WebPurchaseActivity
import com.brabelio.material.customview.CalendarView.CalendarListener
import com.brabelio.material.customview.CalendarView
import com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel
import com.brabelio.material.viewmodel.TheaterDetailsViewModel
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.ui.activities.MovieDetailsActivity
import unnamed.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppSettings
import unnamed.BusinessDateController
import unnamed.CollectionUtils
import unnamed.FeatureFlags
import unnamed.HandlerThreadWrapper
import unnamed.ImageDownloader
import javax.inject.Inject
import unnamed.MessageDialog
import unnamed.MovieHelper
import unnamed.MovieScreen
import unnamed.MovieSorter
import unnamed.PerformanceHelper
import unnamed.PerformanceListResultsModel
import unnamed.PurchaseNavSettings
import unnamed.ResultListener
import unnamed.ResultType
import unnamed.SeatMapDialog
import unnamed.ShowtimesClickListener
import unnamed.ShowtimesContentBinding
import unnamed.ShowtimesErrorBinding
import unnamed.TheaterDetailsAdapter
import unnamed.TheaterDetailsListener
import unnamed.TheaterDetailsShowtimesBinding
import unnamed.TheaterHelper
import unnamed.ValueConfigs
import unnamed.isActivityAlive
import unnamed.isFragmentActive
import unnamed.setGone
import unnamed.setVisible
import unnamed.showStateDialog
import java.time.LocalDate

/**
 * The fragment is its own listener for calendar date picks, showtime clicks and theater-detail
 * events, so the adapter and CalendarView call back into the methods below.
 */
@AndroidEntryPoint
class TheaterDetailsShowtimesFragment : HiltTheaterDetailsShowtimesFragment(), MovieScreen,
    CalendarListener, ShowtimesClickListener, TheaterDetailsListener {

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var values: ValueConfigs

    @Inject
    lateinit var businessDateController: BusinessDateController

    @Inject
    lateinit var performanceHelper: PerformanceHelper

    @Inject
    lateinit var movieHelper: MovieHelper

    @Inject
    lateinit var theaterHelper: TheaterHelper

    @Inject
    lateinit var movieSort: MovieSorter

    @Inject
    lateinit var imageDownloader: ImageDownloader

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Both view models are set in onCreateView; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TheaterDetailsShowtimesViewModel
    private lateinit var parentViewModel: TheaterDetailsViewModel

    private val logTag = "TheaterDetailsShowtimesFragment"
    /**
     * The bindings are nullable because onDestroyView clears them while the fragment instance
     * lives on.
     */
    private var binding: TheaterDetailsShowtimesBinding? = null
    private var adapter: TheaterDetailsAdapter? = null
    private var contentBinding: ShowtimesContentBinding? = null
    private var errorBinding: ShowtimesErrorBinding? = null
    /**
     * Passed to the adapter and quit only in onDestroy, so one thread serves every view this
     * fragment instance creates.
     */
    private val performanceListHandler = HandlerThreadWrapper("TheaterDetailsPerformancesList")

    /**
     * Resolves to "" when the fragment is detached or hosted by a different activity.
     */
    private val theaterId: String
        get() = (activity as? TheaterDetailsActivity)?.theaterId ?: ""

    /**
     * Read fresh on each access, so it requires parentViewModel to be initialized.
     */
    private val parentPerformances: List<MobileSponsorship>
        get() = parentViewModel.pages

    /**
     * Set by onEmptyMoviesAction and consumed by the next callback result, which then takes the
     * reload branch instead of building the list.
     */
    private var loading = false

    override fun getStateKey(): String {
        return logTag
    }

    override fun getContext(): FragmentActivity? = activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion right after assignment cannot fail.
        binding = TheaterDetailsShowtimesBinding.inflate(inflater, container, false)
        val view = binding!!
        setRecyclerView(view.recyclerView)

        // Both view models are scoped to the activity, so they outlive this view and keep the
        // selected date and results across view recreation.
        parentViewModel = ViewModelProvider(requireActivity())[TheaterDetailsViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[TheaterDetailsShowtimesViewModel::class.java].also {
            it.setActivityKey(theaterId)
        }

        // The observers use adapter?., and LiveData delivers only once the view owner is started,
        // which is after the adapter below has been assigned.
        observeViewModel()

        // The fragment is passed twice as a callback target for the adapter.
        adapter = TheaterDetailsAdapter(
            featureFlags,
            values,
            performanceHelper,
            this,
            this,
            movieHelper,
            theaterHelper,
            movieSort,
            performanceListHandler,
            imageDownloader
        )

        view.recyclerView.layoutManager = LinearLayoutManager(context)
        view.recyclerView.adapter = adapter

        return view.root
    }

    private fun observeViewModel() {
        // If the fragment is detached, none of the view-model callbacks or observers are wired.
        if (activity == null) return

        // This reload uses AppSettings' today rather than the business date that onStart uses.
        viewModel.onEmptyMoviesAction = {
            loading = true
            loadShowtimes(AppSettings.getInstance().today())
        }
        viewModel.onMessageCallback = { showEmptyMessage(it) }
        viewModel.errorCallback = { code, title, button, showBtn -> showErrorMessage(code, title, button, showBtn) }
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed;
        // the binding and adapter references are null-safe.
        viewModel.selectedDateLiveData.observe(
            viewLifecycleOwner, Observer { contentBinding?.calendarView?.setActiveDate(it!!) })
        // Each `it!!` here throws if the LiveData emits null.
        viewModel.dayAvailabilityLiveData.observe(
            viewLifecycleOwner, Observer { adapter?.setOffers(it!!) })
        viewModel.availableDatesLiveData.observe(
            viewLifecycleOwner, Observer { showCalendarDates(it) })
        viewModel.moviesAndResultsLiveData.observe(
            viewLifecycleOwner, Observer { adapter?.setMoviesAndResults(it.first, it.second) })
    }

    /**
     * Runs on every start, so returning to the screen re-shows the content and reloads the
     * business date's showtimes.
     */
    override fun onStart() {
        super.onStart()
        showContentLayout()
        loadShowtimes(businessDateController.getBusinessDate(theaterId))
    }

    override fun setResultCode(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    override fun onDestroy() {
        // The handler thread is quit here rather than in onDestroyView because the adapter that
        // uses it can be rebuilt with a new view.
        performanceListHandler.quitSafely()
        super.onDestroy()
    }

    /**
     * errorBinding is cleared here so the next view's adapter receives a new error view; adapter
     * is replaced when the view is created again.
     */
    override fun onDestroyView() {
        // Clearing contentBinding makes showContentLayout inflate and configure a fresh content
        // view on the next start.
        super.onDestroyView()
        binding = null
        contentBinding = null
        errorBinding = null
    }

    override fun onClose() {
        activity?.finish()
    }

    override fun showSeatMap(movie: Movie, theater: Theater, performances: MutableList<Performance>) {
        // Only the first performance is tracked; an empty list skips tracking but still opens the
        // dialog.
        if (performances.isNotEmpty()) {
            analyticsTracker.trackSeatMapViewClick(performances[0])
        }
        val seatMapDialog = SeatMapDialog()
        seatMapDialog.setData(movie, theater, performances)
        seatMapDialog.show(childFragmentManager, "SeatMapDialog")
    }

    /**
     * The order matters: hide old errors, record the date, blank the adapter so stale showtimes
     * vanish, then load.
     */
    override fun onDateSelected(date: LocalDate, displayDate: String) {
        errorBinding?.root.setGone()
        contentBinding?.errorContainer.setGone()
        viewModel.selectDate(date, displayDate, true)
        adapter?.setMoviesAndResults(null, null)
        adapter?.refresh()
        loadShowtimes(date)
    }

    private fun loadShowtimes(reqDate: LocalDate?) {
        // A null date, such as a null business date, makes this a no-op.
        reqDate ?: return

        // Each load gets its own callback, so retryPending applies to one request only.
        val callback = ShowtimesResultCallback()
        parentViewModel.loadPerformances(callback, reqDate)
    }

    private fun showEmptyMessage(msg: String) {
        if (adapter == null || !activity.isActivityAlive()) {
            return
        }
        // The error view is inflated at most once per view; the parent supplies layout params, but
        // the adapter decides where the view is placed.
        if (errorBinding == null) {
            errorBinding = ShowtimesErrorBinding.inflate(LayoutInflater.from(context), view as? ViewGroup, false).also {
                adapter?.setErrorView(it.root)
            }
        }
        errorBinding?.root.setVisible()
        errorBinding?.messageText?.text = msg
    }

    fun showErrorMessage(errorCode: String, errMessage: CharSequence, buttonText: String, buttonVisible: Boolean) {
        if (!activity.isActivityAlive()) {
            return
        }
        // Both the recycler's child views and the adapter data are cleared so only the error
        // container remains.
        binding?.recyclerView?.removeAllViews()
        adapter?.setMoviesAndResults(null, null)
        contentBinding?.errorContainer.setVisible()
        contentBinding?.errorMessage?.text = errMessage
        if (buttonVisible) {
            contentBinding?.errorButton.setVisible()
            contentBinding?.errorButton?.text = buttonText
            // The listener captures errorCode, so the button's action matches the error being
            // shown.
            contentBinding?.errorButton?.setOnClickListener { view -> onErrorButtonClick(errorCode, this, view) }
        } else {
            contentBinding?.errorButton.setGone()
        }
    }

    fun showContentLayout() {
        if (!activity.isActivityAlive()) {
            return
        }
        // Runs once per view: it inflates the header, starts the calendar's loading animation and
        // sets 350 ms item animations.
        if (contentBinding == null) {
            contentBinding = ShowtimesContentBinding.inflate(LayoutInflater.from(context), view as? ViewGroup, false)
            startLoadingAnimation(contentBinding?.calendarView)
            binding?.recyclerView?.removeAllViews()
            binding?.recyclerView?.itemAnimator = DefaultItemAnimator().apply {
                addDuration = 350
                changeDuration = 350
                removeDuration = 350
            }
            (activity as? TheaterDetailsActivity)?.let {
                contentBinding?.loyaltyBanner?.setupDependencies(it)
            }
        }
        // Runs on every call: it hides any error and hands the content view to the adapter again.
        contentBinding?.errorContainer.setGone()
        adapter?.setContentView(contentBinding?.root)
        adapter?.refresh()
    }

    private fun showCalendarDates(dList: List<LocalDate>?) {
        contentBinding?.run {
            // Stops the loading animation started in showContentLayout.
            calendarView.clearAnimation()
            // A null or empty date list hides the calendar instead of leaving it empty.
            if (CollectionUtils.isNotEmpty(dList)) {
                calendarView.setCalendarListener(this@TheaterDetailsShowtimesFragment)
                calendarView.setDates(dList)
                calendarView.setVisible()
            } else {
                calendarView.setGone()
            }
        }
    }

    override fun onAmenityClick(amenity: Amenity?) {
        val messageDialog = MessageDialog()
        // A null amenity shows a dialog with an empty message.
        messageDialog.message = amenity?.name ?: ""
        messageDialog.showSafely(parentFragmentManager)
    }

    override fun onMovieClick(movie: Movie?) {
        if (movie == null) return

        MovieDetailsActivity.open(requireActivity(), movie)
    }

    override fun onPerformanceClick(performance: Performance?) {
        performance ?: return

        val navSettings = PurchaseNavSettings()
        val order = Order()
        order.performance = performance
        navSettings.order = order
        analyticsTracker.trackShowtimeTapAppsFlyer(performance)
        WebPurchaseActivity.startPurchaseFlow(values, requireActivity(), navSettings)
    }

    override fun onPerformanceInfoClick(performance: Performance?) {
        performance ?: return

        performance.showStateDialog(parentFragmentManager, resources)
        // Any performance that is not restricted is tracked as "soldOut".
        analyticsTracker.trackShowtimeClickByState(
            if (performance.isRestricted) "restricted" else "soldOut",
            performance
        )
    }

    override fun showPastPerformanceMessage(value: String?, performance: Performance?) {
        performance ?: return

        val messageDialog = MessageDialog()
        messageDialog.message = value ?: ""
        messageDialog.showSafely(parentFragmentManager)
        analyticsTracker.trackShowtimeClickByState("past", performance)
    }

    override fun showDialogMessage(value: String?) {
        val messageDialog = MessageDialog()
        messageDialog.message = value ?: ""
        messageDialog.showSafely(parentFragmentManager)
    }

    private fun onErrorButtonClick(errorCode: String, activity: TheaterDetailsShowtimesFragment, view: View?) {
        // Only two codes act: a network error retries with the business date, and the
        // empty-showtimes code opens the theaters list; any other code makes the button do
        // nothing.
        if (errorCode == "GENERAL_NETWORK_ERROR") {
            contentBinding?.errorContainer.setGone()
            adapter?.setMoviesAndResults(null, null)
            adapter?.refresh()
            // The `activity` parameter is this fragment, passed in by showErrorMessage; it shadows
            // Fragment.activity.
            activity.loadShowtimes(businessDateController.getBusinessDate(theaterId))
        } else if (errorCode == "ERROR_EMPTY_SHOWTIMES_GENERAL") {
            TheatersActivity.launch(requireActivity())
        }
    }

    /**
     * It is an inner class so it can read the fragment's loading flag, bindings and view models.
     */
    private inner class ShowtimesResultCallback : ResultListener<PerformanceListResultsModel?> {
        /**
         * This flag allows one fallback request. Example: a first result with performances but
         * empty itemizedDates sets it and calls loadNonBulkPerformances(this). The second result
         * is then accepted whatever it holds, and the flag is reset.
         */
        private var retryPending = false

        override fun onResult(models: PerformanceListResultsModel?) {
            // Results that arrive after the fragment is no longer active or has lost its context
            // are dropped.
            if (!isFragmentActive || context == null) {
                return
            }

            if (loading) {
                // reload started by onEmptyMoviesAction: update the movies and the next available day
                loading = false
                viewModel.setNowShowingMovies(models?.getDistinctMovies() ?: emptyList())
                viewModel.notifyNextAvailableDay(requireContext())
                return
            }

            // A null result is still passed on so the view model can react to the missing data.
            if (models == null) {
                viewModel.preparePerformanceList(models, parentPerformances, requireContext())
                return
            }

            val foundPerformances =
                !CollectionUtils.isEmpty(models.getPerformancesBySource(ResultType.PerformanceResults).toList())

            // Performances and itemized dates must both be non-empty, unless a retry has already
            // been made.
            if ((foundPerformances && !CollectionUtils.isEmpty(models.itemizedDates)) || retryPending) {
                retryPending = false
                contentBinding?.run {
                    models.theater?.let {
                        viewModel.configureAd(adView, it)
                        loyaltyBanner.setTheaterChainId(it.chainId)
                    }
                }
                viewModel.preparePerformanceList(models, parentPerformances, requireContext())
                // The movie offers request is skipped when baseActivity is null.
                if (baseActivity != null) {
                    viewModel.beginGetMovieOffersCall()
                }
            } else {
                // no performances or dates came back: request them once more
                retryPending = true
                parentViewModel.loadNonBulkPerformances(this)
            }
        }
    }
}
