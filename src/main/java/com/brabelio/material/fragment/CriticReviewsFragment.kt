/*
 * Fills the shared reviews screen with critic reviews. The base fragment calls showReviews with
 * fetched data and calls showMovie when a movie arrives. showReviews builds an adapter with header
 * and footer views, hands it to the recycler view, and switches to either the content or the empty
 * state. Rate actions from the list or from the empty view open the rate-review flow for the view
 * model's current movie, while footer and item links open in a web view. Feature flags decide
 * whether reviews are listed and whether the rate button appears.
 */
package com.brabelio.material.fragment

import com.brabelio.R

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.activity.GenericWebViewActivity
import com.brabelio.model.core.Movie
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CriticReviewItem
import unnamed.CriticReviewsAdapter
import unnamed.HeaderFooterListAdapter
import unnamed.ImageDownloader
import unnamed.ReviewActions
import unnamed.ReviewsData
import unnamed.setVisibleOrGone

@AndroidEntryPoint
class CriticReviewsFragment : Hilt_CriticReviewsFragment() {

    /**
     * Injected by Hilt and handed to CriticReviewsAdapter together with the reviews.
     */
    @Inject lateinit var imageDownloader: ImageDownloader

    /**
     * Records through trackMovieCriticReviews that critic reviews were shown for the given movie.
     */
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private val tag: String = "CriticReviewsFragment"

    override fun getStateKey(): String {
        return tag
    }

    override fun showMovie(movie: Movie) {
        analyticsTracker.trackMovieCriticReviews(movie)
    }

    /**
     * Click handler for the empty view's action button. It does nothing once the fragment has no
     * activity, and the movie passed on may be null if the view model holds none yet.
     */
    private fun onRateClick(v: View) {
        val activityOrNull: FragmentActivity? = activity
        if (activityOrNull != null) {
            val movie: Movie? = viewModel.movie.value
            navHelper.openRateReview(activityOrNull, movie)
        }
    }

    override fun showReviews(reviews: ReviewsData, canRate: Boolean) {
        // Without a context the LayoutInflater below has nothing to inflate from, so the data is
        // dropped and the state is left unchanged.
        if (context == null) {
            return
        }
        val adapter: HeaderFooterListAdapter<CriticReviewItem> =
            CriticReviewsAdapter(
                canRate,
                reviews,
                imageDownloader,
                { action: ReviewActions.Action ->
                    when (action) {
                        // Takes the same path as onRateClick and is skipped when the fragment is
                        // detached.
                        ReviewActions.Action.Rate -> {
                            val activityOrNull: FragmentActivity? = activity
                            if (activityOrNull != null) {
                                navHelper.openRateReview(
                                    activityOrNull,
                                    viewModel.movie.value,
                                )
                            }
                        }
                        // Opens the reviews URL with the critic-reviews anchor appended.
                        // requireActivity throws if no activity is attached.
                        ReviewActions.Action.FooterLink ->
                            GenericWebViewActivity.openPage(
                                this@CriticReviewsFragment.requireActivity(),
                                reviews.reviewsUrl() + values.rtCriticReviewsAnchor,
                            )
                        else -> {}
                    }
                },
                { url: String ->
                    GenericWebViewActivity.openUrl(this@CriticReviewsFragment.requireActivity(), url)
                },
            )

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val custHeaderView: View = inflater.inflate(R.layout.motion_animated_polygon, null)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and its
        // height fits its content.
        custHeaderView.setLayoutParams(RecyclerView.LayoutParams(-1, -2))
        adapter.setHeaderView(custHeaderView)
        val custFooterView: View = inflater.inflate(R.layout.ticket_fragment, null)
        custFooterView.setLayoutParams(RecyclerView.LayoutParams(-1, -2))
        adapter.setFooterView(custFooterView)
        // With the flag off, setItems is skipped and the check below switches to the empty state.
        if (featureFlags.isCriticReviewsEnabled()) {
            adapter.setItems(reviews.reviewList())
        }
        setRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.adapter = adapter
        // The empty state covers both no reviews and the flag being off. For example, three
        // reviews with the flag off still show the empty view.
        if (reviews.reviewList().isEmpty() || !featureFlags.isCriticReviewsEnabled()) {
            val emptyView: View? = emptyViewContainer
            if (emptyView != null) {
                emptyView.findViewById<MaterialTextView>(R.id.tv_empty_body)?.apply {
                    text = getString(R.string.critic_reviews_empty_title)
                }
                emptyView.findViewById<MaterialButton>(R.id.btn_empty_action)?.apply {
                    // The rate button is visible only when the user can rate and the rate-review
                    // flag is on.
                    setVisibleOrGone(canRate && featureFlags.isRateReviewEnabled())
                    setOnClickListener { v -> onRateClick(v) }
                }
            }
            updateState(ViewState.Empty)
        } else {
            updateState(ViewState.Content)
        }
    }
}
