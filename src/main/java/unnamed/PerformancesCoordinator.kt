/*
 * Loads showtimes for one movie, turns them into a list UI model and publishes the outcome through
 * state flows that prepareVariables exposes to the screen. After onSetup, location, active date
 * and favorite theaters are collected together, and each emission runs loadData. loadData fetches
 * through fetchPerformanceData, rebuilds the model in updatePerformanceModel, then republishes
 * filter and date-range state. A second collector on filterStateFlow rebuilds the model when the
 * chosen formats change. Both collectors run on Dispatchers.Default and share performanceResult,
 * filterItems, favoritesFilterOn and activeDate.
 */
package unnamed

import android.app.Activity
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PerformancesCoordinator(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope) {

    /**
     * Every lateinit field here is assigned only in the init block, and only when getComponent
     * finds a PerformancesComponent; otherwise any later read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getMoviePerformances: PerformanceDataSource
    private lateinit var modelBuilder: BuildPerformanceListModelUseCase
    private lateinit var values: ValueConfigs
    private lateinit var businessDateController: BusinessDateController
    private lateinit var analyticsTracker: AnalyticsTracker
    private lateinit var favoriteTheatersSourceSwitch: FavoriteTheatersSourceSwitch
    private lateinit var getMovieDetails: MovieDetailsSource

    /**
     * Latest fetch result, null until the first load finishes; the filter collector does nothing
     * while it is null.
     */
    private var performanceResult: PerformanceListResultsModel? = null

    private var performanceModel: PerformancesListUiModel? = null


    private lateinit var activeDate: LocalDate
    private var location: BrabelioLocation? = null
    private var theaterId: String? = null
    private var theaterTmsId: String? = null
    private var theaterChainList: String? = null
    private val isDetailsEnabled: Boolean = true

    private var performanceListMode: PerformanceListMode = PerformanceListMode.MOVIE_DETAILS_MODE
    private var theaters: List<Theater> = emptyList()
    /**
     * Starts true and is only ever set to false, by the filter state or by a theater-related empty
     * result; once false, updatePerformanceModel stops passing a theater filter.
     */
    private var favoritesFilterOn = true
    /**
     * Formats currently applied to the model; an empty list means the All item is selected.
     */
    private var filterItems: List<FilmFormat> = emptyList()
    private val amenitiesDelimiter = config.data.optString("amenity_delimiter", " • ")
    /**
     * Pipe-separated format codes read from the launching intent, reapplied on every load by
     * applyIntentFilters.
     */
    private var intentFilterExtra = ""

    /**
     * Holds "" before the first load, "loading" while a fetch runs, then one of the result names
     * set in updatePerformanceModel.
     */
    private val performanceStateFlow = MutableStateFlow("")
    private val performanceModelFlow = createPerformanceModelState(null)
    private val activeDateFlow = createActiveDateState(null)
    private val filterStateFlow = filterStateFlowOf(FilterState(favoritesFilterOn, emptyList()))
    private val dateRangeFlow = createDateRangeState(DateRangeState(true, emptyList()))

    /**
     * Publishes the flows under fixed keys before the base class adds its own variables.
     */
    override fun prepareVariables(variables: MutableMap<String, Any?>) {
        variables["performance_model"] = performanceModelFlow
        variables["performance_state"] = performanceStateFlow
        variables["active_date_state"] = activeDateFlow
        variables["filter_state"] = filterStateFlow
        variables["date_range_state"] = dateRangeFlow
        super.prepareVariables(variables)
    }

    private fun createActiveDateState(date: LocalDate?): MutableStateFlow<LocalDate?> {
        return MutableStateFlow(date)
    }
    private fun createDateRangeState(dl: DateRangeState): MutableStateFlow<DateRangeState> {
        return MutableStateFlow(dl)
    }
    private fun createPerformanceModelState(model: PerformancesListUiModel?): MutableStateFlow<PerformancesListUiModel?> {
        return MutableStateFlow(model)
    }


    init {
        getComponent(PerformancesComponent::class.java)?.let {
            getMoviePerformances = it.moviePerformances
            modelBuilder = it.modelBuilder
            values = it.values
            businessDateController = it.businessDateController
            analyticsTracker = it.analyticsTracker
            favoriteTheatersSourceSwitch = FavoriteTheatersSourceSwitch(scope, it.favoriteTheatersSource)
            getMovieDetails = it.movieDetails
        }
    }

    /**
     * Dates other than today are fetched by movie id alone. For today, movie details are fetched
     * first so the full movie can be passed to fetchForMovie.
     */
    private suspend fun fetchPerformanceData(current: LocalDateTime, movie: Movie, loc: BrabelioLocation) {
        val isToday = DateTimeUtils.isToday(current.toLocalDate())
        if (!isToday) {
            performanceResult = getMoviePerformances.fetchForMovieId(
                location = loc,
                filteredDay = current,
                movieId = movie.id
            )
        } else {

            val details = getMovieDetails.fetch(movie, loc)
            details?.movie?.let {
                performanceResult = getMoviePerformances.fetchForMovie(
                    location = loc,
                    filteredDay = current,
                    movie = it
                )
            }

            val result = performanceResult
            // Falls back to the id-based fetch when details gave no movie, or when the result is
            // null or has an error while still returning PerformanceResults performances.
            if(details?.movie == null || (result?.hasError() != false && CollectionUtils.isNotEmpty(
                    result?.getPerformancesBySource(
                        ResultType.PerformanceResults
                    )
                ))) {
                performanceResult = getMoviePerformances.fetchForMovieId(
                    location = loc,
                    filteredDay = current,
                    movieId = movie.id
                )
            }
        }
    }

    /**
     * Gives Selected items their format code and the All item "ALL"; applyIntentFilters matches
     * intent tokens against this without regard to case.
     */
    fun getErrorText(item: FilterState.Item)= when(item) { is FilterState.Item.Selected -> item.format.code; is FilterState.Item.All -> "ALL" }

    override fun getChildren(): List<ComponentContainer> {
        return emptyList()
    }

    override fun onSetup() {
        performanceListMode = variables["performance_list_mode"] as? PerformanceListMode ?: PerformanceListMode.MOVIE_DETAILS_MODE
        theaterId = variables["theater_id"] as? String
        theaterTmsId = variables["theater_tms_id"] as? String
        theaterChainList = variables["theater_chain_list"] as? String

        // An initial date passed in variables wins; otherwise the controller's business date is
        // used. The flow is seeded so the combined collector can emit.
        activeDate = variables["active_date_initial"] as? LocalDate ?: businessDateController.getBusinessDate()
        activeDateFlow.value = activeDate

        val activity: Activity? = navProvider.activity
        intentFilterExtra = IntentExtras.get(activity?.intent, "")

        val holder: LocationStateHolder? = variables["location_holder"] as? LocationStateHolder
        val locFlow = holder?.location

        // Favorite theaters are read only in movie details mode; other modes use a fixed empty
        // list so the combined collection still emits.
        val favTheaterFlow: MutableStateFlow<List<Theater>> = if (performanceListMode == PerformanceListMode.MOVIE_DETAILS_MODE) {
            favoriteTheatersSourceSwitch.configure(variables, navProvider)
            favoriteTheatersSourceSwitch.theatersFlow
        } else {
            theaterListFlowOf(emptyList())
        }

        // Without a location holder, no load is ever started from here.
        locFlow?.let { flow ->
            scope.launch(Dispatchers.Default) {
                collectCombined(flow, activeDateFlow.filterNotNull(), favTheaterFlow) { (loc, date, favTheaters) ->
                    AppLogger.instance.debug("+PerfComp", "Coordinator Collected loc:${loc} date:$date fav: $favTheaters")
                    // The business date is written back only when the collected date differs from
                    // the one already held.
                    if(activeDate!= date) {
                        AppLogger.instance.debug("+PerfComp", "Saving active Date: $date")
                        activeDate = date
                        businessDateController.setBusinessDate(date)
                    }
                    theaters = favTheaters
                    // A null location still updates the theaters but skips the load.
                    if (loc != null) {
                        location = loc

                        loadData()
                    }
                }
            }
        }

        scope.launch(Dispatchers.Default) {
            filterStateFlow.collect { filterState ->
                AppLogger.instance.debug("+PerfComp", "PerformancesCoordinator Collected filterState: ${filterState.items}")
                performanceResult?.let {
                    val activeDateFilteredItems = getActiveDateItems(filterState.items)
                    // Items are compared by code and name, so republishing an unchanged selection
                    // does not rebuild the model. For example, loadData posting a state with All
                    // selected yields an empty list, which equals an empty filterItems.
                    if(!CollectionUtils.sameItems(filterItems, activeDateFilteredItems) { a, b -> a.code == b.code && a.name == b.name }) {
                        filterItems = activeDateFilteredItems
                        // Ignore filter changes while a load is in progress
                        if(performanceStateFlow.value != "loading") {
                            updatePerformanceModel()

                            val movie = performanceResult?.movie
                            if(movie != null) {
                                analyticsTracker.trackFormatFiltersSelected(movie =movie, selectedFormatFilters = filterItems.map { it.code.uppercase() }.ifEmpty { listOf("ALL")})
                            }
                        }
                    }
                }

                // Turning favorites off triggers a single reload. It cannot turn them back on,
                // because the flag only goes from true to false.
                if(!filterState.favoritesEnabled && favoritesFilterOn) {
                    favoritesFilterOn = false
                    loadData()
                }
            }
        }
    }

    /**
     * A theater id or TMS id takes priority and sets the second value, which becomes
     * showFiltersButton. A chain list gives a chain filter with false. With neither, the result is
     * (null, false).
     */
    private fun getFilterSourceFilter(): Pair<TheaterFilter?, Boolean> {
        var fil: TheaterFilter? = null
        var pref = false
        if(StringUtils.isNotBlank(theaterId) || StringUtils.isNotBlank(theaterTmsId)) {
            AppLogger.instance.debug("+PerfComp","Found Source TheaterId:$theaterId TmsId:$theaterTmsId. Using TheaterIdFilter")
            fil = TheaterIdFilter(theaterId, theaterTmsId)
            pref = true
        } else if (StringUtils.isNotBlank(theaterChainList)) {
            AppLogger.instance.debug("+PerfComp","Found ChainList:$theaterChainList. Using TheaterChainFilter")
            fil = TheaterChainFilter(theaterChainList!!)
        } else {
            AppLogger.instance.debug("+PerfComp","No Theater filters required.")
        }
        return Pair(fil, pref)
    }

    private suspend fun loadData() {
        val loc = location ?: return
        // The movie id comes from variables, as an empty string when absent.
        val movie = Movie(id = AnyExtensions.toStringOrEmpty(variables["movie_id"]))
        val current = DateTimeUtils.toStartOfDay(activeDate)
        // Set before fetching so the filter collector ignores changes until updatePerformanceModel
        // replaces the state.
        performanceStateFlow.value = "loading"
        fetchPerformanceData(current, movie, loc)
        updatePerformanceModel()
        (performanceModel?.results as? PerformancesListUiModel.ShowtimesResult.PerformancesResult)?.let { res ->
            val active = filterStateFlow.value
            val cfg = buildFilterState(res.availableFormats, favoritesFilterOn, active)
            filterStateFlow.value = applyIntentFilters(cfg)
        }

        // Date tabs from the model become the range; without results the range is disabled and
        // empty.
        val tabs= performanceModel?.results?.dates
        dateRangeFlow.value =
            tabs?.let { DateRangeState(true, it) }
                ?: DateRangeState(
                    false,
                    emptyList()
                )
    }


    /**
     * For each token, a matching item is selected in place, and unknown tokens become new selected
     * items. For "imax|dolby" over [All, IMAX], IMAX is selected and DOLBY is inserted at index 1,
     * giving [All, DOLBY, IMAX]. The first item, All, is then deselected.
     */
    private fun applyIntentFilters(filterState: FilterState): FilterState {
        var list = filterState
        if(intentFilterExtra.isNotEmpty()) {
            val newF = ArrayList<FilterState.Item>()
            val airFilters = intentFilterExtra.split("|")
            airFilters.forEach { filter ->
                val existing = list.items.find { StringExtensionKt.equalsIgnoreCaseNonNull(getErrorText(it), filter) }
                if(existing == null) {
                    newF.add(FilterState.Item.Selected(true, FilmFormat(filter.uppercase(), filter, enabled = true)))
                } else {
                    // Select the matching existing filter
                    existing.selected = true
                }
            }

            list = if(newF.isNotEmpty()) {
                val fresh = list.items.toMutableList()
                // Inserting at 1 keeps All first, because buildFilterState always places it at
                // index 0. That also keeps the list non-empty for first().
                fresh.addAll(1, newF)
                FilterState(favoritesFilterOn, fresh)
            } else {
                list
            }

            // Deselect the leading item last
            list.items.first().selected = false
        }
        return list
    }

    /**
     * The model is built with the theater filter only while favoritesFilterOn is true.
     */
    private fun updatePerformanceModel(): PerformancesListUiModel {
        val source = if(favoritesFilterOn) getFilterSourceFilter() else Pair(null, false)


        performanceModel = modelBuilder.build(
            /* listMode = */ performanceListMode,
            /* response = */ performanceResult,
            /* amenitiesDelimiter = */ amenitiesDelimiter,
            /* messagingInfo = */ messagingInfo,
            /* selectedSource = */ source.first,
            /* showFiltersButton = */ source.second,
            /* selectedFilters = */ filterItems,
            /* favorites = */ theaters
        )
        performanceModel?.let {
            // A TheaterRelatedFilter cause turns favorites off for later builds. The model just
            // built still used the filter.
            if(favoritesFilterOn && it.results is PerformancesListUiModel.ShowtimesResult.PerformancesResult && it.results.noShowtimesCause == PerformancesListUiModel.NoShowtimesCause.TheaterRelatedFilter) {
                favoritesFilterOn = false;
            }
        }

        // Maps the result type to the state name the screen switches on; a null model or any other
        // type becomes "error".
        performanceStateFlow.value = when (performanceModel?.results) {
            is PerformancesListUiModel.ShowtimesResult.PerformancesResult -> "performances"
            is PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult -> "alt_dates"
            is PerformancesListUiModel.ShowtimesResult.MovieResult -> "fan_alert"
            is PerformancesListUiModel.ShowtimesResult.NoShowtimesCauseResult -> "empty_showtimes"
            else -> "error"
        }
        performanceModelFlow.value = performanceModel
        return performanceModel!!

    }

    fun isFilterable(): Boolean {
        return isDetailsEnabled
    }


    /**
     * If All is selected, the result is empty. Otherwise it lists the formats of the selected
     * items, so [All(false), IMAX(true), 3D(false)] gives [IMAX].
     */
    private fun getActiveDateItems(list: List<FilterState.Item>): List<FilmFormat> {
        val allItem = list.firstOrNull { it is FilterState.Item.All }
        return if(allItem?.selected == true) {
            // All is selected, leave empty
            emptyList()
        } else {
            list.filterIsInstance<FilterState.Item.Selected>()
                .filter { it.selected }
                .map { it.format }
        }
    }

    /**
     * Builds one unselected item per available format, with All selected at index 0, then copies
     * selection from the current state by format code. With formats [IMAX, 3D] and current
     * [All(false), IMAX(true)], the result is [All(false), IMAX(true), 3D(false)]. Formats no
     * longer offered are dropped.
     */
    private fun buildFilterState(
        list: List<FilmFormat>?,
        favoritesOn: Boolean,
        current: FilterState
    ): FilterState {
        val collection: MutableList<FilterState.Item> =
            list?.map<FilmFormat, FilterState.Item> { FilterState.Item.Selected(false, it) }?.toMutableList()
                ?: mutableListOf()
        val items = collection
        items.add(0, FilterState.Item.All(true))
        for (item in current.items) {
            if (item is FilterState.Item.All) {
                for (target in items) {
                    if (target is FilterState.Item.All) {
                        target.selected = item.selected
                    }
                }
            }
            else if (item is FilterState.Item.Selected) {
                for (target in items) {
                    if ((target is FilterState.Item.Selected) && (target.format.code == (item.format.code))) {
                        target.selected = item.selected
                    }
                }
            }
        }
        return FilterState(favoritesOn, items)
    }

    data class MessagingInfo(
        val tomorrowShowtime: String,
        val futureShowtime: String,
        val tapToRetry: String,
        val errorCheckInternet: String,
        val errorConnecting: String,
        val errNoLocation: String,
        val pastShowtime: String,
        val seeShowtimesButton: String,
        val tomorrowButton: String
    )

    /**
     * Initializers run in declaration order, so this runs after the init block and reads values
     * only once it has been assigned.
     */
    private val messagingInfo = MessagingInfo(
        tomorrowShowtime = getString(R.string.tomorrow_showtime),
        futureShowtime = getString(R.string.future_showtime),
        tapToRetry = getString(R.string.tap_to_retry),
        errorCheckInternet = getString(R.string.error_check_internet),
        errorConnecting = getString(R.string.error_connecting),
        errNoLocation  = values.noLocationMessage,
        pastShowtime = getString(R.string.past_showtime),
        seeShowtimesButton = getString(R.string.see_showtimes),
        tomorrowButton = getString(R.string.tomorrow)
    )
}
