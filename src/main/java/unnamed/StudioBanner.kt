/*
 * A list component that shows one network-image banner when a feature flag is on and the fetched
 * banner is enabled. At construction it gets its dependencies from the Hilt application entry
 * point. onSetup fetches the banner on the IO dispatcher, stores its URL and description, and
 * recomputes a Compose state flag. Both composable entry points read that flag through
 * StudioBannerUi, and onRefresh recomputes it from the current feature flag and the last fetch.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brabelio.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudioBanner(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

    private var visible = false
    var primary: DividerConfig = config.bottomDividerInfo
    var secondary: DividerConfig = config.topDividerInfo
    private var imageUrl = ""
    private var altText = ""

    private lateinit var dependencies: StudioBannerDependencies

    init {
        navProvider.context?.applicationContext?.let {
            dependencies = EntryPointAccessors.fromApplication(it, StudioBannerDependencies::class.java)
        }
    }

    /**
     * This is declared after the init block so dependencies is assigned before computeVisibility
     * runs. visible is still false here, so the banner starts hidden.
     */
    private val visibility = mutableStateOf(computeVisibility())

    /**
     * The banner shows only when both the feature flag and the fetched banner's own state allow
     * it.
     */
    private fun computeVisibility(): Boolean =
        dependencies.featureFlags().isStudioBannerEnabled() && visible

    @Composable
    fun StudioBannerUi() {
        ContentBlock(visibility = visibility.value) {
            ComponentItem(config, primary, secondary, DefaultPadding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The 364 dp display width is converted to pixels for the current density and
                    // passed as both the requested width and the requested height.
                    val imageWidth = with(LocalDensity.current) { 364.dp.roundToPx() }
                    NetworkImage(
                        imageUrl,
                        imageWidth,
                        imageWidth,
                        Modifier.align(Alignment.Center).widthIn(max = 364.dp).semantics { contentDescription = altText },
                        placeholder = R.drawable.placeholder,
                        contentScale = ContentScale.FillWidth,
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
    override fun Content() {
        StudioBannerUi()
    }

    /**
     * The banner reports itself as its only container.
     */
    override fun getChildren(): List<ComponentContainer> =
        listOf(this)

    override fun onRefresh() {
        visibility.value = computeVisibility()
    }

    override fun onSetup() {
        scope.launch(Dispatchers.IO) {
            val repo = dependencies.studioBannerRepository()
            // A null result (no banner to be had) leaves the current banner state unchanged.
            when (val result = repo.fetchBanner()) {
                is DynamicContent -> {
                    // isEnabled is nullable, so comparing it to true treats null as disabled. An
                    // empty URL also hides the banner.
                    if (result.isEnabled == true && result.imageUrl.isNotEmpty()) {
                        // Image paths are resolved against the configured image host
                        imageUrl = result.imageUrl.upgradeToHttps(
                            config.data.optString("images_domain", "images.cdn.example")
                        )
                        altText = result.description
                        visible = true
                    } else {
                        visible = false
                    }
                    // Recomputing here, rather than assigning visible straight to the state, keeps
                    // the feature flag gating the result.
                    visibility.value = computeVisibility()
                }
            }
        }
    }
}
