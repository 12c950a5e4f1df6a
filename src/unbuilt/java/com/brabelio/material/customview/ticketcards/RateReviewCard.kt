/*
 * Shows a rating card for an order only while the order helper places the order in its
 * cancellation window, and hides itself otherwise. Binding records the performance in the card
 * state, loads the poster from fetched movie details and restores the saved rating. A user change
 * to the bar, or a tap on the button, then opens the review screen with that rating.
 */
package com.brabelio.material.customview.ticketcards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import com.brabelio.material.activity.SubmitReviewActivity
import com.brabelio.material.databinding.RateReviewCardBinding
import com.brabelio.material.model.UserRating
import com.brabelio.material.repository.MovieRepository
import com.brabelio.material.util.Callback2
import com.brabelio.material.util.EventBus
import com.brabelio.material.util.LocationHelper
import unnamed.NavigationHelper
import unnamed.OrderHelper
import com.brabelio.material.util.SharedPrefsManager
import com.brabelio.material.util.setGone
import com.brabelio.material.util.setVisible
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateReviewCard : Hilt_RateReviewCard {

    /**
     * Inflated and attached to this card during construction, so every view reference below is
     * ready once the constructor finishes.
     */
    private val binding = RateReviewCardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onOrderBound(order: Order) {

        if (orderHelper.isInCancellationWindow(order)) {
            bindPerformance(order.performance)
            binding.reviewButton.setVisible()
        } else {
            this.setGone()
        }
    }

    /*
     * Record the performance and then move forward to review flow
     */
    private fun submitReview(p: Performance, rating: Float) {
        // The context must be an Activity, because the cast below throws otherwise. The
        // performance is recorded and the movie posted before the review screen opens.
        context?.let {
            cardState.setReviewPerformance(p)
            EventBus.post(p.movie)
            // 9714 is the request code for the review result
            SubmitReviewActivity.start(it as Activity, 9714, rating, SubmitReviewActivity.ReviewSource.TICKET_TRAY)
        }
    }

    @Inject
    lateinit var movieRepo: MovieRepository

    fun loadMovieImage(movie: Movie?, imageView: AppCompatImageView) {
        movie ?: return
        // Nothing is drawn when the result or its movie is null, and the poster comes from the
        // fetched details rather than the movie passed in.
        movieRepo.getMovieDetails(movie, locationHelper.currentLocation, false,
                Callback2 { result ->
                    result?.let {
                        result.movie?.let{
                            this.loadPoster(it, imageView)
                        }
                    }
                }
        )
    }

    fun bindPerformance(p: Performance) {
        val movie = p.movie
        cardState.setPerformanceForRating(p)
        loadMovieImage(p.movie, binding.rateReviewImage)

        // show user the rating stored for this movie
        val r: UserRating = sharedPrefsManager.getRating(movie.id)
        // This is set before the change listener is attached, and a listener left from an earlier
        // bind sees fromUser as false. Restoring the saved value therefore never opens the review
        // screen.
        binding.ratingBar.rating = r.rating.toFloat()

        // Only a change made by the user starts the review flow with the new value; changes from
        // code are ignored.
        binding.ratingBar.setOnRatingBarChangeListener { _: RatingBar?, rating: Float, fromUser: Boolean -> if (fromUser) submitReview(p, rating) }
        // Uses whatever the bar shows at tap time, which is the saved rating unless the user has
        // changed it.
        binding.reviewButton.setOnClickListener { submitReview(p, binding.ratingBar.rating) }
    }

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var navHelper: NavigationHelper

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var orderHelper: OrderHelper

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
