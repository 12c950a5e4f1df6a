/*
 * Serves Android slices for a movie app: onBindSlice routes each URI by its path and lowercased
 * "name" query parameter to an app, movies, theaters, search or review slice. Search and review
 * lookups are asynchronous. The first bind returns a "searching" placeholder and starts a fetch
 * through the repository that Hilt supplies. The callback stores the list in searchCache or
 * reviewCache under that term and calls notifyChange on the slice URI, and the next bind builds a
 * grid from the cached list. Each tap opens an activity through an immutable PendingIntent, some
 * of them through deep-link URIs sent to MovieDetailsActivity.
 */
package com.brabelio.slice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.slice.Slice
import androidx.slice.SliceProvider
import androidx.slice.builders.GridRowBuilder
import androidx.slice.builders.ListBuilder
import androidx.slice.builders.SliceAction
import com.brabelio.R
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.activity.SplashScreenActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.AppServices
import unnamed.AudienceScore
import unnamed.BitmapUtil
import unnamed.CollectionUtils
import com.brabelio.model.core.Movie
import unnamed.MovieSearchRepository
import unnamed.MovieSearchResponse
import unnamed.ResponseCallback
import unnamed.ReviewSummaryResponse
import unnamed.SliceMovie
import unnamed.StringUtils
import unnamed.TomatometerScore

@RequiresApi(28)
class BrabelioSliceProvider : SliceProvider() {
    /**
     * Search results keyed by the lowercased term. No code in this class removes entries, so once
     * a term is loaded every later bind for it is served from here.
     */
    private val searchCache = HashMap<String, List<SliceMovie>>()
    /**
     * Review lookups keyed the same way; a value is the searched movie list with scores filled in
     * where a summary arrived, or an empty list when the search found nothing.
     */
    private val reviewCache = HashMap<String, List<SliceMovie>>()
    /**
     * Created on first read of activityAction, so the open-app PendingIntent and icon are built
     * once per provider; that first read must happen after a context is attached, because getCtx
     * throws otherwise.
     */
    private val activityActionLazy by lazy {
        openAppAction()
    }

    /**
     * Does no setup; all context-dependent work waits until a slice is bound.
     */
    override fun onCreateSliceProvider(): Boolean {
        return true
    }

    /**
     * An intent with no data maps to Uri.EMPTY, whose path matches neither case in onBindSlice.
     */
    override fun onMapIntentToUri(intent: Intent): Uri {
        return intent.data ?: Uri.EMPTY
    }

    /**
     * Example: path "/search" with name=Dune gives queryTerm "dune" and goes to searchSlice; a
     * missing or blank name falls back to appSlice. Lowercasing makes "Dune" and "dune" share one
     * cache entry.
     */
    override fun onBindSlice(sliceUri: Uri): Slice {
        val queryTerm = sliceUri.getQueryParameter("name")?.lowercase() ?: ""
        return when (sliceUri.path) {
            "/search" ->
                if (queryTerm.isNotBlank()) {
                    searchSlice(queryTerm, sliceUri)
                } else {
                    appSlice(sliceUri)
                }
            "/movieReview" ->
                if (queryTerm.isNotBlank()) {
                    movieReviewSlice(queryTerm, sliceUri)
                } else {
                    appSlice(sliceUri)
                }
            else -> appSlice(sliceUri)
        }
    }

    /**
     * With no cache entry this starts loadReviews and returns a placeholder row; after loadReviews
     * calls notifyChange, the rebind finds the entry and goes to reviewSlice. Each bind made
     * before the entry exists calls loadReviews again.
     */
    private fun movieReviewSlice(name: String, uri: Uri): Slice {
        if (reviewCache[name] != null) {
            return reviewSlice(name, uri)
        }
        loadReviews(name, uri)
        val builder = ListBuilder(getCtx(), uri, -1)
        with(ListBuilder.RowBuilder()) {
            // The term is passed as the format argument of the localized "searching reviews" text.
            setTitle(String.format(getString(R.string.slices_searching_reviews), name))
            setPrimaryAction(activityAction)
            builder.addRow(this)
        }
        return builder.build()
    }

    /**
     * Two stages: a movie search, then one review-summary request for each movie found, with the
     * cache written only at the end.
     */
    private fun loadReviews(term: String, uri: Uri) {
        // Counts answered review lookups; the cache is filled once all of them are in.
        var callbackCount = 0
        class MovieListCallback {
            fun onMoviesLoaded(movies: List<SliceMovie>) {
                // An empty search is cached at once, so the rebind reaches reviewSlice, finds no
                // scored movie and shows emptyResultsSlice.
                if (movies.isEmpty()) {
                    reviewCache[term] = movies
                    getCtx().contentResolver?.notifyChange(uri, null)
                } else {
                    movies.forEach { movie ->
                        class ReviewResultCallback : ResponseCallback<ReviewSummaryResponse> {
                            override fun onResponse(reviewSummary: ReviewSummaryResponse?) {
                                // A null or failed summary leaves that movie's scores unset but
                                // still counts below, so one failed lookup does not keep the list
                                // out of the cache.
                                if (reviewSummary != null) {
                                    if (!reviewSummary.hasError()) {
                                        with(movie) {
                                            criticScore = reviewSummary.scores.criticScore
                                            audienceScore = reviewSummary.scores.audienceScore
                                            criticIconRes = tomatometerIcon(reviewSummary.scores.criticRating)
                                            audienceIconRes = audienceIcon(reviewSummary.scores.audienceRating)
                                        }
                                    }
                                }
                                // callbackCount is shared by every callback for this term.
                                // Example: three movies where one summary fails still reach a
                                // count of 3 and cache the list. If any callback never fires, the
                                // count stays short and the placeholder remains.
                                callbackCount += 1
                                if (callbackCount == movies.size) {
                                    reviewCache[term] = movies
                                    getCtx().contentResolver?.notifyChange(uri, null)
                                }
                            }
                        }
                        // The movie id is passed as a string built by the template.
                        AppServices.getInstance().reviewService.getReviewSummary("${movie.id}", true, ReviewResultCallback())
                    }
                }
            }
        }
        // The bound reference hands onMoviesLoaded to fetchSearchResults, which wraps it in
        // SearchResultCallback.
        fetchSearchResults(term, MovieListCallback()::onMoviesLoaded)
    }

    /**
     * "movies" and "theaters" are reserved terms that return fixed navigation slices without
     * running a search.
     */
    private fun searchSlice(term: String, sliceUri: Uri): Slice {
        when (term) {
            "movies" -> return moviesSlice(sliceUri)
            "theaters" -> return theatersSlice(sliceUri)
        }

        // A cached entry, even an empty list, skips the fetch; cachedResultsSlice then decides
        // between the grid and the empty slice.
        if (searchCache[term] != null) {
            return cachedResultsSlice(term, sliceUri)
        }

        // The fetch is started before the placeholder is returned, and its callback triggers the
        // rebind.
        loadSearchResults(term, sliceUri)
        val builder = ListBuilder(getCtx(), sliceUri, -1)
        with(ListBuilder.RowBuilder()) {
            setTitle(String.format(getString(R.string.slices_searching), term))
            setPrimaryAction(activityAction)
            builder.addRow(this)
        }
        return builder.build()
    }

    private fun loadSearchResults(term: String, uri: Uri) {
        // SearchResultCallback turns failures into an empty list, and that list is cached too, so
        // a failed search ends the placeholder with emptyResultsSlice.
        fetchSearchResults(term) { results ->
            searchCache[term] = results
            getCtx().contentResolver?.notifyChange(uri, null)
        }
    }

    /**
     * Looks up the repository through SliceEntryPoint from the application's Hilt singleton
     * component on each call, and throws IllegalStateException when the provider has no context.
     */
    private fun fetchSearchResults(searchTerm: String, resultList: (List<SliceMovie>) -> Unit) {
        val entryPoint = EntryPointAccessors.fromApplication(
            context?.applicationContext ?: throw IllegalStateException(),
            SliceEntryPoint::class.java
        )
        entryPoint.getRepository().searchMovies(searchTerm, SearchResultCallback(resultList))
    }

    private fun reviewSlice(term: String, uri: Uri): Slice {
        // Only the first movie in search order that has scores is shown; a null entry or no scored
        // movie leads to emptyResultsSlice.
        val review = reviewCache[term]?.firstOrNull { it.hasScores() }
        if (review != null) {
            val builder = ListBuilder(getCtx(), uri, -1)
            // Dimensions are converted to whole pixels; 120 and 178 are used only when resources
            // is null.
            val posterWidth = getCtx().resources?.getDimension(R.dimen.movie_details_poster_width)?.toInt() ?: 120
            val posterHeight = getCtx().resources?.getDimension(R.dimen.movie_details_poster_height)?.toInt() ?: 178
            val placeholder = ContextCompat.getDrawable(getCtx(), R.drawable.xml_img_slice_default)

            with(ListBuilder.HeaderBuilder()) {
                setTitle(getString(R.string.slices_app_name))
                setSubtitle(String.format(getString(R.string.slices_results_reviews), term))
                setPrimaryAction(activityAction)
                builder.setHeader(this)
            }

            // One grid row of three cells: the poster opens movie details, the critic cell opens
            // the critic tab, and the audience cell opens reviews with no tab set.
            with(GridRowBuilder()) {
                with(GridRowBuilder.CellBuilder()) {
                    addImage(
                        IconCompat.createWithBitmap(
                            if (StringUtils.isNotEmpty(review.posterUrl)) {
                                // The returned bitmap is used directly, so binding waits for
                                // loadBitmap; the placeholder drawable is passed along for its
                                // use.
                                AppServices.getInstance().imageLoader.loadBitmap(review.posterUrl, posterWidth, posterHeight, placeholder)
                            } else {
                                BitmapUtil.drawableToBitmap(getCtx(), R.drawable.xml_img_slice_default)
                            }
                        ),
                        2
                    )
                    setContentIntent(movieDetailsIntent(review.id, review.title))
                    addCell(this)
                }
                with(GridRowBuilder.CellBuilder()) {
                    addText(getString(R.string.slices_critic_score))
                    addImage(
                        IconCompat.createWithBitmap(
                            BitmapUtil.drawableToBitmap(getCtx(), review.criticIconRes)
                        ),
                        2
                    )
                    // Rendered as a percentage, e.g. a score of 87 shows "87%".
                    addText("${review.criticScore}%")
                    setContentIntent(criticReviewIntent(review.id, review.title))
                    addCell(this)
                }
                with(GridRowBuilder.CellBuilder()) {
                    addText(getString(R.string.slices_audience_score))
                    addImage(
                        IconCompat.createWithBitmap(
                            BitmapUtil.drawableToBitmap(getCtx(), review.audienceIconRes)
                        ),
                        2
                    )
                    addText("${review.audienceScore}%")
                    setContentIntent(audienceReviewIntent(review.id, review.title))
                    addCell(this)
                }
                builder.addGridRow(this)
            }

            return builder.build()
        }
        return emptyResultsSlice(uri)
    }

    /**
     * A null or empty entry gives emptyResultsSlice; otherwise a header and one grid row with one
     * cell per movie, in search order.
     */
    private fun cachedResultsSlice(term: String, uri: Uri): Slice {
        with(searchCache[term]) {
            if (this == null || this.isEmpty()) {
                return emptyResultsSlice(uri)
            }
            val builder = ListBuilder(getCtx(), uri, -1)
            val posterWidth = getCtx().resources?.getDimension(R.dimen.movie_details_poster_width)?.toInt() ?: 120
            val posterHeight = getCtx().resources?.getDimension(R.dimen.movie_details_poster_height)?.toInt() ?: 178
            val placeholder = ContextCompat.getDrawable(getCtx(), R.drawable.xml_img_slice_default)

            with(ListBuilder.HeaderBuilder()) {
                setTitle(getString(R.string.slices_app_name))
                setSubtitle(String.format(getString(R.string.slices_results), term))
                setPrimaryAction(activityAction)
                builder.setHeader(this)
            }

            with(GridRowBuilder()) {
                // Each cell shows the poster, or the default drawable when posterUrl is empty,
                // plus the title, and opens that movie's details.
                forEach { movie ->
                    with(GridRowBuilder.CellBuilder()) {
                        addImage(
                            IconCompat.createWithBitmap(
                                if (StringUtils.isNotEmpty(movie.posterUrl)) {
                                    AppServices.getInstance().imageLoader.loadBitmap(movie.posterUrl, posterWidth, posterHeight, placeholder)
                                } else {
                                    BitmapUtil.drawableToBitmap(getCtx(), R.drawable.xml_img_slice_default)
                                }
                            ),
                            2
                        )
                        addText(movie.title)
                        setContentIntent(movieDetailsIntent(movie.id, movie.title))
                        addCell(this)
                    }
                }
                builder.addGridRow(this)
            }
            return builder.build()
        }
    }

    /**
     * The id goes in the path and the title in the query, with trailer=false; the link is opened
     * through deepLinkIntent.
     */
    private fun movieDetailsIntent(id: String, title: String): PendingIntent {
        return deepLinkIntent(
            Uri.parse(
                "movieapp://movies.example/$id?title=$title&trailer=false&referrer=actions_on_google"
            )
        )
    }

    /**
     * Opens TheatersActivity directly; the same action is reused by theatersSlice and
     * emptyResultsSlice.
     */
    private fun theatersAction(): SliceAction {
        return SliceAction.create(
            PendingIntent.getActivity(
                getCtx(),
                0,
                Intent(getCtx(), TheatersActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            ),
            IconCompat.createWithResource(getCtx(), R.mipmap.ic_launcher_brabelio),
            0,
            getString(R.string.slices_theaters)
        )
    }

    private fun theatersSlice(uri: Uri): Slice {
        val builder = ListBuilder(getCtx(), uri, -1)
        with(ListBuilder.RowBuilder()) {
            setTitle(getString(R.string.slices_theaters))
            setPrimaryAction(theatersAction())
            builder.addRow(this)
        }
        return builder.build()
    }

    /**
     * Opens MoviesActivity directly, with the launcher icon and the localized "movies" label.
     */
    private fun moviesAction(): SliceAction {
        return SliceAction.create(
            PendingIntent.getActivity(
                getCtx(),
                0,
                Intent(getCtx(), MoviesActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            ),
            IconCompat.createWithResource(getCtx(), R.mipmap.ic_launcher_brabelio),
            0,
            getString(R.string.slices_movies)
        )
    }

    private fun moviesSlice(uri: Uri): Slice {
        val builder = ListBuilder(getCtx(), uri, -1)
        with(ListBuilder.RowBuilder()) {
            setTitle(getString(R.string.slices_movies))
            setPrimaryAction(moviesAction())
            builder.addRow(this)
        }
        return builder.build()
    }

    /**
     * A search with no results offers the theaters screen as its tap action instead of opening the
     * app.
     */
    private fun emptyResultsSlice(uri: Uri): Slice {
        val builder = ListBuilder(getCtx(), uri, -1)
        with(ListBuilder.RowBuilder()) {
            setTitle(getString(R.string.slices_empty_results))
            setPrimaryAction(theatersAction())
            builder.addRow(this)
        }
        return builder.build()
    }

    private val activityAction: SliceAction
        get() = activityActionLazy

    private fun appSlice(uri: Uri): Slice {
        val builder = ListBuilder(getCtx(), uri, -1)
        with(ListBuilder.RowBuilder()) {
            setTitle(getString(R.string.slices_app_name))
            setPrimaryAction(activityAction)
            builder.addRow(this)
        }
        return builder.build()
    }

    /**
     * Opens SplashScreenActivity; this is the tap action for the placeholder, header and app
     * slices.
     */
    private fun openAppAction(): SliceAction {
        return SliceAction.create(
            PendingIntent.getActivity(
                getCtx(),
                0,
                Intent(getCtx(), SplashScreenActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            ),
            IconCompat.createWithResource(getCtx(), R.mipmap.ic_launcher_brabelio),
            0,
            getString(R.string.slices_open_app)
        )
    }

    /**
     * Maps a critic rating to its slice drawable; NA and null both give -1, meaning no drawable.
     */
    private fun tomatometerIcon(iconable: TomatometerScore.Rating?): Int {
        return when (iconable) {
            TomatometerScore.Rating.Fresh -> R.drawable.ic_rt_fresh_slice
            TomatometerScore.Rating.Rotten -> R.drawable.ic_rt_rotten_slice
            TomatometerScore.Rating.CertifiedFresh -> R.drawable.ic_rt_certified_slice
            TomatometerScore.Rating.NA -> -1
            null -> -1
        }
    }

    /**
     * Maps an audience rating to its slice drawable; NA and null both give -1.
     */
    private fun audienceIcon(iconable: AudienceScore.Rating?): Int {
        return when (iconable) {
            AudienceScore.Rating.Upright -> R.drawable.ic_rt_upright_slice
            AudienceScore.Rating.Spilled -> R.drawable.ic_rt_spilled_slice
            AudienceScore.Rating.NA -> -1
            null -> -1
        }
    }

    /**
     * Every deep link targets MovieDetailsActivity with request code 0. PendingIntents whose
     * intents differ only in data are still distinct, so each URI gets its own PendingIntent.
     */
    private fun deepLinkIntent(uri: Uri): PendingIntent {
        val intent = Intent(getCtx(), MovieDetailsActivity::class.java)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        return PendingIntent.getActivity(getCtx(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Adds tab=critic; audienceReviewIntent builds the same link without a tab parameter.
     */
    private fun criticReviewIntent(id: String, title: String): PendingIntent {
        return deepLinkIntent(
            Uri.parse(
                "movieapp://deeplink.movies.example?op=readreviews&mid=$id&title=$title&tab=critic&referrer=actions_on_google"
            )
        )
    }

    private fun audienceReviewIntent(id: String, title: String): PendingIntent {
        return deepLinkIntent(
            Uri.parse(
                "movieapp://deeplink.movies.example?op=readreviews&mid=$id&title=$title&referrer=actions_on_google"
            )
        )
    }

    private fun getString(@StringRes id: Int): String {
        return getCtx().getString(id)
    }

    /**
     * Throws when the provider has no attached context; every builder and resource lookup in this
     * class goes through here.
     */
    private fun getCtx(): Context {
        context?.let {
            return it
        }
        throw IllegalStateException("Cannot find context from the provider.")
    }

    /**
     * Adapts a repository response into the list callback: null, an error or no Movie results give
     * an empty list. Otherwise each Movie becomes a SliceMovie with id, title and a posterUrl of
     * "" when it is null. Adding at index keeps search order, because each index equals the list's
     * current size.
     */
    class SearchResultCallback(private val callback: (List<SliceMovie>) -> Unit) : ResponseCallback<MovieSearchResponse> {
        override fun onResponse(searchResult: MovieSearchResponse?) {
            if (searchResult == null || searchResult.hasError() || !CollectionUtils.isNotEmpty(searchResult.getResults(Movie::class.java))) {
                callback(emptyList())
                return
            }
            val movies = ArrayList<SliceMovie>()
            searchResult.getResults(Movie::class.java)
                .forEachIndexed { index, m ->
                    val searchItem = SliceMovie()
                    with(searchItem) {
                        id = m.id
                        title = m.title
                        posterUrl = m.posterUrl ?: ""
                        movies.add(index, this)
                    }
                }
            callback(movies)
        }
    }

    /**
     * Hilt entry point that gives the provider the singleton MovieSearchRepository without
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SliceEntryPoint {
        fun getRepository(): MovieSearchRepository
    }
}
