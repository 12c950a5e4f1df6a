/*
 * Shows the in-theater movie list as a staggered grid, with a sponsored featured movie in a
 * header, a banner ad, rating filters and ticket offers. onCreateView inflates the binding,
 * fetches two activity-scoped view models, registers LiveData observers, asks the parent view
 * model for offers and builds the adapter. Movies, sponsorships and filters then arrive through
 * the observers and are pushed into the adapter. onResume refreshes data and loads the banner ad.
 * In portrait, a scroll listener fades the featured header and pins a sponsorship container over
 * the list; binding and adapter are non-null only between onCreateView and onDestroyView.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.R
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.material.viewmodel.MoviesInTheaterViewModel
import com.brabelio.material.viewmodel.MoviesViewModel
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.util.Hashtable
import unnamed.ActivityResultHost
import unnamed.AdContainerBinding
import unnamed.AnalyticsTracker
import unnamed.MovieListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.Callback
import unnamed.CollectionUtils
import unnamed.ImageDownloader
import javax.inject.Inject
import unnamed.MovieHelper
import unnamed.MovieListItemDecoration
import unnamed.MovieRatings
import unnamed.MovieScreen
import unnamed.MoviesInTheaterAdapter
import unnamed.MoviesInTheaterBinding
import unnamed.Offer
import unnamed.OfferClick
import unnamed.ResultListener
import unnamed.SessionConfig
import unnamed.fadeIn
import unnamed.setGone
import unnamed.hasText
import unnamed.isNotVisible
import unnamed.setVisibleOrGone
import unnamed.setVisible

/** Displays movies currently in theaters.  */
@AndroidEntryPoint
class MoviesInTheaterFragment : Hilt_MoviesInTheaterFragment(), MovieScreen, ActivityResultHost, MovieListener {
    /**
     * Filled in by Hilt when the fragment attaches, so it is ready before onCreateView uses it.
     */
    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var movieHelper: MovieHelper

    @Inject
    lateinit var imageDownloader: ImageDownloader

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Non-null only between onCreateView and onDestroyView; every use outside onCreateView goes
     * through a safe call or returns early.
     */
    private var binding: MoviesInTheaterBinding? = null
    /**
     * Scoped to the host activity, so the activity and other fragments using the same provider
     * share this instance.
     */
    private var theaterViewModel: MoviesInTheaterViewModel? = null
    /**
     * Assigned in onCreateView; calling loadMovies or refreshMovies before the first onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var parentViewModel: MoviesViewModel
    private var adapter: MoviesInTheaterAdapter? = null

    /**
     * Yields an empty set until onCreateView has fetched the view model.
     */
    val ratingFilters: Set<MovieRatings.Rating>
        get() = theaterViewModel?.selectedFilters.orEmpty()

    /**
     * Header layout, inflated once per view and reused by later attachLayoutToAdapter calls;
     * cleared in onDestroyView.
     */
    private var layoutBinding: AdContainerBinding? = null
    /**
     * Last sponsorship with a non-empty id and title; handed to the adapter again whenever the
     * header is reattached.
     */
    private var featuredMovie: MobileSponsorship? = null
    /**
     * Replaced only by a non-empty table in updateOffers, so an empty update keeps the previous
     * offers.
     */
    private var offers: Hashtable<String, Offer> = Hashtable()
    /**
     * Takes the value of `active` at construction; only isInitialLoad and setInitialLoad read or
     * change it here.
     */
    private var initialLoad: Boolean = active

    private var adView: BrabelioAdView? = null

    /**
     * Doubles as the state key returned by getStateKey.
     */
    private val TAG = "MoviesInTheaterFragment"

    /** @return The initial-load flag.
     */
    fun isInitialLoad(): Boolean {
        return initialLoad
    }

    /** Updates the initial-load flag.  */
    fun setInitialLoad(initialLoad: Boolean) {
        this.initialLoad = initialLoad
    }

    override fun setActivityResult(resultCode: Int) {
        // Does nothing when the fragment has no activity.
        activity?.setResult(resultCode)
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * Inflates the header with the fragment view as the layout-params parent but without attaching
     * it, and clears the recycler's children only on that first inflation. Header, ghosting
     * (landscape flag) and featured details go to the adapter on every call, so this must run
     * after the adapter is created.
     */
    private fun attachLayoutToAdapter() {
        if (layoutBinding == null) {
            layoutBinding = AdContainerBinding.inflate(layoutInflater, view as? ViewGroup, false)
            binding?.recyclerView?.removeAllViews()
        }
        adapter?.setHeaderView(layoutBinding?.root)
        adapter?.showGhosting(isLandscape)
        adapter?.setDetails(featuredMovie)
    }

    private fun observeViewModel() {
        // When the view model falls back, the list is swapped for the featured container.
        theaterViewModel?.onFallback = { updateFeaturedVisibility() }

        // Observers are bound to the view lifecycle, so they are removed at onDestroyView;
        // binding and adapter calls stay null-safe.
        theaterViewModel?.filtersLiveData?.observe(viewLifecycleOwner) { ratings ->
            (activity as? MoviesActivity)?.showRatingMenu(ratings.toSet())
        }
        // Each sponsorship emission goes through the validity checks in onFeaturedMovieUpdated.
        theaterViewModel?.sponsorsLiveData?.observe(viewLifecycleOwner) { sponsorshipMovie ->
            onFeaturedMovieUpdated(sponsorshipMovie)
        }
        // The emitted list is copied into a new mutable list before it reaches the adapter.
        theaterViewModel?.moviesLiveData?.observe(viewLifecycleOwner) { movies -> onMoviesUpdated(movies.toMutableList()) }
        // Once the view model invokes this, offer clicks reported to the parent view model are
        // forwarded back to this tab's view model.
        theaterViewModel?.offerCallback = {
            parentViewModel.setOfferClickCallback(Callback { offerClick: OfferClick? ->
                theaterViewModel?.onOfferClicked(offerClick)
            })
        }
    }

    /** Swaps featured movie view with the `RecyclerView` of `Movie`s.  */
    private fun updateFeaturedVisibility() {
        // Fragment.isVisible; while the fragment is hidden or not shown, nothing changes.
        if (isVisible) {
            binding?.featuredContainer.setVisible()
            binding?.recyclerView.setGone()
        }
    }

    override fun onFragmentResumed() {
        // One-shot refresh: after it runs, `active` is false and later calls do nothing until
        // something sets it again.
        if (active) {
            // resume, refresh data
            theaterViewModel?.refreshMovies()
            active = false
        }
    }

    /** Applies the rating filters chosen in the ratings menu and refreshes the list.  */
    fun applyRatingFilters(ratingFiltersList: Set<MovieRatings.Rating>) {
        // An empty filter set marks details as loaded; any selected rating marks them not loaded,
        // which makes the scroll listener skip its header animation.
        adapter?.setDetailsLoaded(ratingFiltersList.isEmpty())
        theaterViewModel?.selectedFilters = ratingFiltersList
        theaterViewModel?.refreshMovies()
    }

    /** Stores newly loaded offers and hands them to the adapter unless it is busy.  */
    fun updateOffers(offers: Hashtable<String, Offer>) {
        // Empty tables are ignored. While the adapter is loading, or when there is no adapter, the
        // offers are only stored and reach the adapter on the next onMoviesUpdated.
        if (CollectionUtils.isNotEmpty(offers)) {
            this.offers = offers
            if (adapter?.isLoading == false) {
                adapter?.offers = offers
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stored offers are reapplied after every movie update so new rows get them.
     */
    private fun onMoviesUpdated(movies: List<Movie>) {
        // the adapter's movie rows (setMovies in the adapter's other version) are its secondary list
        adapter?.setSecondaryItems(movies)

        if (CollectionUtils.isNotEmpty(offers)) {
            adapter?.offers = offers
        }
    }

    private fun onFeaturedMovieUpdated(sponsorshipMovie: MobileSponsorship?) {
        // A null sponsorship, a detached fragment, or an empty id or title leaves the previous
        // featured movie in place.
        if (!isDetached && sponsorshipMovie != null) {
            if (!sponsorshipMovie.movie.id.isNullOrEmpty() && !sponsorshipMovie.movie.title.isNullOrEmpty()) {
                featuredMovie = sponsorshipMovie
                adapter?.setDetails(sponsorshipMovie)
                // An impression is tracked every time a valid sponsorship arrives.
                analyticsTracker.trackNativeAdImpression(sponsorshipMovie.movie.title, "movieList")

                // The scroll animation and pinned header are set up only in portrait and only when
                // both the image URL and the attribution have text.
                if (!isLandscape && sponsorshipMovie.imageUrl.hasText() && sponsorshipMovie.attribution.hasText()) {
                    binding?.recyclerView?.addOnScrollListener(FeaturedMovieScrollListener())
                    bindFeaturedMovie(sponsorshipMovie)
                }
            }
        }
    }

    /**
     * When the sponsorship is null or its title is empty, it logs an error and binds nothing.
     */
    fun bindFeaturedMovie(sponsorshipMovie: MobileSponsorship?) {
        if (sponsorshipMovie != null && !sponsorshipMovie.movie.title.isNullOrEmpty()) {
            binding?.featuredImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding?.featuredTitle?.text = sponsorshipMovie.movie.title
            // An empty subtitle hides the subtitle view rather than showing blank text.
            val releaseStatus = movieHelper.formatSubtitle(sponsorshipMovie.movie.releaseDate)
            binding?.featuredSubtitle?.text = releaseStatus
            binding?.featuredSubtitle.setVisibleOrGone(releaseStatus.isNotEmpty())
            // Clicks go through openMovieDetails, so they are tracked as native ad clicks.
            binding?.featuredClickArea?.setOnClickListener { openMovieDetails(sponsorshipMovie.movie) }
            return
        }
        AppLogger.instance.e("MoviesInTheaterFragmentLog", "Featured movie incomplete. Unable to pin featured movie.")
    }

    /**
     * A null movie is ignored; otherwise the click is tracked before the details screen opens.
     */
    override fun openMovieDetails(movie: Movie?) {
        movie ?: return
        analyticsTracker.trackNativeAdClick(movie.title, "movieList")
        MovieDetailsActivity.open(requireActivity(), movie)
    }

    /**
     * Opens details without the ad-click tracking that openMovieDetails adds.
     */
    override fun onMovieClicked(movie: Movie?) {
        if (movie != null) {
            MovieDetailsActivity.open(requireActivity(), movie)
        }
    }

    override fun getStateKey(): String {
        return TAG
    }

    /**
     * Observers are registered before the adapter exists. They are bound to the view lifecycle,
     * which LiveData does not treat as active until it is started, so emissions reach the adapter
     * only after it is set below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoviesInTheaterBinding.inflate(inflater, container, false)
        // The promo button restores the list view and reloads movies.
        binding!!.featuredHeader.promoButton.setOnClickListener { refreshMovies() }
        parentViewModel = ViewModelProvider(requireActivity()).get(MoviesViewModel::class.java)
        theaterViewModel = ViewModelProvider(requireActivity()).get(MoviesInTheaterViewModel::class.java)
        observeViewModel()
        loadMovies()

        setRecyclerView(binding!!.recyclerView)
        // The lambda lets the adapter ask the theater view model to load a banner into a view it
        // supplies.
        adapter = MoviesInTheaterAdapter(true, sessionConfig, movieHelper,
            this, imageDownloader, resources
        ) { view -> theaterViewModel?.loadBannerAd(view) }

        // Assign movie layout to recycler view.
        binding!!.recyclerView.layoutManager =
            StaggeredGridLayoutManager(resources.getInteger(R.integer.in_theater_span_count), StaggeredGridLayoutManager.VERTICAL)
        // Dividers are added only for non-premium sessions.
        if (!sessionConfig.isPremium) {
            binding!!.recyclerView.addItemDecoration(MovieListItemDecoration(requireContext(), R.drawable.divider))
        }
        binding!!.recyclerView.adapter = adapter
        // Must follow the adapter assignment, because it hands the header to the adapter.
        attachLayoutToAdapter()

        // Reload ratings toggled from ratings menu
        val ratingFilters = (activity as? MoviesActivity)?.getInTheaterRatings()
        // Null when the host is not MoviesActivity, so the view model keeps its current filters.
        if (ratingFilters != null) {
            theaterViewModel?.selectedFilters = ratingFilters
        }

        // Load promos and pass them to the adapter
        theaterViewModel?.setupComponents(activity as? MoviesActivity) {
            // Components reach the adapter only when both the promos and the promo modal are
            // present; if either is missing, nothing is set.
            val globalPromos = theaterViewModel?.componentsByKey?.get("global_promos")
            if (globalPromos != null) {
                val globalPromoModal = theaterViewModel?.componentsByKey?.get("global_promo_modal")
                if (globalPromoModal != null) {
                    adapter?.setComponents(globalPromos, globalPromoModal)
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings and the ad view are cleared so they are not held past the view's
        // lifetime; the next onCreateView inflates fresh ones.
        binding = null
        // Dropped here so the next view inflates a new header, and attachAdView skips loading
        // until then.
        layoutBinding = null
        adView = null
    }

    override fun onResume() {
        super.onResume()
        // Ad flags are reset before anything loads. Filters are published, which the filters
        // observer turns into the activity's rating menu. Then the list is refreshed, the view is
        // tracked and the banner is loaded.
        theaterViewModel?.resetAdFlags()
        theaterViewModel?.publishFilters()
        theaterViewModel?.refreshMovies()
        theaterViewModel?.trackMovieListView()
        attachAdView()
    }

    private fun attachAdView() {
        // Skipped when the fragment has no context or the header has not been inflated.
        if (context != null && layoutBinding != null) {
            // The first ad view found is kept across resumes until the view is destroyed.
            if (adView == null) {
                adView = layoutBinding?.adView
            }
            theaterViewModel?.loadBannerAd(adView)
        }
    }

    /**
     * Asks the movies screen's view model for the movies playing near the location (the showtimes
     * near it, whose movies are the near-location list); the results go to this tab's view model.
     */
    private fun loadMovies() {
        // Results go to the theater view model, which publishes them through its LiveData to the
        // observers above.
        parentViewModel.requestMovieOffers(ResultListener { results -> theaterViewModel?.onEventResults(results) })
    }

    /** Shows the movie list again and reloads movies.   */
    fun refreshMovies() {
        // Reverses updateFeaturedVisibility: the list is shown, the featured container is hidden
        // and ghost rows appear while loading.
        binding?.recyclerView.setVisible()
        binding?.featuredContainer.setGone()

        adapter?.showGhosting(isLandscape)
        loadMovies()
    }

    /** Handles scrolling animations of `Movie` `ViewHolder`s, positioning of floating header container  */
    private inner class FeaturedMovieScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Read once per listener instance and used both as the pinned container's side margins and
         * as the threshold for showing it.
         */
        private val featuredPadding: Int = resources.getDimensionPixelSize(R.dimen.normal_padding)
        /**
         * -1 means not yet measured; set from the first header offset seen while the first visible
         * position is at most 1.
         */
        private var maxScrollDistance = -1
        private var featuredView: View? = null
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // the view is dead
            val binding = binding ?: return
            val layoutManager =
                binding.recyclerView.layoutManager as? StaggeredGridLayoutManager
                    ?: return
            val adapter = adapter
            // Parsed as (adapter present and details not loaded) or no vertical movement; either
            // case skips all animation.
            if (adapter != null && !adapter.isDetailsLoaded || dy == 0) {
                return
            }

            // Passing null lets the layout manager allocate the array, one entry per span; index 0
            // is the first span's first visible position, which may be only partly visible.
            val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)
            val firstCompletelyVisiblePosition = firstVisiblePositions[0]

            // The header lookup is cached once found and reset only with a new listener.
            if (featuredView == null) {
                featuredView = binding.recyclerView
                    .findViewById(R.id.featured_movie_header)
            }

            // view holder to study position
            val holder4 = binding.recyclerView.findViewHolderForAdapterPosition(4)

            // header container height
            val minHeight =
                resources.getDimensionPixelSize(R.dimen.movie_featured_header_min_height)

            // nothing to animate without the featured header
            if (featuredView == null) {
                return
            }

            // if first pos visible is first or second, animate change features
            if (firstCompletelyVisiblePosition <= 1) {
                // Example: if maxScrollDistance was first measured as 300 and holdersHeight is now
                // -150, percComplete is 0.5, so background and shadow get alpha 0.5 and the poster
                // 0.5. If the first measurement was 0, the division yields NaN or Infinity, and
                // neither branch below applies to NaN.
                val holdersHeight = binding.recyclerView.top - featuredView!!.top
                if (maxScrollDistance < 0) {
                    maxScrollDistance = Math.abs(holdersHeight)
                }

                // header has not reached the top of the list yet
                if (holdersHeight > 1) {
                    return
                }

                // progress of hidden view height (last in scroll)
                val percComplete = (Math.abs(holdersHeight) * 1.0 / maxScrollDistance).toFloat()

                // featured movie header elements in this view
                val background = featuredView!!.findViewById<View>(R.id.featured_movie_blur_background)
                val shadow = featuredView!!.findViewById<View>(R.id.featured_movie_shadow_background)
                val posterImage = featuredView!!.findViewById<View>(R.id.featured_movie_image)
                val progress = percComplete.toDouble()
                when {
                    progress in 0.0..1.0 -> {
                        background?.alpha = percComplete
                        shadow?.alpha = percComplete
                        posterImage?.alpha = 1 - percComplete
                        // At 5% progress or less the blurred background and shadow are removed;
                        // above it they fade in.
                        if (progress <= 0.05) {
                            background.setGone()
                            shadow.setGone()
                        } else if (progress > 0.05) {
                            background.fadeIn()
                            shadow.fadeIn()
                        }
                        if (binding.mobileSponsorshipContainer.isVisible && holdersHeight < 0) {
                            // hide the pinned container while the header scrolls back into the list
                            binding.mobileSponsorshipContainer.setGone()
                        }
                    }
                    // Past full progress, only the background and shadow alpha keep tracking the
                    // ratio; the poster is left unchanged.
                    progress > 1.0 -> {
                        background?.alpha = percComplete
                        shadow?.alpha = percComplete
                    }
                }
            }
            // once second view is visible, add fixed header view
            if (firstCompletelyVisiblePosition == 2) {
                if (binding.mobileSponsorshipContainer.isNotVisible()) {
                    val holdersHeight = binding.recyclerView.top - featuredView!!.top
                    // The pinned container appears only once the header offset exceeds the
                    // padding, and it reuses the poster bitmap already held by the adapter.
                    if (holdersHeight - featuredPadding > 0) {
                        binding.mobileSponsorshipContainer.fadeIn()
                        binding.featuredImage.setImageBitmap(adapter?.posterBitmap)
                        binding.featuredImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
            if (firstCompletelyVisiblePosition < 5) {
                var holdersHeight = 0
                if (binding.mobileSponsorshipContainer.isVisible) {
                    val arrow = featuredView!!
                    holdersHeight = arrow.bottom - binding.recyclerView.top

                    // keep the pinned container at least minHeight tall
                    val params: RelativeLayout.LayoutParams
                    // Example with minHeight 120: if the header's bottom is 300 below the list
                    // top, the container is 300 tall; at 80 it stays at 120.
                    params = if (holdersHeight > minHeight) {
                        // height of dragged header
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            holdersHeight
                        )
                    } else {
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            minHeight
                        )
                    }
                    params.rightMargin = featuredPadding
                    params.leftMargin = featuredPadding
                    binding.mobileSponsorshipContainer.layoutParams = params
                }
            }
            // As row 4 climbs to within minHeight of the list top, the container is pushed up with
            // it. Example: list top 0, minHeight 120, row top 90 gives y = -30; row top 200 keeps
            // y at 0.
            if (firstCompletelyVisiblePosition > 2 && holder4 != null) {
                if (holder4.itemView.top <= binding.recyclerView.top + minHeight) {
                    binding.mobileSponsorshipContainer.y = (holder4.itemView.top - minHeight).toFloat()
                } else {
                    binding.mobileSponsorshipContainer.y = binding.recyclerView.top.toFloat()
                }
            }
        }
    }
}
