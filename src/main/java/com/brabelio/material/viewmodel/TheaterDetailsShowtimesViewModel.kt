/*
 * Turns a theater's performance results into the state a showtimes screen observes: the selected
 * date, the bookable dates, the ordered movie list and the movie offers. preparePerformanceList
 * drives the flow. It rebuilds the working movie list and may raise a next-day hint through
 * notifyNextAvailableDay. It reports empty or failed results through errorCallback, and publishes
 * the sorted list either at once or from the favorites callback when a customer is logged in.
 * Every date read and write goes through BusinessDateController under activityKey, so
 * setActivityKey has to run before the other calls.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AdFilter.AdFilterType
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.AppSettings
import unnamed.AuthCodeSwitch
import unnamed.BusinessDateController
import unnamed.CollectionUtils
import unnamed.applySponsorships
import unnamed.CustomerController
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.ValidationError
import unnamed.FavoritesRepository
import unnamed.FavoritesResult
import unnamed.LocationHelper
import unnamed.MovieSorter
import unnamed.MovieSorter.SortType as MovieSortType
import unnamed.Offer
import unnamed.PerformanceListResultsModel
import unnamed.Callback2
import unnamed.SharedPrefsManager
import unnamed.SpecialOffersController
import unnamed.htmlToSpanned

/**
 * Keeps its mutable state private and exposes it as read-only LiveData; the three callbacks do
 * nothing until the screen assigns them.
 */
@HiltViewModel
class TheaterDetailsShowtimesViewModel @Inject constructor(
    private val businessDateController: BusinessDateController,
    private val locationHelper: LocationHelper,
    private val movieSort: MovieSorter,
    private val favoritesRepository: FavoritesRepository,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val specialOffersController: SpecialOffersController,
    private val authCodeSwitch: AuthCodeSwitch,
) : ViewModel() {

    private val selectedDateState = MutableLiveData<LocalDate>()
    private val dayAvailabilityState = MutableLiveData<Hashtable<String, Offer>>()
    private val availableDatesState = MutableLiveData<List<LocalDate>>()
    private val moviesAndResultsState = MutableLiveData<Pair<List<Movie>, PerformanceListResultsModel?>>()
    /**
     * Working list, rebuilt on each successful result and sorted in place. The published Pair
     * holds this same list instance, so a later clear also changes what observers already
     * received.
     */
    private val movies = mutableListOf<Movie>()
    /**
     * Refreshed only on today, on a Wednesday, when more than three movies come back, or through
     * setNowShowingMovies. After a day with one to three movies it therefore still holds an
     * earlier day's list, which notifyNextAvailableDay counts.
     */
    private val nowShowingMovies = mutableListOf<Movie>()

    /**
     * Key for this screen's date in BusinessDateController; set it with setActivityKey before
     * preparing results or selecting dates.
     */
    private var activityKey = ""

    //Live data
    val selectedDateLiveData: LiveData<LocalDate> = selectedDateState
    val dayAvailabilityLiveData: LiveData<Hashtable<String, Offer>> = dayAvailabilityState
    val availableDatesLiveData: LiveData<List<LocalDate>> = availableDatesState
    val moviesAndResultsLiveData: LiveData<Pair<List<Movie>, PerformanceListResultsModel?>> =
        moviesAndResultsState

    var onEmptyMoviesAction: () -> Unit = {}
    var onMessageCallback: (String) -> Unit = {}
    /**
     * Receives an error code, a title, a button label and a flag; the flag is true for network
     * failures and for empty results with at most one bookable date.
     */
    var errorCallback: (String, String, String, Boolean) -> Unit =
        { _, _, _, _ -> }

    fun preparePerformanceList(
        results: PerformanceListResultsModel?,
        mobileSponsorshipMovies: List<MobileSponsorship>,
        context: Context,
    ) {
        val res = context.resources
        val fixedSpaces = res.getString(R.string.fixedSpaces)
        val currentDate = businessDateController.getDateForActivity(activityKey)
        val availableDates = results?.itemizedDates ?: arrayListOf()

        // Null results fail this check too and take the error branch.
        if (results?.hasError() == false) {
            results.indexPerformances()
            movies.clear()
            movies.addAll(results.getDistinctMovies())
            // Example: a Friday that is not today with two movies leaves nowShowingMovies
            // unchanged, while the same Friday with four movies replaces it.
            if (DateTimeUtils.isToday(currentDate) || currentDate.dayOfWeek == DayOfWeek.WEDNESDAY || movies.size > 3) {
                nowShowingMovies.clear()
                nowShowingMovies.addAll(movies)
            }

            // Runs before this branch publishes the new dates, so the hint reads the date list
            // already held in availableDatesState.
            notifyNextAvailableDay(context)

            //handle empty movies list
            if (movies.isEmpty()) {
                // The prefix comes before the formatted weekday, month and day in the empty-day
                // title.
                val dayStringLabel = when {
                    DateTimeUtils.isToday(currentDate) -> String.format(
                        "%s, ",
                        res.getString(R.string.today).lowercase(Locale.US)
                    )

                    DateTimeUtils.isTomorrow(currentDate) -> String.format(
                        "%s, ",
                        res.getString(R.string.tomorrow).lowercase(Locale.US)
                    )

                    else -> ""
                }
                val dateFormatString =
                    dayStringLabel + DateFormatter.INSTANCE.formatLocalDate("E, MMM d", currentDate)

                // With more than one bookable date the title names the empty day; with one or none
                // the theater-level message is used.
                val title = if (availableDates.size > 1) {
                    String.format(
                        res.getString(R.string.there_are_no_showtimes_message),
                        dateFormatString
                    )
                } else {
                    res.getString(R.string.there_are_no_showtimes_theater)
                }

                errorCallback(
                    "ERROR_EMPTY_SHOWTIMES_GENERAL",
                    title,
                    res.getString(R.string.ok),
                    availableDates.size <= 1
                )
            } else {
                //Favorites movies push to top
                if (customerController.isLoggedIn()) {
                    // Sorting, favorite promotion and publishing all happen inside the callback,
                    // so the list may reach observers after the date states set below.
                    favoritesRepository.fetchFavorites(
                        authCodeSwitch.getCustomerToken(),
                        false,
                        Callback2 { favoritesResult: FavoritesResult? ->
                            movieSort.sort(movies, MovieSortType.ReleaseDateNewestToOldest)
                            // Matches are collected first and moved afterwards, because removing
                            // from movies while iterating it would throw
                            // ConcurrentModificationException.
                            val moviesToSwitch: MutableList<Movie> = ArrayList<Movie>()
                            if (CollectionUtils.isNotEmpty(
                                    favoritesResult?.getMovies()
                                )
                            ) {
                                for (movieItem: Movie in movies) {
                                    favoritesResult?.getMovies()?.let {
                                        for (fave: Movie in it) {
                                            if (fave.id == movieItem.id) {
                                                moviesToSwitch.add(movieItem)
                                            }
                                        }
                                    }
                                }

                                // Each match is moved to the front in turn, so favorites end up in
                                // reverse of their sorted order. Example: sorted [A, B, C, D] with
                                // favorites B and D becomes [B, A, C, D] and then [D, B, A, C].
                                for (movie: Movie in moviesToSwitch) {
                                    movies.remove(movie)
                                    movies.add(0, movie)
                                }
                            }

                            // Sponsorships are applied to the list in its final order, after
                            // sorting and favorite promotion.
                            applySponsorships(movies, mobileSponsorshipMovies)
                            moviesAndResultsState.setValue(Pair(movies, results))
                        }
                    )
                } else {
                    // Logged-out path: the same newest-first sort and sponsorships, published at
                    // once with no favorites step.
                    movieSort.sort(movies, MovieSortType.ReleaseDateNewestToOldest)
                    applySponsorships(movies, mobileSponsorshipMovies)
                    moviesAndResultsState.setValue(Pair(movies, results))
                }
            }

            // Set on every successful result, whatever the movie count.
            selectedDateState.setValue(currentDate)
            availableDatesState.setValue(availableDates)
        } else {
            val errorResultModel: ValidationError? = results?.error()

            // Stays empty when results or its error is null.
            var errorCode = ""
            if (results != null && errorResultModel != null) {
                errorResultModel.errorCode.let { errorCode = it }
            }

            // An empty code, including the null-results case, and the network code both show the
            // generic network message. Any other code shows nothing, and only the date states
            // below are updated.
            if (errorCode.isEmpty() || "GENERAL_NETWORK_ERROR" == errorCode) {
                val closeButtonText = res.getString(R.string.close)
                // The title is the fixedSpaces resource rendered from HTML to plain text.
                val title = fixedSpaces.htmlToSpanned().toString()
                errorCallback("GENERAL_NETWORK_ERROR", title, closeButtonText, true)
            }

            selectedDateState.setValue(currentDate)
            availableDatesState.setValue(availableDates)
        }
    }

    fun setNowShowingMovies(perfslistNow: List<Movie>) {
        this.nowShowingMovies.clear()
        this.nowShowingMovies.addAll(perfslistNow)
    }

    private fun applySponsorships(
        movies: List<Movie>,
        mobileSponsorshipMovies: List<MobileSponsorship>,
    ) {
        CollectionUtils.applySponsorships(movies, mobileSponsorshipMovies)
    }

    private fun trackDateSelection(displayDate: String?, current: LocalDate) {
        analyticsTracker.trackTheaterSelectDate(displayDate, current)
    }

    fun selectDate(date: LocalDate, displayDate: String, updateApplicationDate: Boolean) {
        val activityKey = activityKey
        // Read before the update, so analytics receives the date the user moved away from.
        val originalDate = businessDateController.getCurrentDate()

        // An application-wide change also clears this screen's own date; otherwise only this
        // screen's date changes.
        if (updateApplicationDate) {
            businessDateController.clearActivityDate(activityKey)
            businessDateController.setApplicationDate(date)
        } else {
            businessDateController.setActivityDate(date, activityKey)
        }
        trackDateSelection(displayDate, originalDate)
    }

    fun configureAd(ad: BrabelioAdView?, theater: Theater) {
        // Does nothing when ad is null. Otherwise it fills the builder with the theater, location
        // and advertising id plus fixed placement values, then loads.
        ad?.withTheater(theater)
            ?.withLocation(locationHelper.getLocation().toAdLocation())
            ?.withAdId(sharedPrefsManager.gglAdvId)
            ?.withAdCategory("android|theaters|theater_detail")
            ?.withAdPath("/theaters/detail/")
            ?.withAdFormat(AdType.THEATER)
            ?.withAdType(AdFilterType.AndroidBanner)
            ?.loadAd()
    }

    fun beginGetMovieOffersCall() {
        // Runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val offers = specialOffersController.getAllPrimaryMovieOffers(
                viewModelScope
            )
            // The offer map is published only when it has entries; an empty result leaves the
            // previous value in place.
            if (
                CollectionUtils.hasEntries(offers)) {
                dayAvailabilityState.setValue(
                    specialOffersController.getAllPrimaryMovieOffers(
                        viewModelScope
                    ) as Hashtable<String, Offer>
                )
            }
        }
    }

    fun setActivityKey(activityKey: String) {
        this.activityKey = activityKey
    }

    /**
     * When the showtimes list has one to three movies, tells the caller
     * about a later day to look at
     */
    fun notifyNextAvailableDay(context: Context) {
        // Only one to three movies qualify; an empty list or four or more movies gives no hint.
        if (movies.isNotEmpty() && movies.size <= 3) {
            val currentDate = businessDateController.getDateForActivity(activityKey)
            // The current day never gets a hint when it is today.
            if (DateTimeUtils.isToday(currentDate)) {
                return
            }

            // The last date the date strip offers (the theater's last bookable date); none known
            // yet, no hint.
            val maxDate: LocalDate = availableDatesState.value?.maxOrNull() ?: return
            // The rest runs only when the maximum bookable date is after the current date.
            if (maxDate.compareTo(currentDate) > 0) {
                if (nowShowingMovies.isEmpty() && DateTimeUtils.isToday(currentDate)) {
                    //Today has no 'now playing' movies so call the caller back
                    onEmptyMoviesAction()
                    return
                }

                val testDate = DateTimeUtils.getNextWednesday(currentDate)!!
                // A hint needs at least five now-showing movies. Example: today listed eight
                // movies and the user then picks a non-Wednesday day with two. nowShowingMovies
                // still holds eight, so a message is sent.
                if (nowShowingMovies.size >= 5) {
                    // The message names next Wednesday's date when that Wednesday comes before the
                    // last bookable date or the last bookable date is a Wednesday. It says
                    // "tomorrow" when the last bookable date is tomorrow, and plain "Wednesday"
                    // otherwise.
                    val message: String = if (testDate.isBefore(maxDate)
                        || maxDate.dayOfWeek == DayOfWeek.WEDNESDAY
                    ) {
                        String.format(
                            context.getString(R.string.day_with_more_movies_plural),
                            "Wed, " + DateFormatter.INSTANCE.formatLocalDate("MMM dd", testDate)
                        )
                    } else if (DateTimeUtils.isTomorrow(maxDate)) {
                        String.format(
                            context.getString(R.string.day_with_more_movies_plural),
                            "tomorrow"
                        )
                    } else {
                        String.format(
                            context.getString(R.string.day_with_more_movies_plural),
                            "Wednesday"
                        )
                    }
                    onMessageCallback(message)
                }
            }
        }
    }
}
