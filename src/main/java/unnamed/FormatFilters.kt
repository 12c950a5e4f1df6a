package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.FilterState.Item.All as AllOption
import unnamed.FilterState.Item.Selected as SingleOption

/**
 * The unchecked cast of the shared flow in onSetup is why this suppression is needed.
 */
@Suppress("UNCHECKED_CAST")
class FormatFilters(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

    /**
     * This stays null until onSetup finds a matching flow, and while it is null commitSelection
     * publishes nothing.
     */
    private var uiStateFlow: MutableStateFlow<FilterState>? = null

    override var topDivider: DividerConfig = config.topDividerInfo
    override var bottomDivider: DividerConfig = config.bottomDividerInfo

    private val filtersActive = mutableStateOf(false)
    /**
     * This starts with no items, so hasEnoughFilters is false and the row stays hidden until the
     * shared flow delivers a model.
     */
    private var uiModel = mutableStateOf(FilterState(true, emptyList()))

    private fun isFilterActive(state: MutableState<Boolean>): Boolean = state.value

    private fun readUiModel(state: MutableState<FilterState>): FilterState = state.value

    // Determines whether enough filters exist to show the UI
    private fun hasEnoughFilters(): Boolean =
        CollectionUtils.hasItems(uiModel.value.items) && uiModel.value.items.size > 2

    @Composable
    override fun ComposeListItem() {
        FormatFiltersUi()
    }

    // Builds the row of filter buttons, shown only while the filters are active
    @Composable
    private fun FormatFiltersUi() {
        // While filtersActive is false, none of the row below is composed.
        VisibilityContainer(isFilterActive(filtersActive)) {
            ComponentItem(config, topDivider, bottomDivider, DefaultPadding(0.dp)) {
                // The horizontal inset comes from this content padding, because the surrounding
                // item is given zero padding.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = AppDimens.rowInset, vertical = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.itemGap),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each chip reads the current model by index, so the row follows whatever
                    // uiModel holds now.
                    items(readUiModel(uiModel).items.size) { index ->
                        val curFilter = readUiModel(uiModel).items[index]
                        // A selected chip is filled with the accent colour and uses onAccent text,
                        // while an unselected chip is transparent with accent text.
                        val background = if (curFilter.selected) AppTheme.colors.accent else Color.Transparent
                        TextButton(
                            onClick = {
                                onFilterClicked(readUiModel(uiModel), index)
                                commitSelection(readUiModel(uiModel))
                            },
                            shape = RoundedCornerShape(AppDimens.chipInset),
                            colors = ButtonDefaults.buttonColors(backgroundColor = background),
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = AppDimens.chipInset)
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // Labels are uppercased using the device's default locale.
                                Text(
                                    text = curFilter.label.uppercase(Locale.getDefault()),
                                    modifier = Modifier.padding(horizontal = AppDimens.itemGap),
                                    color = if (curFilter.selected) AppTheme.colors.onAccent else AppTheme.colors.accent,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Toggles the clicked option; 'All' and the single options exclude each other
    private fun onFilterClicked(model: FilterState, i: Int) {
        val option = model.items[i]
        // Clicking All never clears it; for example, clicking All in [All, A✓, B] gives [All✓, A,
        // B].
        if (option is AllOption) {
            option.selected = true
            model.items.forEach { if (it is SingleOption) it.selected = false }
        } else if (option is SingleOption) {
            // Single options toggle, so clicking A in [All✓, A, B] gives [All, A✓, B], and
            // clicking A again leaves nothing selected until normalizeSelection restores All. An
            // item that is neither kind is ignored.
            option.selected = !option.selected
            if (option.selected) model.items.forEach { if (it is AllOption) it.selected = false }
        }
    }

    // Normalize selections (ensure 'All' behaves correctly and falls back to 'All' when nothing is selected)
    fun normalizeSelection(model: FilterState) {
        val allOption = model.items.firstOrNull { it is AllOption }
        // This clears the single options whenever All is selected, so the two kinds are never
        // selected together.
        if (allOption != null && allOption.selected) {
            // deselect others when All is selected
            model.items.forEach { if (it is SingleOption) it.selected = false }
        }

        val hasSelection = model.items.any { it.selected }
        // If the model has no All item, an empty selection stays empty.
        if (!hasSelection && allOption != null) allOption.selected = true
    }

    // Apply UI model to shared filter state
    fun commitSelection(model: FilterState) {
        // Normalizing first means the flow never receives a model with both kinds selected, or
        // with nothing selected when All exists.
        normalizeSelection(model)
        // The published value comes back through the collector in onSetup, which is what updates
        // uiModel. A StateFlow skips values equal to its current one.
        uiStateFlow?.let { it.value = model.applyFilters() }
    }

    fun updateFiltersActive() {
        // This recomputes visibility from the current uiModel, as the collector does after each
        // update.
        filtersActive.value = hasEnoughFilters()
    }

    override fun onSetup() {
        val state = variables["filter_state"]
        // The safe cast yields null when the variable is missing or is not a MutableStateFlow.
        uiStateFlow = state as? MutableStateFlow<FilterState>

        // Mirror incoming UI models into the local state
        scope.launch(Dispatchers.Main) {
            // With no shared flow, the coroutine ends here and the filters stay hidden.
            val flow = uiStateFlow ?: return@launch
            flow.collect(object : FlowCollector<FilterState> {
                override suspend fun emit(value: FilterState) {
                    // uiModel must be assigned before the next line, because hasEnoughFilters
                    // reads it.
                    uiModel.value = value.applyFilters()
                    filtersActive.value = hasEnoughFilters()
                }
            })
        }
    }

    /**
     * The component reports itself as its only child.
     */
    override fun getChildren(): List<ComponentContainer> =
        listOf(this)
}
