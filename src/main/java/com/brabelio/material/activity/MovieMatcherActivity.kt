/*
 * Every screen change goes through the view model's state. The screen either emits a state itself
 * (Start, a right or wrong rating) or calls confirmSelection, and the observer redraws the step
 * that state names. Progress lives in selection.picks. Its last id is the movie being rated, and
 * the ids before it are the movies already matched. show() clears and rebuilds the message, the
 * option rows and the confirm button on every step. Each step's actions therefore only live until
 * the next redraw.
 */
package com.brabelio.material.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.brabelio.R
import com.brabelio.material.viewmodel.MovieMatcherViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CriticRating
import unnamed.MovieMatcherState

/**
 * The Movie Matcher game (opened by name; nothing in the app links to it): the view model gathers
 * up to five movies playing near the user's location, each paired with its critics' rating. After
 * Start the player picks a movie, then the rating that is its own among the shuffled ratings of
 * the movies not yet matched: a wrong one is told and tried again, the right one leads to the next
 * movie, and once every movie is matched the screen lists each with its rating. Without rated
 * movies nearby the screen says so. Each step goes through the view model's events: the screen
 * emits the player's steps and shows the step that the view model's state names.
 */
@AndroidEntryPoint
class MovieMatcherActivity : Hilt_MovieMatcherActivity() {

    private val viewModel: MovieMatcherViewModel by viewModels()

    private lateinit var message: TextView
    private lateinit var choices: LinearLayout
    private lateinit var confirm: Button

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_matcher)
        message = findViewById<TextView>(R.id.movie_matcher_message)!!
        choices = findViewById<LinearLayout>(R.id.movie_matcher_choices)!!
        confirm = findViewById<Button>(R.id.movie_matcher_confirm)!!

        // The whole screen is redrawn on each state, so a repeated state shows the same step again
        // rather than adding to it.
        viewModel.state.observe(this) { state ->
            when (state) {
                is MovieMatcherState.Navigate -> when (state.destination) {
                    // The start text is given the number of movies gathered, e.g. five movies fill
                    // its count with 5.
                    MovieMatcherViewModel.navGotMovies ->
                        show(getString(R.string.movie_matcher_start, viewModel.moviesList.movies.size), emptyList(), R.string.movie_matcher_start_button) {
                            viewModel.emitState(MovieMatcherState.Navigate(MovieMatcherViewModel.navStartGame))
                        }
                    MovieMatcherViewModel.navStartGame -> showMovies()
                    MovieMatcherViewModel.navPickedMovie -> showRatings(R.string.movie_matcher_pick_rating)
                    // The game ends only when every movie's id is in picks; with 5 movies and 4
                    // picks it goes back to the movie step.
                    MovieMatcherViewModel.navPickedRating ->
                        if (viewModel.moviesList.movies.all { it.id in picks() }) showResult() else showMovies()
                }
                is MovieMatcherState.Error -> when (state.error) {
                    MovieMatcherViewModel.errorNoMovies -> show(getString(R.string.movie_matcher_no_movies), emptyList(), null)
                    // A wrong rating leaves picks as they were, so the same movie and the same
                    // ratings come back with the wrong-answer text.
                    MovieMatcherViewModel.errorPickedWrong -> showRatings(R.string.movie_matcher_wrong)
                }
            }
        }
        // Called after the observer is attached, so the first state the fetch produces is drawn.
        viewModel.fetchMovies()
    }

    /**
     * Null picks count as no picks yet.
     */
    private fun picks(): List<String> = viewModel.selection.picks.value.orEmpty()

    /** The movies not matched yet; a pick leads to the rating step. */
    private fun showMovies() {
        // Matched movies drop out, so each round offers one movie fewer.
        val movies = viewModel.moviesList.movies.filter { it.id !in picks() }
        show(getString(R.string.movie_matcher_pick_movie), movies.map { movie -> movie.title to { viewModel.selection.selectedMovie = movie } },
            R.string.movie_matcher_confirm) {
            // Confirm without a tapped movie does nothing; a chosen movie is confirmed before the
            // rating step is shown.
            if (viewModel.selection.selectedMovie != null) {
                viewModel.confirmSelection()
                viewModel.emitState(MovieMatcherState.Navigate(MovieMatcherViewModel.navPickedMovie))
            }
        }
    }

    /** The ratings of the movies not matched yet, in the view model's shuffled order, for the movie picked last. */
    private fun showRatings(text: Int) {
        // Expects picks to end with the movie just confirmed; first throws if no movie or pair has
        // that id.
        val movie = viewModel.moviesList.movies.first { it.id == picks().last() }
        val own = viewModel.moviesList.pairs.first { it.first == movie.id }.second
        var chosen: CriticRating? = null
        // Only the earlier picks are excluded: with picks a, b, c (c being rated), the ratings of
        // c and of every unmatched movie are offered, in the pairs' order.
        val ratings = viewModel.moviesList.pairs.filter { it.first !in picks().dropLast(1) }.map { it.second }
        show(getString(text, movie.title), ratings.map { rating -> label(rating) to { chosen = rating } }, R.string.movie_matcher_confirm) {
            // Confirm without a tapped rating does nothing.
            val rating = chosen ?: return@show
            // Ratings are compared by status and score, not identity, so another movie's rating
            // with the same status and score also counts as right.
            viewModel.emitState(if (rating.status == own.status && rating.score == own.score) MovieMatcherState.Navigate(MovieMatcherViewModel.navPickedRating)
                else MovieMatcherState.Error(MovieMatcherViewModel.errorPickedWrong))
        }
    }

    /** Every movie matched: each with its critics' rating. */
    private fun showResult() {
        // getValue throws for a movie without a pair, so every movie needs its rating in pairs.
        val ratings = viewModel.moviesList.pairs.toMap()
        show(getString(R.string.movie_matcher_done, ratings.size),
            viewModel.moviesList.movies.map { "${it.title}: ${label(ratings.getValue(it.id))}" to null }, null)
    }

    /**
     * Fills the rating string with the score and the status's enum name.
     */
    private fun label(rating: CriticRating) = getString(R.string.movie_matcher_rating, rating.score, rating.status.name)

    /** Shows [text], a row per option (a tap marks the row and runs its action) and, with [button], the button that runs [onConfirm]. */
    private fun show(text: String, options: List<Pair<String, (() -> Unit)?>>, button: Int?, onConfirm: () -> Unit = {}) {
        message.text = text
        message.visibility = View.VISIBLE
        // Old rows go before the new ones are added, so an option's action only exists while its
        // step is on screen.
        choices.removeAllViews()
        options.forEach { (label, onChoose) ->
            choices.addView(TextView(this).apply {
                this.text = label
                setPadding(0, 24, 0, 24)
                // Rows without an action, such as the result list, get no click listener and
                // cannot be highlighted.
                if (onChoose != null) setOnClickListener { row ->
                    for (i in 0 until choices.childCount) choices.getChildAt(i).setBackgroundColor(if (choices.getChildAt(i) === row) Color.LTGRAY else Color.TRANSPARENT)
                    onChoose()
                }
            })
        }
        confirm.visibility = if (button == null) View.GONE else View.VISIBLE
        button?.let { confirm.setText(it) }
        // The listener is replaced on each call, so confirm always runs the current step's action,
        // even while the button is hidden.
        confirm.setOnClickListener { onConfirm() }
    }

    companion object {
        const val TAG = "MovieMatcherActivity"
    }
}
