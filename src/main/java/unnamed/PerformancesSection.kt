/*
 * Shows showtimes grouped by theater and format as a list of child items, kept in step with a
 * state flow of UI models passed in through the component's variables. onSetup picks up that flow,
 * the list mode and a filter-state flow. It then collects the model on the IO dispatcher, storing
 * each emission and calling notifyUpdated on the main thread. getChildren turns the current model
 * into one PerformancesListItem per section, handing each the tracker, values and flags taken from
 * PerformancesComponent at construction plus the shared divider, button and message settings. Each
 * item sends taps on a performance, the seat map, a theater or the more-theaters control to
 * purchase, dialog, navigation, tracking or filter-reset actions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brabelio.R
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.activity.WebPurchaseActivity
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PerformancesListUiModel.FormatGroupsSection
import unnamed.PerformancesListUiModel.FormatGroupsSection.TheaterFormatSection
import unnamed.PerformancesListUiModel.PerformanceItem
import unnamed.PerformancesListUiModel.PreviewData

open class PerformancesSection(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope) {
    /**
     * Null until the first emission is collected; while it is null, getChildren returns no
     * children.
     */
    var model: PerformancesListUiModel? = null
    /**
     * Stays null when the filter_state variable is missing or has another type, and then
     * filterResetHandler does nothing.
     */
    private var filterState: MutableStateFlow<FilterState?>? = null

    private var expanded: Boolean = false

    private var displayMode: PerformanceListMode = PerformanceListMode.MOVIE_DETAILS_MODE

    private lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var values: ValueConfigs

    private lateinit var featureFlags: FeatureFlags

    open val isExpanded: Boolean get() = expanded

    private val divider =
        DividerConfig(DividerType.Divider, 1, 0, DefaultPadding(vertical = resolveDimension(R.dimen.xxs_size_alt)))

    /**
     * Reads the divider used inside each section from the internal_divider_type entry of
     * config.data, with divider passed as the fallback.
     */
    private val innerDivider =
        ComponentConfigParser.parseDivider(
            "internal_divider_type",
            config.data,
            divider,
        )

    /**
     * Computed once per component, and every child item receives this same instance.
     */
    private val performanceButtonInfo = buildButtonInfo()

    data class PerformanceButtonInfo(
        val padding: DefaultPadding,
        val radius: Dp,
        val width: Dp,
    )

    /**
     * Resolved once at construction and passed to each item as its showtime-state texts.
     */
    private val messages =
        MessagingInfo(
            soldOutMessage = resolveString(R.string.message_sold_out),
            nonTicketingMessage = resolveString(R.string.message_non_ticketing),
            pastShowtimeMessage = resolveString(R.string.message_past_show),
        )

    fun buildButtonInfo(): PerformanceButtonInfo {
        // optJSONObject yields null when performance_button is absent or is not a JSON object, so
        // the parse calls below have only their fallback values to go on.
        val keyVal = config.data.optJSONObject("performance_button")

        // The fallback sets top, bottom and end to small_size and leaves the start side to
        // DefaultPadding's own default.
        val padding = ComponentConfigParser.parsePadding(
            keyVal,
            DefaultPadding(
                top = resolveDimension(R.dimen.small_size),
                bottom = resolveDimension(R.dimen.small_size),
                end = resolveDimension(R.dimen.small_size),
            ),
        )

        val borderRadius = ComponentConfigParser.parseRadius(keyVal, resolveDimension(R.dimen.xxs_size_alt))

        val width = ComponentConfigParser.parseWidth(keyVal, resolveDimension(R.dimen.xxs_size))

        return PerformanceButtonInfo(padding, borderRadius, width)
    }

    data class MessagingInfo(
        val soldOutMessage: String,
        val nonTicketingMessage: String,
        val pastShowtimeMessage: String,
    )

    class PerformancesListItem(
        private val config: ComponentConfig,
        private val navProvider: NavProvider,
        private val analyticsTracker: AnalyticsTracker,
        private val featureFlags: FeatureFlags,
        private val values: ValueConfigs,
        private val model: FormatGroupsSection,
        private val isFirst: Boolean,
        private val isLast: Boolean,
        private val internalDividerInfo: DividerConfig,
        private val perfButtonConfig: PerformanceButtonInfo,
        private val showtimeStateMessages: MessagingInfo,
        private val moreTheatersEnabled: Boolean,
        private val moreTheatersClickHandler: () -> Unit,
    ) :
        ComponentContainer {
        /**
         * Taken from config so that this item holds its own divider value, which can be reassigned
         * per item without replacing the config's.
         */
        var topDivider: DividerConfig = config.topDividerInfo
            .copy()

        var bottomDivider: DividerConfig = config.bottomDividerInfo
            .copy()

        @Composable
        override fun Content() {
            ComponentListItem(
                config = config,
                isFirst = isFirst,
                isLast = isLast,
                topDividerInfo = topDivider,
                bottomDividerInfo = bottomDivider,
                content = {
                    renderPerformancesListSection(
                        model,
                        perfButtonConfig,
                        internalDividerInfo,
                        showtimeStateMessages,
                        seatMapHandler,
                        performanceClickHandler,
                        theaterDetailsHandler,
                        moreTheatersClickHandler,
                        moreTheatersEnabled,
                    )
                },
            )
        }

        /**
         * Only Available performances open purchase. SoldOut and Restricted taps are tracked only
         * when their feature flag is on, Past taps are always tracked, and any other state is
         * ignored.
         */
        private val performanceClickHandler: (PerformanceItem) -> Unit = { performanceItem ->
            when (performanceItem.state) {
                PerformanceState.Available -> {
                    analyticsTracker.trackShowtimeTapAppsFlyer(performanceItem.performance)

                    // With no activity attached, the tap is still tracked but no purchase flow
                    // starts.
                    navProvider.activity?.let {
                        val purchaseNavSettings = PurchaseNavSettings()
                        // The order carries only the tapped performance and is wrapped in
                        // navigation settings for the web purchase screen.
                        val order = Order()
                        order.performance = performanceItem.performance
                        purchaseNavSettings.order = order
                        WebPurchaseActivity.startPurchaseFlow(values, it, purchaseNavSettings)
                    }
                }
                PerformanceState.SoldOut -> {
                    if (featureFlags.isSoldOutTrackingEnabled()) {
                        reportUnavailable(performanceItem)
                    }
                }
                PerformanceState.Restricted -> {
                    if (featureFlags.isRestrictedTrackingEnabled()) {
                        reportUnavailable(performanceItem)
                    }
                }
                PerformanceState.Past -> {
                    analyticsTracker.trackShowtimeClickByState(
                        "past",
                        performanceItem.performance,
                    )
                }
                else -> {
                    // no actions to perform
                }
            }
        }

        /**
         * Does nothing for an empty preview list. Otherwise the first performance supplies the
         * theater and performance ids, while the full list goes to the dialog.
         */
        private val seatMapHandler: (PreviewData) -> Unit = { previewData ->
            previewData.performances.let { performanceList ->
                if (performanceList.isNotEmpty()) {
                    val activity = navProvider.activity

                    activity?.supportFragmentManager?.let {
                        // Showing a DialogFragment after the fragment manager has saved its state
                        // throws IllegalStateException. In that case the tap is dropped, and so is
                        // its tracking.
                        if (!it.isStateSaved) {
                            val performance = performanceList.first()
                            analyticsTracker.trackSeatMapViewClick(performance)
                            SeatMapDialog().apply {
                                initialize(
                                    performance.theaterId,
                                    performance.id,
                                    performanceList,
                                )
                            }.show(it, "SeatMapDialog")
                        }
                    }
                }
            }
        }

        /**
         * The Theater passed on is built fresh and holds only the section's id and tmsId.
         */
        private val theaterDetailsHandler: (TheaterFormatSection) -> Unit = { listItem ->
            navProvider.activity?.let { activity -> TheaterDetailsActivity.start(
                activity,
                Theater().apply {
                    id = listItem.id
                    tmsId = listItem.tmsId
                },
            ) }
        }

        /**
         * The label follows the performance's isRestricted flag, not the item state. A SoldOut
         * item whose performance is restricted is therefore reported as restricted.
         */
        private fun reportUnavailable(performanceItem: PerformanceItem) {
            analyticsTracker.trackShowtimeClickByState(
                if (performanceItem.performance.isRestricted) {
                    "restricted"
                } else {
                    "soldOut"
                },
                performanceItem.performance,
            )
        }
    }

    override fun getChildren(): List<ComponentContainer> {
        Logger2.getInstance().d(TAG, "PerformancesSection createListItems: this: $this")

        val results = model?.results
        // A null model or any other result type yields no children. For three sections, indexes 0,
        // 1 and 2 give isFirst only at 0 and isLast only at 2; a single section is both first and
        // last.
        return if (results is PerformancesListUiModel.ShowtimesResult.PerformancesResult) {
            // Reads the lateinit tracker, values and flags, which are assigned in init only when
            // getComponent finds a PerformancesComponent; if it does not, these reads throw.
            // isExpanded goes in as moreTheatersEnabled and filterResetHandler as the
            // more-theaters click handler.
            results.performances.mapIndexed { index, section ->
                PerformancesListItem(
                    config,
                    navProvider,
                    analyticsTracker = analyticsTracker,
                    featureFlags = featureFlags,
                    values = values,
                    model = section,
                    isFirst = index == 0,
                    isLast = index == results.performances.size - 1,
                    innerDivider,
                    performanceButtonInfo,
                    messages,
                    isExpanded,
                    filterResetHandler,
                )
            }
        } else {
            emptyList()
        }
    }

    // Replaces the current filter state with the one derived from it, if any
    private val filterResetHandler: () -> Unit = {
        filterState?.value?.let {
            // When resetFilterState returns null, the current filters are left as they are.
            // Otherwise the result is written back to the shared flow, where other collectors of
            // it see the change.
            resetFilterState(it, false)?.let { newFilters ->
                filterState?.value = newFilters
            }
        }
    }

    override fun onSetup() {
        // Falls back to MOVIE_DETAILS_MODE when the variable is missing or is not a
        // PerformanceListMode.
        displayMode =
            variables["performance_list_mode"] as? PerformanceListMode
                ?: PerformanceListMode.MOVIE_DETAILS_MODE

        // Because generic types are erased, this cast checks only for MutableStateFlow; the
        // element type is assumed.
        val performanceUiModel =
            variables["performance_model"] as? MutableStateFlow<PerformancesListUiModel>

        filterState =
            variables["filter_state"] as? MutableStateFlow<FilterState?>

        scope.launch(Dispatchers.IO) {
            // Without a model flow the coroutine ends at once and the list stays empty.
            val modelState = performanceUiModel ?: return@launch

            // Collecting a StateFlow starts with its current value and never completes, so this
            // loop runs until scope is cancelled.
            modelState.collect { result ->
                Logger2.getInstance().d(TAG, "PerformancesSection Collected: $result")
                model = result

                // Collection runs on IO, so the update notification is switched to the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    notifyUpdated()
                }
            }
        }
    }

    companion object {
        private const val TAG = "+PerfComp"
    }

    /**
     * Property initializers above run in declaration order before this block, so the divider,
     * button and message settings exist before the three fields below are assigned.
     */
    init {
        // If getComponent returns null, analyticsTracker, values and featureFlags all stay
        // unassigned.
        getComponent(PerformancesComponent::class.java)?.let {
            analyticsTracker = it.analyticsTracker
            values = it.values
            featureFlags = it.featureFlags
        }
    }
}
