/*
 * Renders the home screen's offers section as a horizontal row of clickable offer cards, fed by
 * the offers use case. OffersSection reads the content state and the collected UI state, then
 * hands UiStateContent a skeleton row, the default error and empty content, and the real row. Both
 * the skeleton and the real row are built from OfferItem, which shows a fading placeholder only
 * while the UI state is Loading.
 */
package com.brabelio.compose.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import unnamed.AppTheme
import unnamed.ComposeSurface
import unnamed.Dimensions
import unnamed.HomeUseCases
import unnamed.TextStyleType
import unnamed.UiStateContent
import unnamed.UiStateContentDefaults
import unnamed.VideoListUiState

@Composable
internal fun OffersSection(
    data: HomeSection.PlaceholderSection,
    useCases: HomeUseCases
) {
    // Read through a delegate, so this composable recomposes when the offers content or its click
    // handlers change.
    val state by useCases.offers.state
    // Collected so that each new UI state recomposes the section and reaches every OfferItem.
    val uiState by useCases.offers.uiState.collectAsState()
    // visible is passed as false whenever the item list is empty, even while uiState is Loading,
    // so the skeleton row depends on SectionContainer's handling of that flag.
    SectionContainer(
        data = data,
        visible = data.visible && state.content.items.isNotEmpty()
    ) { modifier ->
        UiStateContent(
            uiState,
            { OffersPlaceholder(modifier, uiState) },
            UiStateContentDefaults.errorContent,
            UiStateContentDefaults.emptyContent
        ) {
            // itemCount is the list size, so the index handed to the item lambda always stays
            // within items.
            HorizontalItemsRow(
                itemCount = state.content.items.size,
                modifier = modifier,
                contentDescription = state.content.title,
                itemSpacing = Dimensions.spacing,
                contentPadding = PaddingValues(horizontal = Dimensions.spacing),
                onViewAllClick = state.onViewAllClick
            ) { index ->
                OfferItem(
                    item = state.content.items[index],
                    index = index,
                    onClick = state.onOfferClick,
                    uiState = uiState
                )
            }
        }
    }
}

/**
 * Each skeleton item is a default ActionBannerSection with the default no-op onClick, so taps on
 * it do nothing.
 */
@Composable
private fun OffersPlaceholder(
    modifier: Modifier = Modifier,
    uiState: VideoListUiState = VideoListUiState.Initial
) {
    // Skeleton row: two blank offer items under a blank title
    HorizontalItemsRow(
        itemCount = 2,
        modifier = modifier,
        contentDescription = "                              ",
        itemSpacing = Dimensions.spacing,
        contentPadding = PaddingValues(horizontal = Dimensions.spacing),
        uiState = uiState
    ) { index ->
        OfferItem(
            item = HomeSection.ActionBannerSection(),
            index = index,
            uiState = uiState
        )
    }
}

@Composable
fun OfferItem(
    item: HomeSection.ActionBannerSection,
    index: Int,
    onClick: (HomeItem) -> Unit = {},
    uiState: VideoListUiState
) {
    // Padding comes before clickable, so the vertical padding is outside the tappable area. A tap
    // sends a LinkRow with the item's url, subtitle and row index.
    Card(
        modifier = Modifier.padding(top = Dimensions.spacingTop, bottom = Dimensions.spacing).clickable(
            onClick = { onClick(HomeItem.LinkRow(item.url, item.subtitle, index)) }
        ),
        shape = RoundedCornerShape(Dimensions.cornerRadius),
        elevation = Dimensions.cornerRadius
    ) {
        // The fade placeholder shows only for Loading; any other state, including the Initial
        // default, shows the title without it.
        ComposeSurface(
            text = item.title,
            modifier = Modifier.width(
                dimensionResource(2131165846)
            ).height(
                dimensionResource(2131165845)
            ).placeholder(
                visible = uiState == VideoListUiState.Loading,
                color = AppTheme.colors.placeholder,
                highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
            ),
            type = TextStyleType.title
        )
    }
}
