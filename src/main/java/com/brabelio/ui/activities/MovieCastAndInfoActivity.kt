/*
 * Declares the cast-and-info screen for its base class: the view model it lists from, the title,
 * the analytics name, and a starter that passes the movie's id.
 */
package com.brabelio.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.brabelio.R
import com.brabelio.domain.viewmodels.CastInfoViewModel
import com.brabelio.model.core.Movie
import dagger.hilt.android.AndroidEntryPoint

/**
 * A movie's cast and full information, the components its view model lists, under a back-arrow top bar.
 */
@AndroidEntryPoint
class MovieCastAndInfoActivity : Hilt_MovieCastAndInfoActivity() {

    /**
     * Created lazily through the activity's ViewModel store and kept across configuration changes,
     * so a rotation keeps what was loaded.
     */
    override val viewModel: CastInfoViewModel by viewModels()

    override val screenTitle: String
        get() = getString(R.string.movie_cast_and_info_title)

    override fun getAnalyticsScreenName(): String = "MovieCastAndInfoActivity"

    companion object {
        /** Opens the screen for the movie; it reads the movie by its id (the "movie_id" extra). */
        @JvmStatic
        fun start(activity: Activity, movie: Movie) {
            val intent = Intent(activity, MovieCastAndInfoActivity::class.java)
            // Only the id travels in the intent, not the Movie object, so nothing else about the
            // movie reaches the screen this way.
            intent.putExtra("movie_id", movie.id)
            activity.startActivity(intent)
        }
    }
}
