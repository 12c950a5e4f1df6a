/*
 * Shows a horizontal row of day buttons driven by two shared state flows, and writes a tapped day
 * back as the active date. onSetup finds the active-date and date-range flows in variables,
 * collects them together on the main dispatcher, and rebuilds uiModelState, hidden, visibleState
 * and autoScrollIndex from each pair. renderCalendar reads those Compose states, so each collected
 * pair recomposes the row, can scroll to the selected index, and keeps placeholders until real
 * days arrive. A tap goes through selectDay and updateActiveDate, which writes into the same
 * active-date flow that onSetup collects.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.time.LocalDate

class ShowDateCalendar(config: ComponentConfig, navProvider: NavProvider, notifier: EventNotifier, scope: CoroutineScope) :
    BaseComponent(config, navProvider, notifier, scope), ComponentContainer {
    /**
     * Stays null until onSetup finds a MutableStateFlow under "active_date_state"; while it is
     * null, updateActiveDate does nothing.
     */
    private var activeDateState: MutableStateFlow<LocalDate>? = null
    private lateinit var analyticsTracker: AnalyticsTracker
    override var topDivider: DividerConfig = config.topDividerInfo
    override var bottomDivider: DividerConfig = config.bottomDividerInfo
    /**
     * Plain field, not Compose state: changing it alone does not recompose, so visibleState must
     * be recomputed from isVisible(), as onSetup and refresh do.
     */
    private var hidden = false
    /**
     * Starts false, so the row stays hidden until the first date-range pair is collected.
     */
    private val visibleState = mutableStateOf(false)
    /**
     * -1 means no scroll target; it is replaced by selectedDayIndex after each collected pair.
     */
    private val autoScrollIndex: MutableState<Int> = mutableIntStateOf(-1)
    /**
     * Starts as a loading model of six empty days, so the row draws placeholder buttons until
     * dates arrive.
     */
    private val uiModelState = mutableStateOf(createInitialUiModel())

    init {
        // Runs once at construction; if getComponent returns null here, analyticsTracker is never
        // assigned.
        val provider = getComponent(PerformancesComponent::class.java)
        if (provider != null) {
            analyticsTracker = provider.analyticsTracker
        }
    }

    private fun isVisible(): Boolean {
        return !hidden
    }

    private fun updateActiveDate(localDate: LocalDate) {
        activeDateState?.value = localDate
    }

    @Composable
    override fun ComposeListItem() {
        renderCalendar()
    }

    @Composable
    private fun renderCalendar() {
        val listState = rememberLazyListState()
        val visible by visibleState
        val uiModel by uiModelState
        val autoScrollTo by autoScrollIndex
        // Scroll the active day into view once the real dates have been loaded
        if (autoScrollTo > -1 && !uiModel.isLoading) {
            // Keyed on the index, so the effect restarts only when the index changes. While the
            // model is loading the effect leaves composition and any running scroll is cancelled.
            LaunchedEffect(autoScrollTo) {
                // Skipping the scroll for an item already on screen keeps the row from jumping
                // when the selection is already visible.
                if (!isItemVisible(listState, autoScrollTo)) {
                    listState.animateScrollToItem(autoScrollTo)
                }
            }
        }
        VisibilityContainer(visible) {
            ComponentItem(config, topDivider, bottomDivider, DefaultPadding(0.dp)) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(AppDimens.edgePadding, 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The item count follows the model: six placeholder items while loading, then
                    // however many days the loaded model holds.
                    items(uiModel.days.size) { index ->
                        if (index >= 0 && index < uiModel.days.size) {
                            // Each day carries its own state; reading it here makes this button's
                            // colours follow changes made by selectDay.
                            val selected by uiModel.days[index].selected
                            // Divider entries draw a thin vertical line in a box of edge-padding
                            // width and have no click handler.
                            if (uiModel.days[index].isDivider) {
                                Box(
                                    modifier = Modifier.width(AppDimens.edgePadding),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Divider(
                                        modifier = Modifier.width(1.dp).height(54.dp),
                                        color = AppTheme.colors.divider,
                                    )
                                }
                            } else {
                                // While uiModel.isLoading is true, the placeholder modifier covers
                                // each button with a fading shape of the same corner radius; a
                                // loaded model removes it.
                                Button(
                                    onClick = {
                                        if (!uiModel.days[index].isDivider) {
                                            // Selection changes even for a day with a null date,
                                            // but then neither the flow nor analytics is updated.
                                            selectDay(uiModel.days, index)
                                            val localDate = uiModel.days[index].date
                                            if (localDate != null) {
                                                // Writing the shared flow makes the collector in
                                                // onSetup emit again, so the model and scroll index
                                                // are rebuilt around this date.
                                                updateActiveDate(localDate)
                                                // analyticsTracker is lateinit and set only when an
                                                // AnalyticsTrackerProvider is found in init; without
                                                // one, the tap is not tracked.
                                                if (::analyticsTracker.isInitialized) {
                                                    // The tracked label is the day's three texts joined
                                                    // by describeDay.
                                                    analyticsTracker.trackMovieSelectDate(describeDay(uiModel.days[index]), localDate)
                                                }
                                            }
                                        }
                                    },
                                    modifier = Modifier
                                        .width(dimensionResource(2131165291))
                                        .placeholder(
                                            visible = uiModel.isLoading,
                                            color = AppTheme.colors.divider,
                                            shape = RoundedCornerShape(AppDimens.cornerSize),
                                            highlight = PlaceholderHighlight.fade(
                                                highlightColor = PlaceholderDefaults.fadeHighlightColor()
                                            ),
                                        ),
                                    shape = RoundedCornerShape(AppDimens.cornerSize),
                                    border = BorderStroke(1.dp, AppTheme.colors.border),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = if (selected) AppTheme.colors.accent else Color.Transparent
                                    ),
                                    contentPadding = PaddingValues(0.dp, AppDimens.itemSpacing, 0.dp, AppDimens.cornerSize),
                                ) {
                                    // The top text swaps colour with selection: accent when
                                    // unselected, textPrimary when drawn on the accent background.
                                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                        Text(
                                            text = uiModel.days[index].topText,
                                            color = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.accent,
                                            style = AppTheme.typography.caption,
                                        )
                                        Text(
                                            text = uiModel.days[index].middleText,
                                            color = AppTheme.colors.textPrimary,
                                            style = AppTheme.typography.title,
                                        )
                                        Text(
                                            text = uiModel.days[index].bottomText,
                                            style = AppTheme.typography.footnote,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * IntRange(0, 5) is inclusive, so six default DayUiModel entries are created, all under a
     * model flagged as loading.
     */
    fun createInitialUiModel(): CalendarUiModel {
        val emptyList = mutableListOf<DayUiModel>()
        IntRange(0, 5).forEach { _ ->
            emptyList.add(DayUiModel())
        }
        return CalendarUiModel(true, emptyList)
    }

    /**
     * Joins the three texts with single spaces: topText "A", middleText "B", bottomText "C" give
     * "A B C"; empty texts leave extra spaces.
     */
    private fun describeDay(day: DayUiModel): String {
        return "${day.topText} ${day.middleText} ${day.bottomText}"
    }

    /**
     * The component lists only itself as its child.
     */
    override fun getChildren(): List<ComponentContainer> {
        return listOf(this)
    }

    override fun onSetup() {
        // The as? cast checks only for MutableStateFlow, not its element type. If the entry is
        // missing, setup stops here: nothing is collected and the row stays hidden with
        // placeholders.
        val activeDateFlow = variables["active_date_state"] as? MutableStateFlow<LocalDate>
        activeDateState = activeDateFlow
        if (activeDateFlow == null) {
            return
        }
        // If this entry is missing, setup stops, but activeDateState is already set, so taps still
        // write to the active-date flow.
        val dateRangeFlow = variables["date_range_state"] as? MutableStateFlow<DateRangeState>
        if (dateRangeFlow == null) {
            return
        }
        // Collection runs on the main dispatcher, where the Compose state writes below happen.
        scope.launch(Dispatchers.Main) {
            // Null active dates are dropped, so each collected pair has a non-null localDate.
            combineAndCollect(dateRangeFlow, activeDateFlow.filterNotNull()) { pair ->
                val dateRangeData = pair.first
                val localDate = pair.second
                AppLogger.getInstance().log(
                    "+PerfComp",
                    "Calendar Collected activeDate $localDate, visible: ${dateRangeData.visible} dates: ${dateRangeData.dates}"
                )
                // With null or empty dates, the previous model stays in place (the placeholders on
                // first load), but visibility and the scroll index below are still updated.
                if (isNotNullOrEmpty(dateRangeData.dates)) {
                    // Days are built from the dates and active date, passed through arrangeDays,
                    // then labelDays with a resolved string resource, and marked as loaded.
                    uiModelState.value = CalendarUiModel(
                        false,
                        labelDays(
                            arrangeDays(buildDays(dateRangeData.dates, localDate)),
                            localDate,
                            resolveString(this@ShowDateCalendar, 2131952028)
                        )
                    )
                }
                // Visibility follows the latest range data on every emission.
                hidden = !dateRangeData.visible
                visibleState.value = isVisible()
                // The index is taken from the model after any replacement above, so it matches the
                // days being drawn.
                autoScrollIndex.value = selectedDayIndex(uiModelState.value.days)
            }
        }
    }

    /**
     * Only reapplies the stored hidden flag; it does not reread the flows or rebuild the days.
     */
    override fun refresh() {
        visibleState.value = isVisible()
    }
}
