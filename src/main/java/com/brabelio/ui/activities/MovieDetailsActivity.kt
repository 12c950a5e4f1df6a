/*
 * Shows a movie's detail screen in Compose: a top bar with back, search and location actions above
 * a list of sections whose content and state live in MovieDetailsViewModel. Other screens enter
 * through the companion launchers, which pack the movie id and an optional theater, formats,
 * showtime and review destination into Intent extras. onCreate hands that intent to the view model
 * and then reacts to the MovieEvent values it emits. A resolved location, a matching activity
 * result and every onResume all call the view model's refreshLocation, and onResume also
 * re-attaches and refreshes each component.
 */
package com.brabelio.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.material.activity.LocationActivity
import com.brabelio.material.activity.ReviewsActivity
import com.brabelio.material.activity.SearchActivity
import com.brabelio.material.activity.VideoListActivity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import unnamed.BackArrowTopBarItem
import unnamed.ComposeContent
import unnamed.EventBus
import unnamed.LayeredComponentList
import unnamed.LocationTopBarItem
import unnamed.MovieEvent
import unnamed.Video
import unnamed.SearchTopBarItem
import unnamed.TopBar
import unnamed.TopBarAction
import unnamed.formatDateTime
import unnamed.isActivityAlive
import unnamed.isNotEmpty

@AndroidEntryPoint
class MovieDetailsActivity : Hilt_MovieDetailsActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and is
     * shared by the Compose content and the lifecycle callbacks below.
     */
    private val viewModel: MovieDetailsViewModel by viewModels()

    /**
     * All three top-bar items share this handler; any TopBarAction other than back, search or
     * location is ignored.
     */
    private val clickHandler: (TopBarAction) -> Unit = { clickInfo: TopBarAction ->
        when (clickInfo) {
            is TopBarAction.BackAction -> onBackPressedDispatcher.onBackPressed()
            is TopBarAction.SearchAction -> SearchActivity.start(this)
            is TopBarAction.LocationAction -> LocationActivity.launch(this)
            else -> Unit
        }
    }

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ComposeContent {
                Column {
                TopBar(
                    topBar = {
                        BackArrowTopBarItem(clickHandler = clickHandler)
                    },
                    location = { modifier ->
                        val isLocationEnabled by viewModel.locationState
                        Row(
                            modifier = modifier,
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Search sits before the location item in the right-aligned row.
                            // isLocationEnabled is read through a State delegate, so the location
                            // item recomposes whenever viewModel.locationState changes.
                            SearchTopBarItem(clickHandler)
                            LocationTopBarItem(
                                locationState = isLocationEnabled,
                                onClick = clickHandler
                            )
                        }
                    }
                )
                // The movie's sections: the components that the view model builds from the config.
                LayeredComponentList(viewModel.componentsFlow, viewModel.notices)
                }
            }
        }

        // These calls run after setContent and in this order. handleDeepLinks receives
        // savedInstanceState together with the launching intent, and events are observed last,
        // with each one routed to handleEvent.
        viewModel.collectNotifier()
        viewModel.handleDeepLinks(applicationContext, intent, savedInstanceState)
        viewModel.resumeComponents(this)
        viewModel.events.observe(this) { event: MovieEvent -> handleEvent(event) }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Handles four MovieEvent kinds; a null or any other event does nothing. MovieNotFound closes
     * the screen through closeScreen.
     */
    private fun handleEvent(event: MovieEvent?) {
        if (event is MovieEvent.MovieNotFound) {
            closeScreen()
        } else if (event is MovieEvent.PlayVideo) {
            // The event's movie, video, autoPlay and trailer fields fill openVideoList's movie,
            // trailer, autoPlayTrailer and autoPlaySourceId parameters, in that order.
            openVideoList(event.movie, event.video, event.autoPlay, event.trailer)
        } else if (event is MovieEvent.NoVideo) {
            val toast = Toast.makeText(this, 2131951870, Toast.LENGTH_LONG)
            toast.show()
        } else if (event is MovieEvent.OpenReviews) {
            ReviewsActivity.start(this)
        }
    }

    private fun openVideoList(
        movie: Movie,
        trailer: Video?,
        autoPlayTrailer: Boolean,
        autoPlaySourceId: String
    ) {
        // The video list starts only while isActivityAlive() returns true; otherwise the event is
        // dropped.
        if (isActivityAlive()) {
            VideoListActivity.start(this, movie, trailer, autoPlayTrailer, autoPlaySourceId)
        }
    }

    /**
     * A resolved location and an accepted activity result both lead to refreshMovie, which only
     * asks the view model to refresh its location.
     */
    override fun onLocationResolved() {
        refreshMovie()
    }

    private fun refreshMovie() {
        viewModel.refreshLocation()
    }

    @Deprecated("Replace this with NavigationCoordinator")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The refresh runs only for RESULT_OK with request code 3, but the super call still runs
        // for every result.
        if (resultCode == RESULT_OK && requestCode == 3) {
            refreshMovie()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finishing and restarting with the new intent makes onCreate run again, so handleDeepLinks
     * and the components see the new extras instead of the ones this instance was created with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    public override fun onResume() {
        super.onResume()

        viewModel.refreshLocation()
        // Each time the screen resumes, every component is attached to this activity and then
        // refreshed, after the location refresh has been requested.
        for (ml in viewModel.componentList) {
            ml.attach(this)
            ml.refresh()
        }

        viewModel.trackShowtimesPage()
    }

    companion object {
        const val TAG = "MovieDetailsActivity"
        const val READ_REVIEWS_DESTINATION = "readreviews"
        const val WRITE_REVIEW_DESTINATION = "moviereview"

        /**
         * open, openWithTheater and openWithFormats all route through launch with no showtime,
         * flags or destination.
         */
        fun open(currentPage: Activity, selectedMovie: Movie) {
            launch(currentPage, selectedMovie, null, "", null)
        }

        fun openWithTheater(currentPage: Activity, selectedMovie: Movie, selectedTheater: Theater) {
            launch(currentPage, selectedMovie, null, "", selectedTheater)
        }

        fun openWithFormats(currentPage: Activity, selectedMovie: Movie, selectedFormats: String) {
            launch(currentPage, selectedMovie, null, selectedFormats, null)
        }

        /**
         * Example: openWithFormats(page, movie, "3D") yields an intent with parent_activity,
         * movie_id and formats "3D", and with no tid, theater_tmsid, showtime_date, destination
         * extra or added flags.
         */
        fun launch(
            currentPage: Activity,
            selectedMovie: Movie,
            time: LocalDateTime? = null,
            selectedFormats: String = "",
            theater: Theater? = null,
            flags: Int? = null,
            destination: String = ""
        ) {
            // The movie is published on EventBus before the intent is built and the activity is
            // started.
            EventBus.onMovieSelected(selectedMovie)
            val intent = Intent(currentPage, MovieDetailsActivity::class.java)

            intent.putExtra("parent_activity", currentPage.localClassName)
            intent.putExtra("movie_id", selectedMovie.id)

            // Only the two known destination values add an extra, each under its own key; any
            // other non-empty string is ignored.
            if (destination.isNotEmpty()) {
                when (destination) {
                    READ_REVIEWS_DESTINATION -> intent.putExtra(
                        "DESTINATION_READ_REVIEW", READ_REVIEWS_DESTINATION
                    )

                    WRITE_REVIEW_DESTINATION -> intent.putExtra(
                        "DESTINATION_WRITE_REVIEW", WRITE_REVIEW_DESTINATION
                    )
                }
            }

            if (theater != null) {
                intent.putExtra("tid", theater.id2)
                intent.putExtra("theater_tmsid", theater.tmsId)
            }

            if (selectedFormats.isNotEmpty()) {
                intent.putExtra("formats", selectedFormats)
            }

            // The showtime is stored as the string returned by formatDateTime, not as a
            // LocalDateTime.
            when (time) {
                null -> {}
                else -> intent.putExtra("showtime_date", formatDateTime(time))
            }

            if (flags != null) {
                intent.addFlags(flags)
            }

            currentPage.startActivity(intent)
        }

        /**
         * Only the parsed uri is set, as intent data; no movie_id, parent_activity or other extras
         * are added.
         */
        fun openUri(currentPage: Activity, uri: String?) {
            val intent = Intent(currentPage, MovieDetailsActivity::class.java)
            intent.data = Uri.parse(uri)
            currentPage.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_SINGLE_TOP means that if this screen is already on top, the intent goes to
         * onNewIntent, which restarts the screen with the new destination.
         */
        fun openDestination(currentPage: Activity, selectedMovie: Movie, time: LocalDateTime?, theater: Theater?, destination: String) {
            launch(
                currentPage,
                selectedMovie,
                time,
                "",
                theater,
                Intent.FLAG_ACTIVITY_SINGLE_TOP,
                destination
            )
        }
    }
}
