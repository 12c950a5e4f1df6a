/*
 * Shows a trailer card for an order that the order helper marks eligible. It fetches the movie
 * details and, when they contain a movie, binds the title, thumbnail and card through the shared
 * trailer binding. Ineligible orders leave the card untouched.
 */
package com.brabelio.material.customview.ticketcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.brabelio.material.databinding.TrailerCardBinding
import com.brabelio.material.repository.MovieRepository
import com.brabelio.material.util.Callback2
import com.brabelio.material.util.LocationHelper
import unnamed.OrderHelper
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrailerCard : Hilt_TrailerCard {

    private val binding = TrailerCardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onOrderBound(order: Order) {
        if (orderHelper.isEligibleForTrailer(order)) {
            movieRepo.getMovieDetails(order.performance.movie, locationHelper.currentLocation, false,
                    Callback2 { result ->
                        result?.let {
                            result.movie?.let {
                                bindMovie(it)
                            }
                        }
                        // Runs outside the null checks, so the order's performance is recorded in
                        // the card state even when no movie details came back.
                        cardState.setOrderMovie(order.performance)
                    }
            )
        }
    }

    private fun bindMovie(movie: Movie?) {
        // Delegates to the inherited binder with the trailer video type, and nothing is bound when
        // there is no context.
        context ?: return
        bindMovie(m = movie,
                card = binding.trailerCard,
                title = binding.title,
                thumbnail = binding.trailerImage,
                type = BaseTicketCard.VideoType.TRAILER)
    }

    @Inject
    lateinit var movieRepo: MovieRepository

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var orderHelper: OrderHelper

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
