/*
 * Shows an error message and a button when the shared performance model holds a date-range error
 * result, and tapping the button pushes that result's business start date into a shared
 * active-date flow. onSetup reads both flows from variables and collects the model flow on the
 * main dispatcher into Compose state, so nothing renders until onSetup has run and a matching
 * result arrives. Content and ComposeListItem draw the same UI.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The casts in onSetup only check that an entry is a MutableStateFlow, because generic type
 * arguments are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
class AlternateShowDatesComponent(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

    /**
     * Any result that is not a DateRangeErrorResult is turned into null by the safe cast in
     * onSetup, which hides the whole UI.
     */
    private val modelState: MutableState<PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult?> =
        mutableStateOf(null)

    /**
     * Stays null if variables has no MutableStateFlow under "active_date_state", and then button
     * taps change nothing.
     */
    private var activeDateState: MutableStateFlow<LocalDate>? = null

    override var topDivider: DividerConfig = DividerConfig()
    override var bottomDivider: DividerConfig = DividerConfig()

    @Composable
    override fun Content(): Unit =
        AlternateShowtimesUi()

    @Composable
    override fun ComposeListItem(): Unit =
        AlternateShowtimesUi()

    @Composable
    private fun AlternateShowtimesUi() {

        val model by modelState

        // An empty composition is emitted while no date-range error is held.
        if (model == null) {
            return
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model?.exception?.message.toString(),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppDimens.large,
                        bottom = AppDimens.small
                    ),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleStyle
            )

            // The click reads the model captured in the current composition and forwards its
            // business start date.
            Button(
                onClick = {
                    updateActiveDate(model?.businessStartDate)
                },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppDimens.medium,
                        vertical = AppDimens.small
                    ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.buttonBackground,
                    contentColor = AppTheme.colors.buttonContent,
                    disabledBackgroundColor = AppTheme.colors.buttonDisabledBackground,
                    disabledContentColor = AppTheme.colors.buttonContent,
                )
            ) {
                Text(
                    text = model?.exception?.buttonText ?: "",
                    style = AppTheme.typography.buttonLabelStyle
                )
            }
        }
    }

    /**
     * Both a null date and a missing active-date flow make this a no-op.
     */
    private fun updateActiveDate(date: LocalDate?) {
        date?.let {
            activeDateState?.value = it
        }
    }

    /**
     * The component lists itself as its only child.
     */
    override fun getChildren(): List<ComponentContainer> = listOf(
        this
    )

    override fun onSetup() {

        activeDateState = variables["active_date_state"] as? MutableStateFlow<LocalDate>

        val modelStateFlow =
            variables["performance_model"] as? MutableStateFlow<PerformancesListUiModel?>

        // collect runs until the scope is cancelled; if the model flow is missing, the coroutine
        // ends at once.
        scope.launch(Dispatchers.Main) {
            modelStateFlow
                ?.collect { ad ->
                    modelState.value = ad?.results as? PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult?
                }
        }
    }
}
