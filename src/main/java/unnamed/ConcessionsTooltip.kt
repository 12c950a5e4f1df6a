/*
 * Shows a dismissible concessions tooltip with a cart icon, the seat-delivery text and a close
 * button. Visibility lives in showState, which is seeded by shouldDisplay at construction.
 * onResume and onPause both call update, which recomputes noUpcomingOrders off the main thread and
 * then re-evaluates shouldDisplay on Main. Changing showState recomposes renderComposable, and the
 * close button writes dismissal state that shouldDisplay reads back.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brabelio.model.core.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConcessionsTooltip constructor(
    private val inline: Boolean,
    private val featureFlags: FeatureFlags,
    private val sessionConfig: SessionConfig,
    private val values: ValueConfigs,
    private val sharedPrefsManager: SharedPrefsManager,
    private val getFilteredPurchases: GetFilteredPurchases,
    private val filterUpcomingPurchases: FilterUpcomingPurchases,
) : DynamicComponent() {

    /**
     * Seeded while noUpcomingOrders is still false, so a non-inline tooltip starts hidden until
     * update has checked the purchases.
     */
    private val showState = mutableStateOf(shouldDisplay())

    /**
     * Only update writes this, and only for non-inline instances. shouldDisplay ignores it when
     * inline is true.
     */
    private var noUpcomingOrders = false

    @Composable
    fun renderComposable() {
        // Delegated var, so assigning show in onClick writes showState and triggers recomposition.
        var show by showState

        // An inline tooltip gets no placement, while a non-inline one is placed bottom-center.
        Tooltip(
            visible = show,
            modifier = Modifier.padding(
                start = AppDimens.spacingSmall,
                top = AppDimens.spacingSmall,
                end = AppDimens.spacingSmall,
            ),
            inline = inline,
            placement = if (inline) TooltipPlacement.None else TooltipPlacement.BottomCenter,
        ) {
            Row(
                modifier = Modifier.padding(start = AppDimens.spacingSmall, top = AppDimens.spacingSmall)
            ) {
                Column(modifier = Modifier) {
                    Surface(
                        modifier = Modifier.size(48.dp),
                        shape = CircleShape,
                        color = AppTheme.colors.iconBackground,
                        elevation = 0.dp,
                    ) {
                        Icon(Icons.Default.ShoppingCart, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
                }
                Spacer(modifier = Modifier.width(AppDimens.spacingLarge))
                // weight(1f) gives the text the row's remaining width, which keeps the close
                // button at the end.
                Text(
                    values.concessionsSeatDeliveryModalText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = AppDimens.spacingSmall),
                    style = AppTheme.typography.body,
                )
                IconButton(
                    onClick = {
                        if (!inline) {
                            // Only a non-inline tooltip persists the dismissed version. It then
                            // stays hidden across sessions until concessionsTooltipMessageVersion
                            // rises above the stored value.
                            sharedPrefsManager.lastDismissedConcessionsMessageVersion = values.concessionsTooltipMessageVersion
                        }
                        sessionConfig.setConcessionsTooltipDismissed(true)
                        show = false
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }

    override fun onResume(scope: ComponentScope) {
        update(scope)
    }

    override fun onAttach(activity: AppCompatActivity) {
    }

    override fun onPause(scope: ComponentScope) {
        update(scope)
    }

    /**
     * The purchase lookup runs on Dispatchers.Default. Inline instances skip it and only
     * re-evaluate the flags and session dismissal.
     */
    fun update(scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            if (!inline) {
                val purchases: List<Order> = getFilteredPurchases.getPurchases(false)
                val upcomingOrders = filterUpcomingPurchases.filter(purchases)
                noUpcomingOrders = upcomingOrders.isEmpty()
            }
            // Hops to Main before touching showState. The value is written only when it changes,
            // to avoid needless recomposition.
            withContext(Dispatchers.Main) {
                val visible = shouldDisplay()
                if (visible != showState.value) {
                    showState.value = visible
                }
            }
        }
    }

    /**
     * Logs every input at verbose level before combining them.
     */
    fun shouldDisplay(): Boolean {
        AppLogger.getInstance().verbose(
            tag = "ConcessionsTooltipLogConcessionsLog",
            message = "Concession Tooltip Display Values - Concessions Flag: ${featureFlags.isConcessionsEnabled()}, Concessions Tooltip Flag: ${featureFlags.isConcessionsTooltipEnabled()}, Inline: $inline, " +
                    "Dismissed for session: ${sessionConfig.isConcessionsTooltipDismissed()}, Last Dismissed Version: ${sharedPrefsManager.lastDismissedConcessionsMessageVersion}, " +
                    "Current Version: ${values.concessionsTooltipMessageVersion}, No Upcoming Orders: $noUpcomingOrders",
        )

        // All conditions must hold, and inline skips the version and order checks. For example,
        // with both flags on and not dismissed this session, a non-inline tooltip with stored
        // version 2, current version 3 and no upcoming orders shows. With stored version 3 it
        // stays hidden.
        return featureFlags.isConcessionsEnabled()
                && featureFlags.isConcessionsTooltipEnabled()
                && !sessionConfig.isConcessionsTooltipDismissed()
                && (inline ||
                (sharedPrefsManager.lastDismissedConcessionsMessageVersion < values.concessionsTooltipMessageVersion &&
                        noUpcomingOrders)
                )
    }
}
