/*
 * Drives a search screen: it turns typed text into suggestion rows or a combined movie and theater
 * result, and also loads a short list of popular movies, publishing every outcome as a SearchState
 * on uiEvents. Repository and theater-manager calls answer through callbacks, and their results
 * are collected into the shared searchResults list, which search clears and buildResults rebuilds.
 * loadTheaters starts before each search request so that filterTheaters can merge locally fetched
 * theaters into the response's theater list. searchType, restored from the launching intent, takes
 * precedence over the response's own type when results are ordered.
 */
package com.brabelio.material.viewmodel

import android.app.Activity
import android.content.Intent
import com.brabelio.material.activity.SearchActivity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import unnamed.Callback2
import unnamed.CollectionUtils
import unnamed.EventChannel
import unnamed.LocationRepository
import unnamed.MovieCarouselGroups
import unnamed.MovieCarouselListModel
import unnamed.MovieRepository
import unnamed.PromptLauncher
import unnamed.ResultType
import unnamed.SearchRepository
import unnamed.SearchResponse
import unnamed.SearchResult
import unnamed.SearchResultType
import unnamed.SearchState
import unnamed.TheaterManager
import unnamed.TheaterSource
import unnamed.ValueConfigs
import unnamed.ZipCodeChecker
import unnamed.ZipCodeLocation
import unnamed.ApiUrls
import unnamed.Person
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.isBlankOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale

@HiltViewModel
class SearchViewModel
@Inject constructor(
    private val movieRepo: MovieRepository,
    private val searchRepo: SearchRepository,
    private val values: ValueConfigs,
    private val locationRepository: LocationRepository,
    private val theaterManager: TheaterManager
) : ViewModel() {

    // Null until the first search; loadTheaters replaces it with a new list that the theater
    // manager's callback fills.
    private var theaters: MutableList<Theater>? = null
    private val searchResults: ArrayList<SearchResult> = ArrayList()
    // Any value other than SearchProvided overrides the response type in resolveSearchType.
    var searchType: SearchActivity.SearchPreference = SearchActivity.SearchPreference.SearchProvided

    val uiEvents = EventChannel<SearchState>()

    fun restoreSearchType(intent: Intent, key: String) {
        // The safe cast yields null when the extra is missing or of another type, so searchType
        // falls back to SearchProvided.
        val type = intent.getSerializableExtra(key) as? SearchActivity.SearchPreference
        searchType = type ?: SearchActivity.SearchPreference.SearchProvided
    }

    // If the featured id list comes back null or empty, nothing is emitted. Otherwise, with size
    // 10 and only 6 featured movies, the opening-this-week carousel is fetched, its movies are
    // appended unless their id is already present, and the result is trimmed to 10.
    fun loadPopularMovies(size: Int) {
        movieRepo.getFeaturedCarouselMovieIds(Callback2<MovieCarouselListModel> { result ->
            if (CollectionUtils.isNotEmpty(result?.movieIdModelList)) {
                movieRepo.getMovieDetailsInfoBulk(result!!.getNonEmptyMovieIds(),
                    Callback2<List<Movie>> { movies ->
                        if (CollectionUtils.isNotEmpty(movies) && movies!!.size >= size) {
                            emitPopularMovies(movies, size)
                        } else {
                            // Too few featured movies: top up with the ones opening this week
                            movieRepo.getFrdiCarousel(Callback2<MovieCarouselGroups> { groups ->
                                val combined = mutableListOf<Movie>()
                                if (CollectionUtils.isNotEmpty(movies)) combined.addAll(movies!!)
                                if (CollectionUtils.isNotEmpty(groups?.getByType(ResultType.OpeningThisWeek))) {
                                    for (m in groups!!.getByType(ResultType.OpeningThisWeek)) {
                                        if (combined.none { it.id == m.id }) combined.add(m)
                                    }
                                }
                                emitPopularMovies(combined, size)
                            })
                        }
                    })
            }
        })
    }

    // Trims to the first min(size, list size) movies: 14 movies with size 10 emit the first 10,
    // and 4 movies emit all 4.
    private fun emitPopularMovies(popularMovies: List<Movie>, size: Int) {
        if (popularMovies.isEmpty()) {
            uiEvents.emit(SearchState.MovieList(emptyList()))
        }
        val movies = popularMovies.subList(0, if (popularMovies.size < size) popularMovies.size else size)
        uiEvents.emit(SearchState.MovieList(movies))
    }

    // With empty text, the list is only cleared and no event is sent. A null or failed response
    // also sends nothing.
    fun search(searchTerms: String) {
        searchResults.clear()
        if (searchTerms.isNotEmpty()) {
            if (ZipCodeChecker.isZipCode(searchTerms)) {
                searchResults.add(SearchResult(searchTerms, SearchResultType.LOCATION))
            }
            loadTheaters(searchTerms)
            searchRepo.searchAll(searchTerms, Callback2<SearchResponse> { response ->
                if (response != null && !response.hasError()) {
                    val movies = response.getItems(Movie::class.java)
                    val theaters = response.getItems(Theater::class.java)
                    // If the items are not of the cast type, null is passed and that section adds
                    // no rows.
                    buildResults(movies as? List<Movie>, theaters as? MutableList<Theater>, resolveSearchType(response.type))
                    // Performers always come last, whatever order buildResults chose.
                    addPerformerResults(response.getItems(Person::class.java))
                    uiEvents.emit(SearchState.ResultsList(searchResults))
                }
            })
        }
    }

    // The event is emitted with whatever the lookup returns, so the receiver handles a failed
    // lookup.
    fun searchByZipCode(zipCode: String) {
        locationRepository.lookupZipCode(zipCode,
            Callback2<ZipCodeLocation> { result ->
                uiEvents.emit(SearchState.ZipCodeSearch(zipCode, result))
            })
    }

    // If resolveSearchType gives "theaters", theater rows come before movie rows. Any other value,
    // including the default "movies", puts movies first.
    private fun buildResults(
        movieResults: List<Movie>?,
        theaterResults: MutableList<Theater>?,
        mostRelevantRepo: String
    ) {
        // The callback can arrive after other changes to the list, so it is rebuilt from scratch
        // here, keeping only the location suggestion.
        searchResults.removeAll { it.type != SearchResultType.LOCATION }
        if (mostRelevantRepo.startsWith("theaters", ignoreCase = true)) {
            addTheaterResults(theaterResults)
            addMovieResults(movieResults)
        } else {
            addMovieResults(movieResults)
            addTheaterResults(theaterResults)
        }
    }

    // A row is kept only when its title, action and detail-URL subtitle are all non-blank. count
    // counts kept rows, so the first kept row is the featured one and the loop stops once
    // searchSuggestionsByTypeMax rows are kept. The cap is checked only after a row is added, so a
    // maximum of 0 or less still lets one row through.
    private fun addMovieResults(movieResults: List<Movie>?) {
        movieResults ?: return
        var count = 0
        for (movie in movieResults) {
            val sr = SearchResult()
            if (count == 0) sr.isFeatured = true
            sr.type = SearchResultType.MOVIES
            sr.title = movie.title
            sr.action = Intent.ACTION_VIEW
            sr.subtitle = ""
            sr.imageUrl = movie.posterUrl
            // This overwrites the empty subtitle above, so the subtitle carries the movie's detail
            // URL.
            sr.subtitle = values.movieDetailsUrlTemplate.format(movie.id)
            sr.detail = movie.castNames
            if (!isBlankOrNull(sr.title) && !isBlankOrNull(sr.action) && !isBlankOrNull(sr.subtitle)) {
                searchResults.add(sr)
                count++
            }
            if (count >= values.searchSuggestionsByTypeMax) break
        }
    }

    // The people found (the cast + crew section), after the movies and theaters, as the movies are
    // added: each opens the performer's page through its link
    private fun addPerformerResults(performerResults: List<Person>) {
        var count = 0
        for (performer in performerResults) {
            val sr = SearchResult()
            if (count == 0) sr.isFeatured = true
            sr.type = SearchResultType.PERFORMERS
            sr.title = performer.name
            sr.action = Intent.ACTION_VIEW
            sr.imageUrl = performer.profileImageUrl
            sr.subtitle = ApiUrls.getPerformerUriFormat().format(performer.id)
            if (!isBlankOrNull(sr.title) && !isBlankOrNull(sr.action) && !isBlankOrNull(sr.subtitle)) {
                searchResults.add(sr)
                count++
            }
            if (count >= values.searchSuggestionsByTypeMax) break
        }
    }

    // Theaters are filtered by distance first. Unlike movies, the featured flag is set only after
    // validation. A row equal to one already in searchResults, by SearchResult equality, is
    // skipped and does not count toward the cap.
    private fun addTheaterResults(theaterResults: MutableList<Theater>?) {
        val theaters = filterTheaters(theaterResults)
        if (theaters.isEmpty()) return
        var count = 0
        for (theater in theaters) {
            val sr = SearchResult()
            sr.type = SearchResultType.THEATERS
            sr.title = theater.name
            sr.action = Intent.ACTION_VIEW
            sr.subtitle = values.theaterDetailsUrlTemplate.format(theater.id)
            sr.address = theater.address
            sr.distance = theater.distance
            sr.salesAvailable = theater.salesStatusEnabled
            sr.barcodeEnabled = theater.isBarcodeEnabled
            if (!isBlankOrNull(sr.title) && !isBlankOrNull(sr.action) && !isBlankOrNull(sr.subtitle)) {
                if (count == 0) sr.isFeatured = true
                if (!searchResults.contains(sr)) {
                    searchResults.add(sr)
                    count++
                }
            }
            if (count >= values.searchSuggestionsByTypeMax) break
        }
    }

    private fun loadTheaters(searchText: String) {
        theaters = ArrayList()
        // Each theater the manager reports is added to whichever list the field holds at that
        // moment.
        theaterManager.fetchTheaters(searchText) { theater -> theaters?.add(theater) }
    }

    // Merges locally found theaters into the results and keeps only those within the max distance
    private fun filterTheaters(theaterResults: MutableList<Theater>?): List<Theater> {
        val theaterContainer = theaters
        if (theaterContainer != null && theaterContainer.isNotEmpty()) {
            for (theater in theaterContainer) {
                // When the response has no theater list, the locally fetched theaters have nowhere
                // to merge and are dropped. A local theater whose id the response holds is the
                // same theater and is not added again.
                if (theaterResults != null && theaterResults.none { it.id == theater.id }) {
                    theaterResults.add(theater)
                }
            }
        }
        // Receives the merged list before the distance filter, and receives null when the response
        // had no theater list.
        theaterManager.register(theaterResults)
        // For example, with a maximum distance of 25, a theater at 30 is dropped. A null list
        // gives an empty result.
        return theaterResults?.filter { it.distance <= values.theaterSearchMaxDistance } ?: emptyList()
    }

    // Unlike search, this leaves searchResults alone and emits one combined state. A null or
    // failed response emits Idle.
    fun performSearch(searchTerms: String) {
        loadTheaters(searchTerms)
        searchRepo.performSearch(searchTerms,
            Callback2<SearchResponse> { result ->
                if (result != null && !result.hasError()) {
                    val theaters = filterTheaters(
                        result.getItems(Theater::class.java))
                    val rawMovies = result.getItems(Movie::class.java)
                    val seen = HashSet<String>()
                    val movies = mutableListOf<Movie>()
                    for (m in rawMovies) {
                        // HashSet.add returns false for an id already seen, so only the first
                        // movie with each id is kept.
                        if (seen.add(m.id)) movies.add(m)
                    }
                    uiEvents.emit(SearchState.MovieTheaterSearch(movies, theaters, resolveSearchType(result.type), searchTerms))
                } else {
                    uiEvents.emit(SearchState.Idle)
                }
            })
    }

    fun showPrompt(activity: Activity, prompt: String) {
        PromptLauncher.launch(activity, prompt)
    }

    // Lowercasing uses Locale.US so the result does not change with the device locale. A null
    // response type counts as MOVIES.
    private fun resolveSearchType(type: SearchResponse.Type?): String {
        return when {
            searchType != SearchActivity.SearchPreference.SearchProvided -> searchType.name.lowercase(Locale.US)
            else -> (type?.toString() ?: SearchResponse.Type.MOVIES.toString()).lowercase(Locale.US)
        }
    }
}
