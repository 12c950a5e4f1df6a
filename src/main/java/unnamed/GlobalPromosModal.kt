/*
 * Shows a one-time promotional dialog when an offer is published into a shared flow found in this
 * component's variables. onSetup looks up that flow under "global_offer_holder" and collects it on
 * the main dispatcher. For each non-null offer it records an analytics event, stores the offer in
 * Compose state, then sets the flow back to null. Content and ComposeListItem both render the same
 * dialog from that state. Closing it, pressing back, tapping outside or pressing the callout
 * button all replace the state with a dismissed one.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The cast in onSetup is unchecked because of generic erasure: as? only verifies that the value is
 * a MutableStateFlow, not that it carries Offer values.
 */
@Suppress("UNCHECKED_CAST")
class GlobalPromosModal(
    config: ComponentConfig, navProvider: NavProvider, notifier: EventNotifier, scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

    /**
     * Assigned only in init, and only when navProvider has a context with an application context;
     * otherwise the analytics call in onSetup and the navigator call in loadOffer throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var dependencies: PromoDependencies

    /**
     * A null offer means there is nothing to show; dismissed hides the dialog even if an offer is
     * present.
     */
    data class PromoUiState(
        val offer: Offer? = null, val dismissed: Boolean = false
    )

    /**
     * neverEqualPolicy makes every assignment trigger recomposition, even when the new
     * PromoUiState equals the old one under data-class equality, such as the same offer arriving
     * twice.
     */
    private val uiState = mutableStateOf(PromoUiState(), neverEqualPolicy())

    private fun dismissFromAction() {
        /**
         * Dropping the offer as well as setting dismissed clears the dialog; a later offer from
         * the flow builds a fresh state with dismissed false, so the dialog shows again.
         */
        uiState.value = PromoUiState(dismissed = true)
    }

    /**
     * Stays null when the variable is missing or is not a MutableStateFlow, in which case the
     * collector launched in onSetup does nothing.
     */
    private var offerHolder: MutableStateFlow<Offer?>? = null

    override var topDivider: DividerConfig = DividerConfig()
    override var bottomDivider: DividerConfig = DividerConfig()

    init {
        navProvider.context?.applicationContext?.let { ctx ->
            dependencies = EntryPoints.get(ctx, PromoDependencies::class.java)
        }
    }

    override fun onSetup() {
        offerHolder = variables["global_offer_holder"] as? MutableStateFlow<Offer?>
        // Collecting a StateFlow never completes on its own, so this coroutine lives as long as
        // scope does.
        scope.launch(Dispatchers.Main) {
            offerHolder?.collect { holder ->
                if (holder != null) {
                    // Analytics is recorded before the state change, once per non-null value the
                    // collector receives.
                    dependencies.analytics().trackSitewidePromo(holder.title, holder.buttonUrl, 0)
                    uiState.value = PromoUiState(holder)
                    // A StateFlow ignores assignments equal to its current value, so resetting to
                    // null lets the same offer be posted again and still be seen; the collector
                    // then receives the null, which the check above skips.
                    offerHolder?.value = null // Clear the app global 'channel'
                }
            }
        }
    }

    @Composable
    private fun GlobalPromosModalUi() {
        // Reading the state here subscribes this composable, so each assignment to uiState
        // recomposes it.
        val uiState = uiState.value
        val offer = uiState.offer
        if (offer != null && !uiState.dismissed) {
            Dialog(
                onDismissRequest = { dismissFromAction() },
                properties = DialogProperties(
                    dismissOnBackPress = true, dismissOnClickOutside = true
                )
            ) {
                // THEN BUILD THE UI into the modal
                val configuration = LocalConfiguration.current
                val lazyScreenPadding = AppDimens.small
                // For example, if AppDimens.small were 8.dp, a 360dp-wide screen would give 360 -
                // 16 = 344dp.
                val boxWidth = (configuration.screenWidthDp.dp) - (lazyScreenPadding * 2)
                Column(
                    modifier = Modifier
                        .width(boxWidth)
                        .wrapContentHeight()
                        .background(
                            color = AppTheme.colors.surface,
                            shape = RoundedCornerShape(AppDimens.extraLarge)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header row holds the title and the close icon; weight(1f) on the title
                    // leaves the icon its natural width, and long titles are cut to one ellipsized
                    // line.
                    Row(
                        modifier = Modifier.padding(AppDimens.medium),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = offer.title,
                            modifier = Modifier
                                .weight(1f)
                                .background(AppTheme.colors.surface)
                                .align(Alignment.CenterVertically),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.headlineSmall
                        )
                        // Tapping the close icon takes the same path as back press or an outside
                        // tap.
                        Image(
                            imageVector = Icons.Default.Close,
                            contentDescription = "",
                            modifier = Modifier
                                .clickable {
                                    dismissFromAction()
                                }
                                .align(Alignment.CenterVertically),
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.onSurface)
                        )
                    }

                    // Limiting the body to 90% of the height available and making it scroll keeps
                    // a tall image plus long text from pushing the dialog past the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.9f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        RemoteImage(
                            url = offer.largeImageUrl,
                            contentScale = ContentScale.FillWidth,
                            alignment = Alignment.TopCenter
                        )

                        // The description is centered, while the terms below are left-aligned and
                        // bold with wider side padding.
                        Text(
                            text = offer.description,
                            modifier = Modifier
                                .padding(
                                    start = AppDimens.small,
                                    top = AppDimens.medium,
                                    end = AppDimens.small,
                                    bottom = AppDimens.small
                                )
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.bodyMedium
                        )

                        Text(
                            text = offer.termsAndConditions,
                            modifier = Modifier
                                .padding(
                                    start = AppDimens.large,
                                    end = AppDimens.large,
                                    bottom = AppDimens.small
                                )
                                .fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.bodySmall
                        )

                        // callout Button
                        if (offer.buttonText.isNotEmpty()
                            && offer.buttonUrl.isNotEmpty()
                        ) {
                            // Shown only when both the label and the URL are non-empty; a URL of
                            // only whitespace still passes this check, which is why loadOffer
                            // checks again with ifNotBlank.
                            androidx.compose.material.Button(
                                onClick = { loadOffer(offer.buttonUrl) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = AppDimens.large,
                                        end = AppDimens.large,
                                        bottom = AppDimens.medium,
                                    ),
                                elevation = null
                            ) {
                                Text(
                                    text = offer.buttonText.uppercase(),
                                    style = AppTheme.typography.labelLarge
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog is dismissed first, so it closes even when the URL is blank and nothing is
     * opened.
     */
    private fun loadOffer(buttonUrl: String) {
        dismissFromAction()
        buttonUrl.ifNotBlank {
            // navProvider.context is passed as it stands and may be null here.
            dependencies.navigator().openUrl(navProvider.context, it)
        }
    }

    @Composable
    override fun ComposeListItem() {
        // Renders the same dialog as Content, so whichever host calls it, the dialog appears when
        // the state holds an undismissed offer.
        GlobalPromosModalUi()
    }

    override fun getChildren(): List<ComponentContainer> {
        // The component reports itself as its only child container.
        return listOf(this)
    }

    @Composable
    override fun Content() {
        GlobalPromosModalUi()
    }
}
