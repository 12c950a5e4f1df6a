/*
 * Holds the showtime search results for one query (theater, movie, location and business dates)
 * and builds lookup indexes over them. Callers store performance lists per result source with
 * setPerformancesBySource or mergeFrom. indexPerformances then groups the PerformanceResults list
 * into performanceGroupTable under movie, theater and theater-movie string keys, and fills
 * performanceMovies and performanceTheaters. getGroupsForMovie and getGroupsForTheaterMovie build
 * that index lazily the first time it is empty, under a lock on this model. validate picks one
 * error key when the PerformanceResults list is empty.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.EnumMap
import unnamed.StringExtensionKt.isNotEmpty

/**
 * A data class whose constructor properties are the query context plus mutable collections; the
 * collections are created empty per instance and filled by the methods below.
 */
data class PerformanceListResultsModel(
    var theater: com.brabelio.model.core.Theater? = null,
    var movie: com.brabelio.model.core.Movie? = null,
    var location: com.brabelio.model.core.BrabelioLocation? = null,
    var businessDate: LocalDate = LocalDate.MIN,
    var businessDateStart: LocalDate = LocalDate.MIN,
    var businessDateEnd: LocalDate = LocalDate.MIN,
    val immediateTheaterByMovie: HashMap<String, com.brabelio.model.core.Theater> = HashMap(),

    val itemizedDates: MutableList<LocalDate> = mutableListOf(),

    val performanceListMap: EnumMap<ResultType, List<Performance>> = EnumMap(ResultType::class.java),

    val performanceGroupTable: LinkedHashMap<String, List<PerformanceGroup>> = LinkedHashMap(),

    val performanceMovies: MutableList<com.brabelio.model.core.Movie> = mutableListOf(),

    val performanceTheaters: MutableList<com.brabelio.model.core.Theater> = mutableListOf(),

    val performances: MutableList<Performance> = mutableListOf(),

    val itemizedDatesByMovie: HashMap<String, List<LocalDate>> = HashMap(),

    val favoriteTheaterByMovie: HashMap<String, com.brabelio.model.core.Theater> = HashMap(),

    val theaterByMovie: HashMap<String, com.brabelio.model.core.Theater> = HashMap(),

    val availableFilmFormats: MutableList<FilmFormat> = mutableListOf(),

    ) : BaseModel() {

    /** The film formats of the answer, under the name the results builders use. */
    val formatList: MutableList<FilmFormat>
        get() = availableFilmFormats

    // ========= Copy Constructor =========
    constructor(other: PerformanceListResultsModel?) : this() {
        // A null source leaves a fresh default model. Only the error, query context, film formats,
        // location and the source map are carried over; the per-movie maps, dates and indexes
        // start empty.
        other ?: return
        other.error()?.let { addError(it) }
        theater = other.theater
        movie = other.movie
        businessDate = other.businessDate
        businessDateStart = other.businessDateStart
        businessDateEnd = other.businessDateEnd
        availableFilmFormats.addAll(other.availableFilmFormats)
        // The location is passed through the BrabelioLocation copy constructor instead of being
        // shared.
        other.location?.let { location = BrabelioLocation(it) }
        // putAll copies the map entries, so both models hold the same Performance list objects
        // under each ResultType.
        performanceListMap.putAll(other.performanceListMap)
    }

    // ========= Public Getters =========
    fun getItemizedDateTimes(): List<LocalDateTime> {
        val result = mutableListOf<LocalDateTime>()
        // An empty itemizedDates yields an empty list.
        if (itemizedDates.isEmpty()) return result
        itemizedDates.forEach { result.add(DateTimeUtils.toStartOfDay(it)) }
        return result
    }

    fun getItemizedDateTimesForMovies(movies: List<String>?): List<LocalDateTime> {
        val result = mutableListOf<LocalDateTime>()

        // Falls back to every itemized date when there is no per-movie map or the movie list is
        // null or empty. With a non-empty map, ids that are not keys add nothing, so a list of
        // unknown ids returns an empty result rather than the fallback.
        if (itemizedDatesByMovie.isEmpty() || !CollectionUtils.isNotEmpty(movies)) {
            result.addAll(getItemizedDateTimes())
        } else {
            movies?.forEach { movieId ->
                if (itemizedDatesByMovie.containsKey(movieId)) {
                    itemizedDatesByMovie[movieId]?.forEach { date ->
                        val dt = DateTimeUtils.toStartOfDay(date)
                        // Dedupe by value after conversion. Example: A maps to days 2 and 1, B to
                        // day 1; movies A and B give day 1 and day 2 at start of day after
                        // sorting.
                        if (!result.contains(dt)) result.add(dt)
                    }
                }
            }
        }

        // Sorting runs on both paths, so the fallback is ordered too, though it keeps any
        // duplicates present in itemizedDates.
        result.sort()
        return result
    }

    fun getItemizedDatesForMovies(movies: List<String>?): List<LocalDate> {
        val result = mutableListOf<LocalDate>()

        // Same selection rule as getItemizedDateTimesForMovies, but on LocalDate values and with
        // duplicates removed on the fallback path as well.
        if (itemizedDatesByMovie.isEmpty() || !CollectionUtils.isNotEmpty(movies)) {
            itemizedDates.forEach { date ->
                if (!result.contains(date)) result.add(date)
            }
        } else {
            movies?.forEach { movieId ->
                if (itemizedDatesByMovie.containsKey(movieId)) {
                    itemizedDatesByMovie[movieId]?.forEach { date ->
                        if (!result.contains(date)) result.add(date)
                    }
                }
            }
        }

        result.sort()
        return result
    }

    fun getPerformancesBySource(source: ResultType): List<Performance> {
        // A source with no entry, including one removed by setPerformancesBySource(source, null),
        // reads as an empty list.
        return performanceListMap[source] ?: emptyList()
    }

    fun getFilteredPerformances(source: ResultType, predicate: PerformancePredicate<Performance>?): List<Performance> {
        val allPerformances = performanceListMap[source] ?: emptyList()
        val filtered = mutableListOf<Performance>()

        // A null predicate or an empty source returns a copy of every stored performance; the
        // result is always a new list.
        if (allPerformances.isNotEmpty() && predicate != null) {
            filtered.addAll(CollectionUtils.filter(allPerformances, predicate))
        } else {
            filtered.addAll(allPerformances)
        }

        return filtered
    }

    /**
     * Holds one string that getPerformancesByTitles compares with each performance's movie format.
     */
    class TitleFilter(
        var title: String = "",
    )

    fun getPerformancesByTitles(source: ResultType, titleFilters: List<TitleFilter>?): List<Performance> {
        val allPerformances = performanceListMap[source] ?: emptyList()
        val filtered = mutableListOf<Performance>()

        /**
         * Each performance is tested against every filter in order, and added once for each filter
         * whose title equals its movie's format. A null or empty filter list returns all
         * performances.
         */
        if (allPerformances.isNotEmpty() && CollectionUtils.isNotEmpty(titleFilters)) {
            allPerformances.forEach { p ->
                titleFilters?.forEach { filter ->
                    if (p.movie.format == filter.title) {
                        filtered.add(p)
                    }
                }
            }
        } else {
            filtered.addAll(allPerformances)
        }

        return filtered
    }

    fun getDistinctMovies(): List<com.brabelio.model.core.Movie> {
        val unique = mutableListOf<com.brabelio.model.core.Movie>()
        // Reads performanceMovies, which indexPerformances fills; before indexing this returns an
        // empty list.
        if (performanceMovies.isNotEmpty()) {
            for (movie in performanceMovies) {
                var seen = false
                for (check in unique) {
                    // A movie is dropped when it matches, by id or relation, any movie already
                    // kept, so the first of each related set survives in input order. The pairwise
                    // scan costs n squared checks.
                    if (movie.matchesIdOrRelated(check.id)) {
                        seen = true
                        break
                    }
                }
                if (!seen) unique.add(movie)
            }
        }
        return unique
    }

    fun movieKey(movie: Movie?): String {
        // Movie keys use id; a movie with id 42 gives MOV.42, and a null movie gives an empty key.
        return movie?.let { "MOV.${it.id}" } ?: ""
    }

    fun theaterKey(theater: Theater?): String {
        // Theater keys use id2 rather than id; id2 7 gives THTR.7.
        return theater?.let { "THTR.${it.id2}" } ?: ""
    }

    fun theaterMovieKey(theater: Theater?, movie: Movie?): String {
        // Combines both keys, so movie 42 at theater 7 gives MOV.42.THTR.7; if either side is null
        // the key is empty.
        return if (movie != null && theater != null) "MOV.${movie.id}.THTR.${theater.id2}" else ""
    }

    fun mergeFrom(other: PerformanceListResultsModel?) {
        other ?: return
        // Appends the other model's performances to the list held by this model's performances
        // field.
        performances.addAll(other.performances)
        // The PerformanceResults entry is set to the performances list object itself, so later
        // appends to performances show up in that entry without another put.
        performanceListMap[ResultType.PerformanceResults] = performances

        if (other.itemizedDates.isNotEmpty()) {
            for (date in other.itemizedDates) {
                // Dates are unioned with a linear contains check, keeping this model's order and
                // adding new dates at the end.
                if (!itemizedDates.contains(date)) itemizedDates.add(date)
            }
        }

        if (other.itemizedDatesByMovie.isNotEmpty()) {
            for ((key, value) in other.itemizedDatesByMovie) {
                // For a movie key present in both models, this model's date list is kept and the
                // other's is ignored; empty keys are skipped.
                if (key.isNotEmpty() && !itemizedDatesByMovie.containsKey(key)) {
                    itemizedDatesByMovie[key] = value
                }
            }
        }
        if (other.availableFilmFormats.isNotEmpty()) {
            for (format in other.availableFilmFormats) {
                // Formats are unique by key: one with an empty key or a key already present is
                // skipped.
                if (format.key.isNotEmpty() &&
                    !CollectionUtils.any(availableFilmFormats) { currentItem -> currentItem.key == format.key }
                ) {
                    availableFilmFormats.add(format)
                }
            }
        }
    }


    fun getGroupsForMovie(movie: Movie?): List<PerformanceGroup> {
        // Requires a movie with an id or tmsId and a non-empty PerformanceResults list; otherwise
        // returns an empty list without touching the index.
        return if (movie != null && (movie.id.isNotEmpty() || movie.tmsId.isNotEmpty())
            && CollectionUtils.isNotEmpty(performanceListMap[ResultType.PerformanceResults])
        ) {
            // The lock guards the check-then-build of the shared group table. indexPerformances
            // locks on the same object, and JVM monitors are reentrant, so the nested call does
            // not block.
            synchronized(this) {
                if (performanceGroupTable.isEmpty()) {
                    indexPerformances()
                }
                val key = movieKey(movie)
                var groups = performanceGroupTable[key] ?: emptyList()
                // A key holding a single group is replaced by PerformanceGroup.expand of that
                // group, and the result is stored back so later lookups read the stored value.
                if (groups.size == 1) {
                    groups = PerformanceGroup.expand(groups.first())
                    performanceGroupTable[key] = groups
                }
                groups
            }
        } else {
            emptyList()
        }
    }

    fun getGroupsForTheaterMovie(theater: Theater?, movie: Movie?): List<PerformanceGroup> {
        // Needs a non-empty movie id and theater id2, the same fields theaterMovieKey reads, plus
        // a non-empty PerformanceResults list.
        return if (isNotEmpty(movie?.id) && isNotEmpty(theater?.id2)
            && CollectionUtils.isNotEmpty(performanceListMap[ResultType.PerformanceResults])
        ) {
            synchronized(this) {
                if (performanceGroupTable.isEmpty()) {
                    indexPerformances()
                }
                val key = theaterMovieKey(theater, movie)
                var groups = performanceGroupTable[key] ?: emptyList()
                // Same single-group expansion and write-back as getGroupsForMovie, applied to the
                // theater-movie key.
                if (groups.size == 1) {
                    groups = PerformanceGroup.expand(groups.first())
                    performanceGroupTable[key] = groups
                }
                groups
            }
        } else {
            emptyList()
        }
    }

    fun setPerformancesBySource(source: ResultType, list: List<Performance>?) {
        // A null list removes the source entry instead of storing null.
        if (list == null) {
            performanceListMap.remove(source)
        } else {
            performanceListMap[source] = list
        }
    }

    fun indexPerformances() {
        val list = performanceListMap[ResultType.PerformanceResults]
        // With a null or empty PerformanceResults list nothing is cleared and the earlier index
        // stays as it was.
        if (CollectionUtils.isNotEmpty(list)) {
            synchronized(this) {
                // Clearing first rebuilds the index from scratch, so repeated calls give the same
                // table rather than doubling groups.
                performanceGroupTable.clear()
                performanceMovies.clear()
                performanceTheaters.clear()

                list?.forEach { p ->
                    // Movie index
                    val movieKey = movieKey(p.movie)
                    // Each key maps to a list with exactly one group that collects every matching
                    // performance. toMutableList makes a copy, which matters only when the key is
                    // new and the copy is stored; for an existing key the copy's first element is
                    // the same stored group object, so adding to it updates the table.
                    var groups = (performanceGroupTable[movieKey] ?: emptyList()).toMutableList()
                    if (groups.isEmpty()) {
                        val group = PerformanceGroup()
                        groups.add(group)
                        performanceGroupTable[movieKey] = groups
                    }
                    groups.first().add(p)
                    // Movies and theaters are deduplicated with equals, keeping first-seen order.
                    if (!performanceMovies.contains(p.movie)) {
                        performanceMovies.add(p.movie)
                    }

                    // Theater index
                    val theaterKey = theaterKey(p.theater)
                    // Each performance is added under three keys; movie 42 at theater 7 lands in
                    // the MOV.42, THTR.7 and MOV.42.THTR.7 groups.
                    groups = (performanceGroupTable[theaterKey] ?: emptyList()).toMutableList()
                    if (groups.isEmpty()) {
                        val group = PerformanceGroup()
                        groups.add(group)
                        performanceGroupTable[theaterKey] = groups
                    }
                    groups.first().add(p)
                    if (!performanceTheaters.contains(p.theater)) {
                        performanceTheaters.add(p.theater)
                    }

                    // Theater-Movie index
                    val theaterMovieKey = theaterMovieKey(p.theater, p.movie)
                    groups = (performanceGroupTable[theaterMovieKey] ?: emptyList()).toMutableList()
                    if (groups.isEmpty()) {
                        val group = PerformanceGroup()
                        groups.add(group)
                        performanceGroupTable[theaterMovieKey] = groups
                    }
                    groups.first().add(p)
                }
            }
        }
    }

    // ========= Validation =========
    fun validate() {
        // Only an empty PerformanceResults list produces an error; a non-empty one leaves the
        // errors untouched.
        val list = getPerformancesBySource(ResultType.PerformanceResults)
        if (CollectionUtils.isEmpty(list)) {
            // Branches are checked in order and the first match wins: a zero location, then no
            // movie, then a set business date range, then none. In the last two, a movie with a
            // release date that has not opened gets the FUTURE_RELEASE key and any other gets
            // PAST_RELEASE. Example: movie set, both range ends set, release date set, not yet
            // opened, gives ERROR_HAS_SHOWTIMES_FUTURE_RELEASE.
            val newError: ValidationError = if (DefaultValues.isZeroLocation(location)) {
                AppLogger.getInstance().d("PerformanceListEventArgsLog", "------ 1 ERROR_EMPTY_LOCATION")
                ValidationError("ERROR_EMPTY_LOCATION", businessDate)
            } else if (movie == null) {
                AppLogger.getInstance().d("PerformanceListEventArgsLog", "------ 2 ERROR_EMPTY_SHOWTIMES_GENERAL")
                ValidationError("ERROR_EMPTY_SHOWTIMES_GENERAL", businessDate)
            } else if (!DateTimeUtils.isEmptyDate(businessDateStart) && !DateTimeUtils.isEmptyDate(businessDateEnd)) {
                if ((!DateTimeUtils.isEmptyDate(movie?.releaseDate))
                    && (movie?.hasOpened() != true)
                ) {
                    AppLogger.getInstance()
                        .d("PerformanceListEventArgsLog", "------ 6 ERROR_HAS_SHOWTIMES_FUTURE_RELEASE")
                    ValidationError("ERROR_HAS_SHOWTIMES_FUTURE_RELEASE", businessDate)
                } else {
                    AppLogger.getInstance().d("PerformanceListEventArgsLog", "------ 5 ERROR_HAS_SHOWTIMES_PAST_RELEASE")
                    ValidationError("ERROR_HAS_SHOWTIMES_PAST_RELEASE", businessDate)
                }
            } else if ((!DateTimeUtils.isEmptyDate(movie?.releaseDate))
                && (movie?.hasOpened() != true)
            ) {
                AppLogger.getInstance().d("PerformanceListEventArgsLog", "------ 4 ERROR_NO_SHOWTIMES_FUTURE_RELEASE")
                ValidationError("ERROR_NO_SHOWTIMES_FUTURE_RELEASE", businessDate)
            } else {
                AppLogger.getInstance().d("PerformanceListEventArgsLog", "------ 3 ERROR_NO_SHOWTIMES_PAST_RELEASE")
                ValidationError("ERROR_NO_SHOWTIMES_PAST_RELEASE", businessDate)
            }
            // Each error carries the single businessDate, not the start or end of the range.
            addError(newError)
        }
    }

    /**
     * Compares all seventeen constructor properties, including the built index and the per-movie
     * maps, so indexing or merging changes whether two models are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceListResultsModel) return false

        if (theater != other.theater) return false
        if (movie != other.movie) return false
        if (location != other.location) return false
        if (businessDate != other.businessDate) return false
        if (businessDateStart != other.businessDateStart) return false
        if (businessDateEnd != other.businessDateEnd) return false
        if (immediateTheaterByMovie != other.immediateTheaterByMovie) return false
        if (itemizedDates != other.itemizedDates) return false
        if (performanceListMap != other.performanceListMap) return false
        if (performanceGroupTable != other.performanceGroupTable) return false
        if (performanceMovies != other.performanceMovies) return false
        if (performanceTheaters != other.performanceTheaters) return false
        if (performances != other.performances) return false
        if (itemizedDatesByMovie != other.itemizedDatesByMovie) return false
        if (favoriteTheaterByMovie != other.favoriteTheaterByMovie) return false
        if (theaterByMovie != other.theaterByMovie) return false
        if (availableFilmFormats != other.availableFilmFormats) return false

        return true
    }

    /**
     * Combines the same seventeen properties as equals, in the same order, with the usual
     * multiply-by-31 step. The value changes whenever a collection is changed, so a model should
     * not be mutated while it is a key in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = theater?.hashCode() ?: 0
        result = 31 * result + (movie?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (businessDate.hashCode())
        result = 31 * result + (businessDateStart.hashCode())
        result = 31 * result + (businessDateEnd.hashCode())
        result = 31 * result + (immediateTheaterByMovie.hashCode())
        result = 31 * result + (itemizedDates.hashCode())
        result = 31 * result + (performanceListMap.hashCode())
        result = 31 * result + (performanceGroupTable.hashCode())
        result = 31 * result + (performanceMovies.hashCode())
        result = 31 * result + (performanceTheaters.hashCode())
        result = 31 * result + (performances.hashCode())
        result = 31 * result + (itemizedDatesByMovie.hashCode())
        result = 31 * result + (favoriteTheaterByMovie.hashCode())
        result = 31 * result + (theaterByMovie.hashCode())
        result = 31 * result + (availableFilmFormats.hashCode())
        return result
    }

    override fun toString(): String {
        // Prints every constructor property, including the full performance lists and group table,
        // so the string grows with the result size.
        return "PerformanceListResultsModel(" +
                "theater=$theater, movie=$movie, location=$location, businessDate=$businessDate, " +
                "businessDateStart=$businessDateStart, businessDateEnd=$businessDateEnd, " +
                "immediateTheaterByMovie=$immediateTheaterByMovie, itemizedDates=$itemizedDates, " +
                "performanceListMap=$performanceListMap, performanceGroupTable=$performanceGroupTable, " +
                "performanceMovies=$performanceMovies, performanceTheaters=$performanceTheaters, " +
                "performances=$performances, itemizedDatesByMovie=$itemizedDatesByMovie, " +
                "favoriteTheaterByMovie=$favoriteTheaterByMovie, theaterByMovie=$theaterByMovie, " +
                "availableFilmFormats=$availableFilmFormats)"
    }
}
