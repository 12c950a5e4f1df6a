/*
 * Shows a grid of coming-soon movies inside MoviesActivity, together with rating filters, a sort
 * order, offers, promos and a banner ad. onCreateView sets up the callbacks and observers on the
 * activity-scoped view models, starts a reload, then builds the adapter and the grid. Movies
 * arrive through moviesObservable and reach the adapter in updateMovies, while the filter state is
 * sent back to the activity's sort menu. onResume publishes the list and filters again and
 * attaches the banner. onDestroyView clears the view references, so every view access goes through
 * the nullable bindings.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.R
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.material.viewmodel.MoviesComingSoonViewModel
import com.brabelio.material.viewmodel.MoviesViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Hashtable
import javax.inject.Inject
import unnamed.AdContainerBinding
import unnamed.CollectionUtils
import unnamed.DividerDecoration
import unnamed.ImageDownloader
import unnamed.MovieClickListener
import unnamed.MovieHelper
import unnamed.MovieRatings
import unnamed.MoviesAdapter
import unnamed.MoviesComingSoonBinding
import unnamed.Offer
import unnamed.ResultListener
import unnamed.SessionConfig
import unnamed.TabFragmentEventListener
import unnamed.fadeIn
import unnamed.setGone

@AndroidEntryPoint
class MoviesComingSoonFragment : Hilt_MoviesComingSoonFragment(),
    TabFragmentEventListener, MovieClickListener {

    @Inject lateinit var movieHelper: MovieHelper
    @Inject lateinit var imageDownloader: ImageDownloader
    @Inject lateinit var sessionConfig: SessionConfig

    private var binding: MoviesComingSoonBinding? = null
    private var adContainerBinding: AdContainerBinding? = null

    private var comingSoonViewModel: MoviesComingSoonViewModel? = null
    private lateinit var parentViewModel: MoviesViewModel

    private var adapter: MoviesAdapter? = null
    private var adView: BrabelioAdView? = null

    /**
     * Most recent non-empty offers map; it is applied to the adapter again after each new movie
     * list.
     */
    private var offers: Hashtable<String, Offer> = Hashtable()
    /**
     * Starts at -1 before any scroll and only ever grows, so it holds the deepest first visible
     * position reached.
     */
    private var maxFirstVisibleItem = -1
    var firstLoad = active
    private val screenName = "MoviesComingSoonFragment"

    override fun getStateKey(): String = screenName

    /**
     * Returns an empty set until onCreateView has fetched the view model.
     */
    val ratingFilters: Set<MovieRatings.Rating>
        get() = comingSoonViewModel?.selectedFilters ?: emptySet()

    val moviesFilter: MoviesActivity.SortOrder?
        get() = comingSoonViewModel?.sortOrder

    override fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    override fun finishHost() {
        activity?.finish()
    }

    override fun onMovieClick(movie: Movie?) {
        if (movie == null) return
        activity?.let { MovieDetailsActivity.open(it, movie) }
    }

    override fun onMovieSelected(movie: Movie?) {
        if (movie == null) return
        activity?.let { MovieDetailsActivity.open(it, movie) }
    }

    // --- Fragment lifecycle ---
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val comingSoonBinding = MoviesComingSoonBinding.inflate(inflater, container, false)
        binding = comingSoonBinding

        // Both view models are scoped to the activity, so their state outlives this fragment's
        // view and is shared with the host.
        parentViewModel = ViewModelProvider(requireActivity())[MoviesViewModel::class.java]
        comingSoonViewModel = ViewModelProvider(requireActivity())[MoviesComingSoonViewModel::class.java]
        comingSoonBinding.retryLayout.retryButton.setOnClickListener { v: View? -> onRetryClick(v) }

        // The callbacks and observers are set before the reload, so a reload that finishes at once
        // still reaches them.
        observeViewModel()
        comingSoonViewModel?.reloadMovies()

        setRecyclerView(comingSoonBinding.recyclerView)
        // The adapter hands each ad slot it binds back to the view model to load.
        adapter = MoviesAdapter(sessionConfig, movieHelper, this, imageDownloader) { ad -> comingSoonViewModel?.loadBannerAd(ad) }
        val columns = resources.getInteger(R.integer.movies_grid_columns)
        val layoutManager = StaggeredGridLayoutManager(columns, RecyclerView.VERTICAL)
        comingSoonBinding.recyclerView.layoutManager = layoutManager
        // Dividers are added only in the grid style; plain lists get none.
        if (!sessionConfig.isPlainList) {
            comingSoonBinding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), R.drawable.movies_divider))
        }
        comingSoonBinding.recyclerView.adapter = adapter

        // Remember the furthest first visible position reached while scrolling
        comingSoonBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the first span's position is tracked. With 2 columns and positions [4, 5],
                // current is 4: a max of 2 becomes 4, and a later scroll back to 1 leaves it at 4.
                val lm = binding?.recyclerView?.layoutManager as StaggeredGridLayoutManager
                val firstVisibleItems = lm.findFirstVisibleItemPositions(null)
                val current = firstVisibleItems[0]
                if (current > maxFirstVisibleItem) maxFirstVisibleItem = current
            }
        })

        // The activity's filters are applied only when it returns ratings; the sort it passes
        // along may still be null.
        val ratings = (activity as? MoviesActivity)?.getComingSoonRatings()
        val sort = (activity as? MoviesActivity)?.getSortOrder()
        if (ratings != null) comingSoonViewModel?.setFilterAndSort(sort, ratings)

        // This runs after the adapter exists, so setAdContainer reaches it.
        inflateAdContainer()

        // Promos reach the adapter only when both the "global_promos" and "global_promo_modal"
        // components exist.
        comingSoonViewModel?.setupComponents(activity as? MoviesActivity) {
            val promo = comingSoonViewModel?.adComponents?.get("global_promos")
            if (promo != null) {
                val promoModal = comingSoonViewModel?.adComponents?.get("global_promo_modal")
                if (promoModal != null) {
                    adapter?.setPromos(promo, promoModal)
                }
            }
        }

        return comingSoonBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next onCreateView inflates a fresh ad container, because adContainerBinding is null
        // again.
        binding = null
        adContainerBinding = null
        adView = null
    }

    override fun onResume() {
        super.onResume()

        // The ad flags are reset before attachAdView asks for a new banner.
        comingSoonViewModel?.resetAdFlags()
        comingSoonViewModel?.publishSortedMovies()
        comingSoonViewModel?.publishFilterState()

        attachAdView()
    }

    override fun onFragmentResumed() {
        // Sort and filter tracking runs once while active is true; active is then cleared, so
        // later resumes skip it.
        if (active) {
            comingSoonViewModel?.trackSortAndFilters()
            active = false
        }
    }

    /**
     * Undoes updateEmptyState, refreshes the adapter's landscape flag and starts the load again.
     */
    private fun onRetryClick(v: View?) {
        binding?.recyclerView.fadeIn()
        binding?.emptyContainer.setGone()
        adapter?.setLandscape(isLandscape)
        comingSoonViewModel?.reloadMovies()
    }

    // --- Observers ---
    private fun observeViewModel() {
        // Parent events
        comingSoonViewModel?.onReady = {
            comingSoonViewModel?.let { vm -> parentViewModel.requestMovies(vm.ResultsObserver()) }
        }

        // Called by the view model when the load yields no movies; the list is hidden and the
        // empty view faded in.
        comingSoonViewModel?.onEmpty = {
            updateEmptyState()
        }

        // Attach ad view when needed
        comingSoonViewModel?.onResultsLoaded = {
            attachAdView()
        }

        // Movies list
        comingSoonViewModel?.moviesObservable?.observe(viewLifecycleOwner) { list ->
            updateMovies(list!!.toMutableList())
        }

        // Filters (sort + ratings)
        comingSoonViewModel?.filterStateObservable?.observe(viewLifecycleOwner) { pair -> applyFilterToActivity(pair.first, pair.second.toSet()) }
    }

    /**
     * retryLayout lives in the layout, so the retry button inside the empty container is what
     * becomes visible here.
     */
    private fun updateEmptyState() {
        binding?.recyclerView.setGone()
        binding?.emptyContainer.fadeIn()
    }

    /**
     * Inflation happens only once per view. During onCreateView the fragment's view is not set
     * yet, so parent is null here.
     */
    private fun inflateAdContainer() {
        if (adContainerBinding == null) {
            val inflater = layoutInflater
            val parent = view as? ViewGroup
            adContainerBinding = AdContainerBinding.inflate(inflater, parent, false)
        }
        adapter?.setAdContainer(adContainerBinding?.root)
        adapter?.setLandscape(isLandscape)
    }

    /**
     * Does nothing once the fragment is detached or before the ad container exists; the banner
     * view is taken from the container on first use and reused after that.
     */
    private fun attachAdView() {
        if (context == null) return
        adContainerBinding?.let { acb ->
            if (adView == null) adView = acb.adView
            comingSoonViewModel?.loadBannerAd(adView)
        }
    }

    // --- Actions ---
    fun applyFilters(moviesFilter: MoviesActivity.SortOrder, ratingFiltersList: Set<MovieRatings.Rating>) {
        comingSoonViewModel?.setFilterAndSort(moviesFilter, ratingFiltersList)
        comingSoonViewModel?.publishSortedMovies()
    }

    /**
     * Nothing is shown unless both the sort and the ratings are present.
     */
    fun applyFilterToActivity(sort: MoviesActivity.SortOrder?, ratings: Set<MovieRatings.Rating>?) {
        val sortOrder = sort ?: return
        val ratingFilters = ratings ?: return
        val act = activity as? MoviesActivity
        act?.showSortMenu(sortOrder, ratingFilters, 2)
    }

    /**
     * The offers are applied again because a new list replaces the adapter's items.
     */
    fun updateMovies(movies: MutableList<Movie>) {
        adapter?.submitMovies(movies)
        if (offers.isNotEmpty()) {
            adapter?.setOffers(offers)
        }
    }

    /**
     * Null or empty maps are ignored. The adapter is given the offers and fully redrawn only if it
     * has none yet; otherwise the stored map waits for the next updateMovies.
     */
    fun setOffers(offers: Hashtable<String, Offer>?) {
        if (CollectionUtils.isNotEmpty(offers)) {
            this.offers = offers!!
            adapter?.let {
                if (!it.hasOffers()) {
                    it.setOffers(offers)
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
