/*
 * Abstract base for ticket cards that show a movie linked to a video. bindMovie looks up a video
 * for the movie; when one exists it sets the title, shows the card, loads the thumbnail and wires
 * a click that records analytics chosen by VideoType and opens VideoListActivity, and with no
 * video it hides the card. The order hooks do nothing here and are left for subclasses to
 * override.
 */
package com.brabelio.material.customview.ticketcards

import com.brabelio.R

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.brabelio.material.activity.VideoListActivity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.MovieHelper
import unnamed.Video
import unnamed.findVideo
import unnamed.setGone
import unnamed.setVisible

/**
 * Base ticket card that is able to bind a movie and respond to order updates.
 */

@AndroidEntryPoint
abstract class BaseTicketCard : Hilt_BaseTicketCard {

    @Inject
    lateinit var movieHelper: MovieHelper

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * onOrderUpdated hook, lets the cards update the views if necessary.
     * @param order current order.
     */
    open fun onOrderUpdated(order: Order) {}

    /**
     * onOrderBound hook, called when an order is bound to the card.
     * @param order current order.
     */
    open fun onOrderBound(order: Order) {}

    private fun onCardClick(videoType: VideoType, movie: Movie, video: Video, view: View) {
        // The cast requires the card's context to be an Activity.
        context?.let {
            // Past and upcoming single films share one tracking call and differ only in the
            // boolean, true for past and false for upcoming.
            when (videoType) {
                VideoType.SINGLE_FILM_PAST -> analyticsTracker.trackWhatsNextSingleFilm(movie, true)
                VideoType.SINGLE_FILM_UPCOMING -> analyticsTracker.trackWhatsNextSingleFilm(movie, false)
                VideoType.TRAILER -> analyticsTracker.trackTrailerCardClick(movie)
            }
            VideoListActivity.launchForMovie(it as Activity,
                    movie, video)
        }
    }

    fun loadPoster(movie: Movie?, imageView: AppCompatImageView) {
        // Same call as in bindMovie, but with an empty string in place of a video thumbnail URL,
        // and the same placeholder and colour.
        movieHelper.loadMovieImage(context, "", movie, imageView, R.drawable.ic_shows_poster, R.color.grey)
    }

    fun bindMovie(
            movie: Movie,
            card: MaterialCardView,
            title: MaterialTextView,
            image: AppCompatImageView,
            videoType: VideoType
    ) {
        val video = findVideo(movie)
        if (video != null) {
            // The listener captures the movie, video and type from this bind, so binding again
            // replaces it with the new values.
            card.setOnClickListener { onCardClick(videoType, movie, video, it) }

            title.text = movie.title
            card.setVisible()
            movieHelper.loadMovieImage(context, video.thumbnailUrl, movie, image, R.drawable.ic_shows_poster, R.color.grey)
        } else {
            card.setGone()
        }
    }

    /**
     * Picks which analytics call a card click makes; adding a value forces a new branch in
     * onCardClick's when.
     */
    enum class VideoType {
        SINGLE_FILM_UPCOMING,
        SINGLE_FILM_PAST,
        TRAILER
    }
}
