package com.brabelio.material.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.brabelio.R
import com.brabelio.material.viewmodel.MovieMatcherViewModel
import com.brabelio.model.core.Movie
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MovieMatcherState

/**
 * The Movie Matcher game (opened by name; nothing in the app links to it): the view model gathers
 * up to five rated movies playing near the user's location, and the screen shows them two at a
 * time, in the view model's shuffled pair order; the player taps one and confirms the pick, then
 * the next two follow. Without rated movies nearby the screen says so.
 */
@AndroidEntryPoint
class MovieMatcherActivity : Hilt_MovieMatcherActivity() {

    private val viewModel: MovieMatcherViewModel by viewModels()

    private lateinit var message: TextView
    private lateinit var choices: List<TextView>

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_matcher)
        message = findViewById<TextView>(R.id.movie_matcher_message)!!
        choices = listOf(findViewById<TextView>(R.id.movie_matcher_first)!!, findViewById<TextView>(R.id.movie_matcher_second)!!)
        findViewById<View>(R.id.movie_matcher_confirm)!!.setOnClickListener { viewModel.confirmSelection() }

        viewModel.state.observe(this) { state ->
            when (state) {
                is MovieMatcherState.Navigate -> if (state.destination == MovieMatcherViewModel.navGotMovies) showPair()
                is MovieMatcherState.Error -> if (state.error == MovieMatcherViewModel.errorNoMovies) {
                    message.setText(R.string.movie_matcher_no_movies)
                    message.visibility = View.VISIBLE
                }
            }
        }
        // Each confirmed pick moves on to the next two movies.
        viewModel.selection.picks.observe(this) { if (viewModel.moviesList.pairs.isNotEmpty()) showPair() }
        viewModel.fetchMovies()
    }

    /** The current round's two movies: the round counts the picks made so far. */
    private fun currentPair(): List<Movie> {
        val byId = viewModel.moviesList.movies.associateBy { it.id }
        val round = viewModel.selection.picks.value.orEmpty().size
        return viewModel.moviesList.pairs.mapNotNull { byId[it.first] }.drop(2 * round).take(2)
    }

    private fun showPair() {
        val pair = currentPair()
        message.visibility = View.GONE
        choices.forEachIndexed { index, choice ->
            val movie = pair.getOrNull(index)
            choice.isSelected = false
            choice.visibility = if (movie != null && pair.size == 2) View.VISIBLE else View.GONE
            choice.text = movie?.title
            choice.setOnClickListener {
                viewModel.selection.selectedMovie = movie
                choices.forEach { it.isSelected = it === choice }
            }
        }
        findViewById<View>(R.id.movie_matcher_confirm)!!.visibility = if (pair.size == 2) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "MovieMatcherActivity"
    }
}
