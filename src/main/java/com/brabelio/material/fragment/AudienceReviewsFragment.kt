/*
 * Builds the audience-review list for a movie and wires each item action to rating, a
 * verified-member dialog or a web page. showReviews is the entry point: it makes an adapter with a
 * header and a spacer footer, attaches it to the inherited recycler view, then picks the empty or
 * content state through updateState. showMovie only reports analytics. Both rely on members
 * inherited from the base class, such as viewModel, navHelper, featureFlags and binding.
 */
package com.brabelio.material.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.R
import com.brabelio.material.activity.GenericWebViewActivity
import com.brabelio.model.core.Movie
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AudienceReviewItem.ReviewItemAction
import unnamed.AudienceReviewsAdapter
import unnamed.ExternalLinkLauncher
import unnamed.ReviewsData
import unnamed.SessionConfig
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.setVisibleOrGone

/**
 * Audience review fragment
 */
@AndroidEntryPoint
class AudienceReviewsFragment : Hilt_AudienceReviewsFragment() {
    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Returned by getStateKey, so every instance of this fragment reports the same fixed key.
     */
    private val fragmentName: String = "AudienceReviewsFragment"

    override fun getStateKey(): String = fragmentName
    override fun showReviews(
        reviews: ReviewsData,
        canRate: Boolean
    ) {
        // All later steps need a context: inflating views, building the dialog and reading
        // strings. Without one the method returns with nothing shown.
        if (context == null) {
            return
        }
        val reviewsAdapter =
            AudienceReviewsAdapter(canRate, reviews) { action ->
                when (action) {
                    ReviewItemAction.Rate -> {
                        // viewModel.movie.value is cast to Movie without a check, so it must
                        // already hold a Movie by the time a Rate item is tapped.
                        activity?.let { activity ->
                            navHelper.openRateReview(
                                activity,
                                viewModel.movie.value as Movie
                            )
                        }
                    }
                    ReviewItemAction.Verified -> {
                        // The dialog is themed through a wrapped context. OK opens the
                        // submit-review URL through ExternalLinkLauncher, and Cancel only
                        // dismisses the dialog.
                        val alerter = AlertDialog.Builder(ThemedContext(requireContext(), R.style.app_AlertDialogStyle))
                        alerter.setTitle(getString(R.string.audience_reviews_verified_member))
                            .setMessage(getString(R.string.audience_reviews_verified_member_description))
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                ExternalLinkLauncher(context, urls.getSubmitReviewUrl()).launch()
                            }
                            .create()
                            .show()
                    }
                    ReviewItemAction.FooterLink -> {
                        // The URL is the plain concatenation of reviews.linkPrefix and
                        // values.rtAudienceReviewsAnchor, with no separator added between them.
                        val path = reviews.linkPrefix + values.rtAudienceReviewsAnchor
                        GenericWebViewActivity.openUrl(requireActivity(), path)
                    }
                    else -> {
                    }
                }
            }
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated with a null parent, so it gets no layout params of its own. The
        // RecyclerView.LayoutParams set next give it full width and wrap-content height.
        @SuppressLint("InflateParams") val headerView =
            layoutInflater.inflate(R.layout.audience_review_header, null)
        headerView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        reviewsAdapter.addHeaderView(headerView)
        @SuppressLint("InflateParams") val footerView =
            layoutInflater.inflate(R.layout.spacer_item, null)
        footerView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        reviewsAdapter.addFooterView(footerView)
        // With ratings disabled the adapter receives no items, so only the header and footer rows
        // exist and the check below shows the empty state.
        if (featureFlags.isRatingsEnabled) {
            reviewsAdapter.setItems(reviews.items)
        }
        setRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.adapter = reviewsAdapter
        // Ratings enabled with zero items, or ratings disabled with five items, both end in
        // ViewState.Empty. In that state the rate button shows only when canRate is true and
        // ratings are enabled.
        if (reviews.items.isEmpty() || !featureFlags.isRatingsEnabled) {
            emptyViewContainer?.let { root ->
                root.findViewById<MaterialTextView>(R.id.message)?.text =
                    getString(R.string.audience_reviews_empty_message)
                // The empty-view container must hold a button_rate_this_film view, because the !!
                // throws when findViewById returns null.
                with(root.findViewById<MaterialButton>(R.id.button_rate_this_film)!!) {
                    setVisibleOrGone(canRate && featureFlags.isRatingsEnabled)
                    setOnClickListener { onRateClicked() }
                }
            }
            updateState(ViewState.Empty)
        } else {
            updateState(ViewState.Content)
        }
    }
    override fun showMovie(movie: Movie) {
        analyticsTracker.trackMovieFanReviews(movie)
    }
    /**
     * Runs the same navigation as the Rate item action, but is reached from the empty-state
     * button.
     */
    private fun onRateClicked() {
        activity?.let { activity ->
            navHelper.openRateReview(activity, viewModel.movie.value as Movie)
        }
    }
}
