/*
 * Feeds the home showtimes section by registering callbacks with TodayShowtimes and publishing two
 * observable values: the section state and a load state. setupTodayShowtimes registers the reset,
 * favorites and performances callbacks. loadShowtimes starts a fetch, and its results reach the
 * state only through those callbacks. A reset empties the state and marks the load as Error. A
 * performances result builds a full TodayShowtimesState whose resolvers are bound to this
 * provider's helpers, then marks the load as Loaded.
 */
package com.brabelio.compose.home

import androidx.fragment.app.FragmentActivity
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DelayAdCallFlow
import unnamed.FavoritesController
import unnamed.FeatureFlags
import unnamed.ListItemsState
import unnamed.LoadStates
import unnamed.LocationHelper
import unnamed.MutableLoadState
import androidx.compose.runtime.MutableState
import unnamed.ShowtimeState
import unnamed.SpecialOffersController
import unnamed.StateCollector
import unnamed.TaskScope
import unnamed.TheaterHelper
import unnamed.TodayShowtimes
import unnamed.VideoListUiState
import unnamed.isUnavailable
import unnamed.resolveShowtimeState

class TodayShowtimesStateProvider
    @Inject
    constructor(
        private val featureFlags: FeatureFlags,
        private val todayShowtimes: TodayShowtimes,
        private val offersController: SpecialOffersController,
        private val favoritesController: FavoritesController,
        private val locationHelper: LocationHelper,
        private val theaterHelper: TheaterHelper,
        private val analyticsTracker: AnalyticsTracker,
    ) {
        // Starts as the default empty state. Only ResetStateAction and PerformancesLoadedHandler
        // replace it.
        private val _state: MutableState<TodayShowtimesState> =
            StateCollector.mutableState(
                TodayShowtimesState(),
                StateCollector.equalityPolicy(),
            )
        val state: ListItemsState<TodayShowtimesState> = _state

        // Reads Loading until a fetch attempt, a reset or a callback changes it.
        private val _loadState: MutableLoadState<VideoListUiState> = LoadStates.mutableLoadState(VideoListUiState.Loading)
        val loadState: DelayAdCallFlow<VideoListUiState> = _loadState

        fun loadShowtimes(forceUpdate: Boolean = false) {
            // Set back to Loading on every call, forced or not, before the location check chooses
            // between Error and a fetch.
            _loadState.value = VideoListUiState.Loading

            // Without a usable location no fetch starts and the load state goes straight to Error.
            // A successful fetch reports back later through the registered callbacks, not through
            // this method.
            if (locationHelper.getLocation().isUnavailable()) {
                _loadState.value = VideoListUiState.Error()
            } else {
                todayShowtimes.fetchShowtimes(
                    locationHelper.getLocation(),
                    forceUpdate,
                )
            }
        }

        suspend fun setupTodayShowtimes(
            taskScope: TaskScope,
            data: HomeSection.ToggleSection,
            getActivity: () -> FragmentActivity,
            onClick: (HomeItem) -> Unit,
        ) {
            // Offer movie ids are read once, from the keys of the offers map, and captured by the
            // handler. Offers that change later are not reflected until setup runs again.
            val offerMovieIds = offersController.getOffers(taskScope).keys.toList()

            // Each call hands TodayShowtimes fresh handler instances that carry the data, offer
            // ids and click handler given to this call.
            todayShowtimes.setOnReset(ResetStateAction())
            todayShowtimes.setOnFavoritesLoader(FavoritesLoader(getActivity))
            todayShowtimes.setOnPerformancesLoaded(
                PerformancesLoadedHandler(
                    data,
                    offerMovieIds,
                    onClick,
                ),
            )
        }

        inner class ResetStateAction : () -> Unit {
            override fun invoke() {
                _state.value = TodayShowtimesState()
                // A reset leaves the section empty and reports Error rather than Loading.
                _loadState.value = VideoListUiState.Error()
            }
        }

        inner class FavoritesLoader(private val getActivity: () -> FragmentActivity) : () -> Unit {
            override fun invoke() {
                // getActivity is called when TodayShowtimes triggers the loader, not at setup, so
                // the activity used is whatever the lambda returns at that moment.
                val activity = getActivity()
                favoritesController.observeTheaters(activity) { favoriteTheaters ->
                    onFavoritesLoaded(favoriteTheaters)
                }

                // Set as soon as the observer is registered, without waiting for the first
                // favorites list.
                _loadState.value = VideoListUiState.Loaded
            }

            private fun onFavoritesLoaded(favoriteTheaters: List<Theater>) {
                // An empty favorites list is not passed on, so applyFavorites runs only with at
                // least one theater.
                if (favoriteTheaters.isNotEmpty()) {
                    todayShowtimes.applyFavorites(favoriteTheaters)
                }
            }
        }

        inner class PerformancesLoadedHandler(
            private val data: HomeSection.ToggleSection,
            private val offerMovieIds: List<String>,
            private val onClick: (HomeItem) -> Unit,
        ) : (Map<Theater, List<Performance>>) -> Unit {
            override fun invoke(performanceMap: Map<Theater, List<Performance>>) {
                onPerformancesLoaded(performanceMap)
            }

            /**
             * Each load creates new resolver instances. They are inner classes without their own
             * equals, so states from separate loads compare unequal under the data class equals
             * even when the maps are identical.
             */
            private fun onPerformancesLoaded(performanceMap: Map<Theater, List<Performance>>) {
                _state.value =
                    TodayShowtimesState(
                        data = data,
                        performanceMap = performanceMap,
                        showtimeStateResolver = ShowtimeStateResolver(),
                        offerMovieIds = offerMovieIds,
                        onClick = onClick,
                        hasConcessions = ConcessionsResolver(),
                        updateLastVisiblePosition = LastVisiblePositionHandler(),
                    )
                _loadState.value = VideoListUiState.Loaded
            }

            inner class ShowtimeStateResolver : (Performance) -> ShowtimeState {
                /**
                 * Resolves status from the performance and the current feature flags on every
                 * call.
                 */
                override fun invoke(p: Performance): ShowtimeState = resolveShowtimeState(p, featureFlags)
            }

            inner class ConcessionsResolver : (Theater) -> Boolean {
                override fun invoke(p: Theater): Boolean = theaterHelper.hasConcessions(p)
            }

            /**
             * Forwards the first and last visible positions unchanged to trackInTheatersSwipe.
             */
            inner class LastVisiblePositionHandler : (Int, Int) -> Unit {
                override fun invoke(p1: Int, p2: Int) = updateLastVisiblePosition(p1, p2)

                private fun updateLastVisiblePosition(
                    firstVisiblePosition: Int,
                    lastVisiblePosition: Int,
                ) {
                    analyticsTracker.trackInTheatersSwipe(firstVisiblePosition, lastVisiblePosition)
                }
            }
        }
    }
