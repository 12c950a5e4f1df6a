/*
 * Shows this weekend's movies in a staggered grid and lets the host activity filter them by rating
 * and add offers and promos. onCreateView wires everything: two view models scoped to the
 * activity, the adapter, callbacks that fetch movies through the parent view model or swap the
 * list for an error view, and LiveData observers that push filters to the activity menu and movies
 * to the adapter. Offers are kept in a field so they can be applied whenever movies arrive.
 * Resuming the fragment triggers a reload and republishes the filters and the filtered list.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.R
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.viewmodel.MoviesThisWeekendViewModel
import com.brabelio.material.viewmodel.MoviesViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import java.util.Hashtable
import unnamed.ResultListener
import unnamed.DividerDecoration
import unnamed.ImageDownloader
import unnamed.MovieHelper
import unnamed.MovieListListener
import unnamed.MovieRatings
import unnamed.MovieScreen
import unnamed.MoviesAdapter
import unnamed.MoviesThisWeekendBinding
import unnamed.Offer
import unnamed.SessionConfig
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.fadeIn
import unnamed.fadeOut

@AndroidEntryPoint
class MoviesThisWeekendFragment : Hilt_MoviesThisWeekendFragment(), MovieScreen, MovieListListener {

    private val screenName = "MoviesThisWeekendFragment"
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this view; it is null only until
     * the first onCreateView.
     */
    private var weekendViewModel: MoviesThisWeekendViewModel? = null
    private lateinit var parentViewModel: MoviesViewModel
    private var moviesAdapter: MoviesAdapter? = null
    override fun getStateKey(): String = screenName
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that may fire later read it
     * with safe calls.
     */
    private var binding: MoviesThisWeekendBinding? = null

    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var movieHelper: MovieHelper

    @Inject
    lateinit var imageDownloader: ImageDownloader



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = MoviesThisWeekendBinding.inflate(inflater, container, false)

        // parent view model
        parentViewModel = ViewModelProvider(requireActivity()).get(MoviesViewModel::class.java)

        // our view model
        weekendViewModel = ViewModelProvider(requireActivity()).get(MoviesThisWeekendViewModel::class.java)

        // refresh
        binding!!.errorLayout.retryButton.setOnClickListener { reload() }

        // movies list
        setRecyclerView(binding!!.moviesList)
        // This fragment is passed in as the list listener, so item actions from the adapter come
        // back to the overrides below.
        moviesAdapter = MoviesAdapter(false, sessionConfig, movieHelper, this, imageDownloader, resources)
        // The column count comes from resources, so it can change with the device configuration.
        val spanCount = resources.getInteger(R.integer.movies_span)
        binding!!.moviesList.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        if (!sessionConfig.isTablet()) {
            binding!!.moviesList.addItemDecoration(DividerDecoration(requireContext(), R.drawable.horizontal_divider))
        }
        // observeViewModel runs after this, before invokeOnLoaded, so the onLoaded and onEmpty
        // callbacks are assigned before loading is triggered.
        binding!!.moviesList.adapter = moviesAdapter

        // observe providers
        observeViewModel()

        // movies this weekend
        weekendViewModel?.invokeOnLoaded()

        // ratings
        (activity as? MoviesActivity)?.getWeekendRatings()?.let {
            // Filters held by the activity replace the view model's only when the host is
            // MoviesActivity and returns a value.
            weekendViewModel?.selectedFilters = it
        }

        moviesAdapter?.setLandscape(isLandscape)

        // promos: set them once both are available
        weekendViewModel?.setupComponents(activity as? MoviesActivity) {
            // Each missing component returns from the lambda early, so setPromos is called only
            // once both are present.
            val promos = weekendViewModel?.components?.get("global_promos") ?: return@setupComponents
            val modal = weekendViewModel?.components?.get("global_promo_modal") ?: return@setupComponents
            moviesAdapter?.setPromos(promos, modal)
        }

        return binding!!.root
    }


    // if view is destroyed: clean up
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onResume() {
        super.onResume()

        // Each resume loads again and republishes filters and movies, so the observers get current
        // data after the fragment returns.
        weekendViewModel?.invokeOnLoaded()
        weekendViewModel?.publishSelectedFilters()
        weekendViewModel?.publishFilteredMovies()
    }


    override fun onFragmentResumed() {
        // active is inherited; filters are tracked once each time it is set, then it is cleared.
        if (active) {
            weekendViewModel?.trackFilters()
            active = false
        }
    }


    private fun observeViewModel() {

        // parent view model
        weekendViewModel?.onLoaded = {
            parentViewModel.requestMovies(ResultListener { v -> weekendViewModel?.handleResults(v) })
        }

        // hide the list, show the error view
        weekendViewModel?.onEmpty = {
            binding?.moviesList.fadeOut()
            binding?.errorView.fadeIn()
        }

        // Observed with the view's lifecycle as owner, so these observers end with this view;
        // binding is read with safe calls because it may already be null.
        weekendViewModel?.filtersLive?.observe(
            viewLifecycleOwner
        ) { filters ->
            (activity as? MoviesActivity)?.showRatingMenu(filters.toSet())
        }

        weekendViewModel?.movieList?.observe(
            viewLifecycleOwner
        ) { movies ->
            moviesAdapter?.setMovies(movies)
            // Offers that arrived before the movies are applied here; an empty table leaves the
            // adapter's offers as they are.
            if (!offers.isEmpty()) {
                moviesAdapter?.setOffers(offers)
            }
        }
    }


    override fun finishWithResult(result: Int) {
        activity?.setResult(result)
    }


    val ratingFilters: Set<MovieRatings.Rating>
        get() {
            // Falls back to an empty set when there is no view model yet.
            return weekendViewModel?.selectedFilters ?: emptySet()
        }


    fun setRatingFilters(ratingFiltersList: Set<MovieRatings.Rating>) {
        // The filters are stored first because publishFilteredMovies publishes from the stored
        // value.
        weekendViewModel?.selectedFilters = ratingFiltersList
        weekendViewModel?.publishFilteredMovies()
    }


    /**
     * Starts empty and is replaced only by non-empty tables in showOffers.
     */
    private var offers = Hashtable<String, Offer>()

    fun reload() {
        // Reverses the swap made by onEmpty before asking the view model to retry.
        binding?.moviesList.fadeIn()
        binding?.errorView.fadeOut()
        moviesAdapter?.setLandscape(isLandscape)
        weekendViewModel?.retryIfAvailable()
    }


    fun showOffers(theseOffers: Hashtable<String, Offer>) {
        if (theseOffers.isNotEmpty()) {
            offers = theseOffers
            // The offers are applied only when the adapter exists and is not updating. Otherwise
            // they stay stored and are applied on the next movie list emission.
            if (moviesAdapter?.isUpdating() == false) {
                moviesAdapter?.setOffers(offers)
                moviesAdapter?.notifyDataSetChanged()
            }
        }
    }


    override fun onClose() {
        activity?.finish()
    }


    override fun openMovieDetails(movie: Movie?) {
        // A null movie is ignored, so no details screen opens.
        movie ?: return
        MovieDetailsActivity.open(requireActivity(), movie)
    }


    override fun showMovieDetails(movie: Movie?) {
        movie ?: return
        MovieDetailsActivity.open(requireActivity(), movie)
    }
}
