/*
 * Shows a promotional bundle card for the current movie, and only when a bundle matches both the
 * movie id and this section's placement. onSetup reads movie_id, fetches promotion info on the IO
 * dispatcher, keeps the first item with this placement whose matchingIds contains the movie id,
 * and then sets cardVisibleState. onRefresh only re-evaluates visibility from the values already
 * stored. ComposeListItem and Content both render the same card. A tap either opens a confirmation
 * dialog or goes straight to openBundle, which records the movie and launches the bundle url.
 * dependencies must be assigned in init before onSetup or openBundle read it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieBundleCardSection(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

    private var secondaryTextStyle: DividerConfig = config.topDividerInfo
    private var primaryTextStyle: DividerConfig = config.bottomDividerInfo
    private val placement: Placement
    private val cardVisibleState = mutableStateOf(false)
    private val showDialogState = mutableStateOf(false)
    private var movieId: String = ""
    private var bundleInfo: BundleInfo? = null
    private lateinit var dependencies: NavComponent

    init {
        // Matches the config's "placement" string against each entry's type, and falls back to Mid
        // when no entry matches.
        placement = Placement.entries
            .firstOrNull { it.type == config.data.optString("placement") } ?: Placement.Mid
        val context = navProvider.context?.applicationContext
        // Stays unassigned when navProvider has no context; because the property is lateinit, any
        // later read would then throw.
        context?.let { dependencies = context.entryPoint() }
    }

    fun getPrimaryTextStyle(): DividerConfig {
        return primaryTextStyle
    }

    fun setPrimaryTextStyle(primaryTextStyle: DividerConfig) {
        this.primaryTextStyle = primaryTextStyle
    }

    fun setSecondaryTextStyle(textStyle: DividerConfig) {
        this.secondaryTextStyle = textStyle
    }

    fun getSecondaryTextStyle(): DividerConfig {
        return secondaryTextStyle
    }

    override fun onSetup() {
        scope.launch(Dispatchers.IO) {
            movieId = AnyExtensions.toStringOrEmpty(variables["movie_id"])
            // When the fetch returns null, bundleInfo keeps whatever value it held before.
            val bundle = dependencies.movieRepository().fetchPromotionInfo()
            if (bundle != null) {
                // For example, with two Mid items whose matchingIds are [a] and [b, c] and movieId
                // c, the second item is chosen; with movieId d the result is null.
                bundleInfo = bundle.items
                    .filter { it.placement == placement }
                    .firstOrNull { info ->
                        info.matchingIds.contains(movieId)
                    }
            }
            // Runs whether or not a bundle matched, so a failed match hides the card.
            cardVisibleState.value = isCardDisplayable()
        }
    }

    override fun onRefresh() {
        cardVisibleState.value = isCardDisplayable()
    }

    private fun isCardDisplayable(): Boolean {
        AppLogger.getInstance().log(
            "MovieBundleCardLog",
            "Movie Bundle Card (${placement.type}) Display Values - Current Movie Id:$movieId, Matching Movie Bundle Ids: ${bundleInfo?.matchingIds.orEmpty().joinToString(",")}"
        )
        // The card is visible only with a non-empty movie id and a matched bundle.
        return movieId.isNotNullOrEmpty() && bundleInfo != null
    }

    @Composable
    override fun ComposeListItem() {
        MovieBundleCardUi()
    }

    @Composable
    override fun Content() {
        MovieBundleCardUi()
    }

    @Composable
    fun MovieBundleCardUi() {
        val cardVisible by cardVisibleState
        val showDialog by showDialogState
        VisibilityContainer(cardVisible) {
            ComponentItem(config, secondaryTextStyle, primaryTextStyle) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = bundleInfo != null) { onCardClicked() }
                ) {
                    RemoteImage(
                        bundleInfo?.imageUrl ?: "",
                        Modifier.align(Alignment.Center),
                        contentDescription = bundleInfo?.imageDescription ?: "",
                        placeholder = 2131231268
                    )
                    // Shown while showDialogState is true; onCardClicked sets it, and onDismiss or
                    // openBundle with an empty url clears it.
                    if (showDialog) {
                        DialogUi(bundleInfo)
                    }
                }
            }
        }
    }

    override fun getChildren(): List<ComponentContainer> {
        // The section reports itself as its only child.
        return listOf(this)
    }

    @Composable
    fun DialogUi(info: BundleInfo?) {
        // A null bundle draws no dialog.
        info?.let {
            ComponentAlertDialogCompose(
                title = it.title,
                subTitle = it.subtitle,
                primaryLabel = it.primaryLabel,
                onPrimaryButtonClick = { openBundle() },
                onDismiss = { showDialogState.value = false }
            )
        }
    }

    // Cards with a subtitle ask for confirmation in a dialog first
    fun onCardClicked() {
        if (bundleInfo?.subtitle.isNotNullOrEmpty()) {
            showDialogState.value = true
        } else {
            openBundle()
        }
    }

    fun openBundle() {
        bundleInfo?.let { bundleInfo ->
            dependencies.sharedPrefs().lastViewedMovie = bundleInfo.movieId
            // A non-empty url is launched through the current activity, if there is one; otherwise
            // only the dialog is closed.
            if (bundleInfo.url.isNotNullOrEmpty()) {
                navProvider.activity?.run {
                    StringExtensionKt.launchPrompt(bundleInfo.url, this)
                }
            } else {
                showDialogState.value = false
            }
        }
    }
}
