package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudioBanner(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), UiComponent {

    private var visible = false
    override var primary: AdConfig2 = config.bottomDivider
    override var secondary: AdConfig2 = config.topDivider
    private var imageUrl = ""
    private var altText = ""

    private lateinit var dependencies: MarketingRepo

    /**
     * If no context is available, dependencies stays unset, and the visibility initializer below
     * throws UninitializedPropertyAccessException.
     */
    init {
        navProvider.context()?.applicationContext?.let {
            dependencies = EntryPointAccessor.get(it, MarketingRepo::class.java)
        }
    }

    /**
     * Declared after the init block on purpose: initializers run in source order, and
     * computeVisibility reads dependencies, which is only set in init.
     */
    private val visibility = mutableStateOf(computeVisibility())

    /**
     * The banner shows only when the feature flag is on and a fetch has succeeded. It starts
     * hidden because visible starts false.
     */
    private fun computeVisibility(): Boolean =
        dependencies.featureFlags().isStudioBannerEnabled() && visible

    @Composable
    fun StudioBannerUi() {
        ContentBlock(visibility = visibility.value) {
            ComponentItem(config, primary, secondary, PaddingValues(16.dp, 8.dp, 16.dp, 16.dp)) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    NetworkImage(
                        imageUrl,
                        Modifier.align(Alignment.Center).widthIn(max = 364.dp),
                        ContentScale.FillWidth,
                        contentDescription = altText
                    )
                }
            }
        }
    }

    @Composable
    override fun ComposeListItem() {
        StudioBannerUi()
    }

    @Composable
    override fun Composable() {
        StudioBannerUi()
    }

    override val children: List<UiComponent>
        get() = listOf(this)

    override fun refreshVisibility() {
        visibility.value = computeVisibility()
    }

    override fun onSetup() {
        scope.launch(Dispatchers.IO) {
            val repo = dependencies.studioBannerRepository()
            // Any result that is not BannerInfo leaves the current banner state unchanged.
            when (val result = repo.fetchBanner()) {
                is BannerInfo -> {
                    // A null enabled counts as disabled. An empty image path also hides the
                    // banner.
                    if (result.enabled == true && result.imagePath.isNotEmpty()) {
                        // Image paths are resolved against the configured image host
                        imageUrl = result.imagePath.upgradeToHttps(
                            config.json.optString("images_domain", "images.cdn.example")
                        )
                        altText = result.altText
                        visible = true
                    } else {
                        visible = false
                    }
                    // Recomputed instead of set to visible, so a disabled feature flag still hides
                    // a fetched banner.
                    visibility.value = computeVisibility()
                }
            }
        }
    }
}
