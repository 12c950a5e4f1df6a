/*
 * Loads a list of offers in the background and shows them as a horizontally snapping carousel of
 * cards. onSetup sets uiState to Loading, resolves the dependencies if init could not, picks up a
 * shared selected-offer holder from properties, and then launches an IO coroutine. That coroutine
 * fills offersFlow and moves uiState to Content, or to Empty when nothing came back.
 * GlobalPromosUi collects both states: Loading shows two placeholder cards, Content shows one card
 * per offer, and Empty hides the component. Because dependencies is lateinit, it must be resolved
 * before a click or a page change reaches it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GlobalPromos(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: Notifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope),
    ComponentContainer {

    /**
     * Null when the "global_offer_holder" property is missing or is not a MutableStateFlow, in
     * which case modal clicks write nothing.
     */
    private var selectedOffer: MutableStateFlow<Offer>? = null

    override var primaryTheme: AdConfig = config.primaryTheme
    override var secondaryTheme: AdConfig = config.secondaryTheme

    private var offers: List<Offer> = emptyList()

    /**
     * Starts as Loading, so anything composed before onSetup finishes shows placeholder cards.
     */
    private val uiState = MutableStateFlow<VideoListUiState>(VideoListUiState.Loading)
    /**
     * Written before uiState becomes Content, so the carousel already sees the new list when it
     * switches from placeholders.
     */
    private val offersFlow = mutableStateOf<List<Offer>>(emptyList())

    // Resolved only when an application context is available
    private lateinit var dependencies: GlobalPromosDependencies

    /**
     * Needs navProvider.context to be non-null at construction; otherwise resolution waits for
     * onSetup.
     */
    init {
        navProvider.context?.applicationContext?.let {
            // Without an application context this stays uninitialized here and is resolved
            // again in onSetup.
            dependencies = ServiceLocator.get(it, GlobalPromosDependencies::class.java)
        }
    }

    /**
     * Both entry points draw the same UI, so the component looks the same standalone and inside a
     * list.
     */
    @Composable
    override fun Composable() {
        GlobalPromosUi()
    }

    @Composable
    override fun ComposeListItem() {
        GlobalPromosUi()
    }

    /**
     * The component is its own single list item.
     */
    override fun listItems(): List<ComponentContainer> = listOf(this)

    override fun onSetup() {
        // Resetting on every setup shows placeholders again until the new load completes.
        uiState.value = VideoListUiState.Loading
        // Skips resolution when init already succeeded; if there is still no context, the launched
        // load below touches dependencies while it is uninitialized.
        if (!::dependencies.isInitialized) {
            navProvider.context?.applicationContext?.let {
                dependencies = ServiceLocator.get(it, GlobalPromosDependencies::class.java)
            }
        }

        selectedOffer = properties["global_offer_holder"] as? MutableStateFlow<Offer>
        // Runs the load off the main thread; both state flows are assigned from that IO coroutine.
        scope.launch(Dispatchers.IO) {
            offers = dependencies.controller().load(scope)
            // An empty result gives Empty, which hides the whole block including its bottom
            // padding.
            uiState.value = if (offers.isNotEmpty()) {
                offersFlow.value = offers
                VideoListUiState.Content
            } else {
                VideoListUiState.Empty()
            }
        }
    }

    /**
     * Modal offers go to the shared holder whatever their link is, and log both a click and a
     * details-opened event. Other offers need a non-blank link to open through the router and log
     * a click. A non-modal offer with a blank link does nothing and logs nothing.
     */
    private fun handleOfferClick(link: String, offer: Offer, index: Int) {
        if (offer.isModal) {
            selectedOffer?.value = offer
            dependencies.analytics().trackOfferClick(offer.title, link, index)
            dependencies.analytics().trackOfferDetailsOpened(offer.title)
        } else if (link.isNotNullOrBlank()) {
            dependencies.router().open(navProvider.context, link)
            dependencies.analytics().trackOfferClick(offer.title, link, index)
        }
    }

    @Composable
    private fun GlobalPromosUi() {
        val uiState by this.uiState.collectAsState()
        // Reading the delegated state inside composition makes this recompose when onSetup
        // replaces the list.
        val offers by offersFlow

        // Loading and Content both render, so placeholders take up space while the load runs.
        VisibleIf(uiState !is VideoListUiState.Empty) {
            ComponentItem(
                componentStyle,
                primaryTheme,
                secondaryTheme,
                ItemPadding(bottom = AppDimens.itemSpacing)
            ) {
                GlobalOffersCarousel(
                    uiState = uiState,
                    offers = offers
                )
            }
        }
    }

    /**
     * Always draws two cards built from a default Offer(). When uiState is Loading,
     * GlobalOfferItem shades them as placeholders and disables clicks.
     */
    @Composable
    private fun GlobalOffersPlaceholder(
        modifier: Modifier = Modifier,
        uiState: VideoListUiState = VideoListUiState.Content,
    ) {
        SnappingCarousel(
            2,
            modifier,
            itemSpacing = AppDimens.itemSpacing,
            contentPadding = PaddingValues(horizontal = AppDimens.spacing, vertical = 0.dp),
            uiState = uiState,
            snapEnabled = true,
        ) { index, _ ->
            GlobalOfferItem(
                index = index,
                item = Offer(),
                uiState = uiState
            )
        }
    }

    @Composable
    fun GlobalOffersCarousel(
        modifier: Modifier = Modifier,
        offers: List<Offer>,
        uiState: VideoListUiState
    ) {
        // Passes the placeholder as the first slot, two empty slots, and the real carousel as the
        // content slot.
        UiStateContent(
            uiState,
            { GlobalOffersPlaceholder(modifier, uiState) },
            {},
            {},
        ) {
            // There is one page per offer, and every page change is logged through analytics.
            // offers[index] stays in range only while the carousel asks for indices below
            // offers.size.
            SnappingCarousel(
                offers.size,
                modifier,
                itemSpacing = AppDimens.itemSpacing,
                contentPadding = PaddingValues(horizontal = AppDimens.spacing, vertical = 0.dp),
                onPageChanged = { page -> dependencies.analytics().trackCarouselPage(page) },
                uiState = uiState,
                snapEnabled = true,
            ) { index, scrollState ->
                GlobalOfferItem(index, offers[index], uiState, scrollState)
            }
        }
    }

    @Composable
    private fun GlobalOfferItem(
        index: Int,
        item: Offer,
        uiState: VideoListUiState,
        scrollState: CarouselScrollState? = null
    ) {
        // The card spans the screen minus spacing on both sides; for example, a 360dp screen with
        // 16dp spacing gives 328dp.
        val width = LocalConfiguration.current.screenWidthDp.dp - AppDimens.spacing * 2
        // Clicks are disabled and the placeholder is drawn only in Loading, so placeholder cards
        // built from Offer() can never reach handleOfferClick.
        val clickEnabled = uiState != VideoListUiState.Loading
        val isVisiblePlaceholder = uiState == VideoListUiState.Loading

        Box {
            Row(
                modifier = Modifier
                    .width(width)
                    .clickable(enabled = clickEnabled) {
                        handleOfferClick(item.link, item, index)
                    }
                    .placeholder(
                        isVisiblePlaceholder,
                        color = AppTheme.colors.placeholder,
                        highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor()),
                    )
                    .border(1.dp, AppTheme.colors.border, RoundedCornerShape(AppDimens.cornerRadius))
                    .background(AppTheme.colors.cardBackground)
                    .padding(vertical = AppDimens.innerPadding)
            ) {
                val imageModifier = Modifier
                    .padding(start = AppDimens.innerPadding, end = AppDimens.itemSpacing)
                    .size(dimensionResource(R.dimen.global_offer_image_size))
                    .align(Alignment.CenterVertically)
                val url = item.smallImageUrl
                // The remote image is used only when the URL is non-blank and the type is Unknown;
                // every other case falls back to the bundled drawable.
                if (url.isNotNullOrBlank() && item.offerType == Offer.Type.Unknown) {
                    RemoteImage(url, imageModifier, ContentScale.Fit)
                } else {
                    Image(
                        painter = painterResource(R.drawable.placeholder),
                        contentDescription = "",
                        modifier = imageModifier
                    )
                }
                // Label and title are each capped at two lines with an ellipsis, which keeps card
                // heights bounded.
                Column {
                    Text(
                        text = item.label,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.label
                    )
                    Text(
                        text = item.title,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.title
                    )
                }
            }
            // Overlay tinted according to the carousel scroll position
            Box(
                Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(AppDimens.cornerRadius))
                    .background(
                        GlobalOffersCarouselAnimator.animateColor(
                            scrollState,
                            AppTheme.colors.border,
                            index,
                            width.value
                        )
                    )
            )
        }
    }

    /**
     * Picks the overlay color for each card from the carousel scroll state, the card index and the
     * card width.
     */
    object GlobalOffersCarouselAnimator {

        @Composable
        fun animateColor(
            currentPage: CarouselScrollState?,
            offset: Color,
            pageIndex: Int,
            pageOffset: Float
        ): Color {

            // Placeholder cards pass no scroll state, so they keep the base color.
            if (currentPage == null) return offset

            val theme = LocalTheme.current

            var color = offset

            // Pages below count() keep the base color unchanged.
            if (pageIndex < currentPage.count()) return color

            // Branches are checked in order, so if count() equals last() the primary blend wins.
            // For example, with count() 2 and last() 3: pages 0 and 1 keep the border color, page
            // 2 blends with primary, page 3 blends with secondary, and page 4 and above turn
            // transparent.
            return when (pageIndex) {
                (currentPage.count()) -> { blendColor(color, currentPage.primary(theme), pageOffset)
                }

                (currentPage.last()) -> {
                    blendColor(color, currentPage.secondary(theme), pageOffset)
                }

                else -> {
                    color = Color.Transparent
                    color
                }
            }
        }

        /**
         * Mixes the fraction with pageOffset, which the call site supplies as the card width in
         * dp, and blends the result into the base color.
         */
        fun blendColor(
            color: Color,
            fraction: Float,
            pageOffset: Float
        ): Color {
            return blend(color, Blender.mix(fraction, pageOffset, 0.6f))
        }
    }
}
