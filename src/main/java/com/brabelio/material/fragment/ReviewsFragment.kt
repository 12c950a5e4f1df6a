/*
 * Base for review screens. It inflates a shared layout with a recycler view, adds loading, empty
 * and retry views, and gets a ReviewsViewModel scoped to the activity. onCreateView starts a fetch
 * whose callback hands non-null results to the subclass's showReviews, and an error state switches
 * the screen to retry. The retry view is given this fragment as its listener, so onClick runs
 * another fetch with a true flag. setupObservers passes each non-null movie to showMovie.
 */
package com.brabelio.material.fragment

import com.brabelio.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabelio.material.viewmodel.ReviewsViewModel
import com.brabelio.model.core.Movie
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BrabelioUrlConfig
import unnamed.FeatureFlags
import unnamed.FragmentReviewsBinding
import unnamed.NavigationHelper
import unnamed.ReviewsState
import unnamed.ReviewsData
import unnamed.ValueConfigs

@AndroidEntryPoint
abstract class ReviewsFragment : Hilt_ReviewsFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so subclasses reach it through safe calls.
     */
    var binding: FragmentReviewsBinding? = null

    /**
     * Assigned in onCreateView; reading it before then throws the lateinit uninitialized-property
     * error.
     */
    lateinit var viewModel: ReviewsViewModel

    @Inject lateinit var featureFlags: FeatureFlags

    @Inject lateinit var urls: BrabelioUrlConfig

    @Inject lateinit var values: ValueConfigs

    @Inject lateinit var navHelper: NavigationHelper

    /** Show reviews. */
    abstract fun showReviews(reviews: ReviewsData, canRate: Boolean)

    /** Show movie. */
    abstract fun showMovie(movie: Movie)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReviewsBinding.inflate(inflater, container, false)
        setRecyclerView(binding!!.recyclerView)
        // setup loading view.
        val rootView: ViewGroup = binding!!.root
        // The loading, empty and retry views are added to the root before any state is set, so
        // updateState has something to switch between.
        val loadingErrView: View? = createLoadingView(inflater, rootView)
        addLoadingView(loadingErrView, rootView)
        // attachToRoot is false, so adding the view to the root is left to addEmptyView.
        val emptyErrView: View = inflater.inflate(R.layout.motion_animated_shape, rootView, false)
        addEmptyView(emptyErrView, rootView)
        // This fragment is passed as the click listener, which routes retry taps to onClick.
        val retryErrView: View? = createRetryView(inflater, rootView, this)
        addRetryView(retryErrView, rootView)
        updateState(ViewState.Loading)
        // get/observe models.
        viewModel = ViewModelProvider(this.requireActivity()).get(ReviewsViewModel::class.java)
        updateState(ViewState.Loading)
        // Null reviews are ignored, leaving the loading state until the error observer or a later
        // fetch changes it.
        viewModel.fetchReviews { reviews: ReviewsData?, canRate: Boolean ->
            reviews?.let { showReviews(it, canRate) }
        }
        // Only Error changes the view here; other states are left to the fetch callback.
        viewModel.state.observe(this.viewLifecycleOwner) { state: ReviewsState? ->
            when (state) {
                is ReviewsState.Error -> updateState(ViewState.Retry)
                else -> {}
            }
        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        restoreRecyclerState(arguments)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on.
        binding = null
    }

    override fun onClick(v: View?) {
        updateState(ViewState.Loading)
        // The true argument is passed only on this retry path, not on the first fetch in
        // onCreateView.
        viewModel.fetchReviews(true) { reviews: ReviewsData?, canRate: Boolean ->
            reviews?.let { showReviews(it, canRate) }
        }
    }

    override fun setupObservers() {
        // Returns early while the fragment is inactive, so setObserversPending(false) is skipped
        // and the pending flag keeps its value.
        if (!isFragmentActive) {
            return
        }
        viewModel.movie.observe(this.viewLifecycleOwner) { movie: Movie? ->
            if (context == null || activity == null) {
                return@observe
            }
            if (movie is Movie) {
                this.showMovie(movie)
            }
        }
        setObserversPending(false)
    }
}
