/*
 * Renders the home screen's featured-movies carousel section from FeaturedUseCases.
 * FeaturedMovieListSection reads the item list and callbacks from one state and the loading status
 * from a collected flow. It then picks between a placeholder carousel and the real carousel, and
 * both build their cards with MovieCarouselItem. Each card gets its width and height from
 * dimenResourcePair, first for width and second for height. While uiState is Loading, each card
 * covers its poster and title with a fading placeholder.
 */
package com.brabelio.compose.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import unnamed.AppTheme
import unnamed.Dimensions
import unnamed.FeaturedItem
import unnamed.FeaturedUseCases
import unnamed.NetworkImage
import unnamed.UiState
import unnamed.UiStateContent

@Composable
fun FeaturedMovieListSection(data: HomeSection.CarouselSection, useCases: FeaturedUseCases) {
    // The list, the click handler and the item-shown callback all come from this single state
    // object, so the carousel and its click handling stay in sync.
    val state by useCases.featuredMovies().state()
    // Collecting the flow as Compose state makes the section recompose whenever the loading status
    // changes.
    val uiState by useCases.featuredMovies().uiState().collectAsState()

    val dimenResourcePair = R.dimen.rating_icon_size to R.dimen.rating_icon_offset

    // The section is shown only when it is enabled and either has items or is still loading, so an
    // enabled section that finished with an empty list stays hidden.
    SectionContainer(
        data,
        data.isEnabled() && (state.items().isNotEmpty() || uiState is UiState.Loading),
    ) { modifier ->
        UiStateContent(
            uiState,
            { MovieCarouselItemPlaceholder(data, dimenResourcePair, modifier, uiState) },
            {},
            {},
        ) {
            // The lambda's index ranges over 0 until state.items().size, so state.items()[index]
            // stays in bounds only while the list is not replaced between layout and drawing.
            Carousel(
                itemCount = state.items().size,
                modifier = modifier,
                title = data.title(),
                itemSpacing = Dimensions.medium,
                contentPadding = PaddingValues(horizontal = Dimensions.screenPadding),
                onTitleClick = {
                    state.onClick().invoke(HomeItem.NavRow(data))
                },
                onItemShown = state.onItemShown(),
            ) { index ->
                MovieCarouselItem(
                    data,
                    state.items()[index],
                    index,
                    dimenResourcePair,
                    state.onClick(),
                    uiState
                )
            }
        }
    }
}

/**
 * Draws one clickable card with the poster on top and the movie title below it. The click reports
 * the item together with its index and source section, so the receiver knows which card in which
 * section was tapped.
 */
@Composable
fun MovieCarouselItem(
    source: HomeSection,
    item: FeaturedItem,
    index: Int,
    dimenResourcePair: Pair<Int, Int>,
    onClick: (HomeItem) -> Unit = {},
    uiState: UiState,
) {
    // The pixel value is passed to NetworkImage as the requested image width, separate from the
    // dimensionResource sizes used for layout.
    val imageWidth: Int = LocalContext.current.resources.getDimensionPixelOffset(dimenResourcePair.first)
    Column(
        modifier = Modifier
            .clickable {
                onClick.invoke(HomeItem.ItemRow(item, index, source))
            }
            .width(dimensionResource(dimenResourcePair.first))
            .padding(bottom = Dimensions.small)
    ) {
        Box(
            modifier = Modifier
                .width(imageWidth.dp)
                .height(dimensionResource(dimenResourcePair.second))
        ) {
            val posterUrl = item.movie().posterUrl()
            // The pixel height is read the same way so the image request matches the box it fills.
            val imageHeight: Int = LocalContext.current.resources.getDimensionPixelOffset(dimenResourcePair.second)

            val isLoading = uiState == UiState.Loading

            // The image is cropped to fill the rounded box, and R.drawable.ic_poster_placeholder
            // is handed to NetworkImage alongside the URL. The fade placeholder is drawn on top
            // only while loading.
            NetworkImage(
                posterUrl,
                imageWidth,
                imageHeight,
                Modifier
                    .clip(RoundedCornerShape(Dimensions.small))
                    .width(dimensionResource(dimenResourcePair.first))
                    .height(dimensionResource(dimenResourcePair.second))
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.placeholder,
                        highlight = PlaceholderHighlight.fade(
                            highlightColor = PlaceholderDefaults.fadeHighlightColor()
                        ),
                    ),
                ContentScale.Crop,
                R.drawable.ic_poster_placeholder,
            )
            // Badge pinned to the poster's top-end corner
            if (item.isFeatured()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_stars),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(topEnd = Dimensions.small))
                )
            }
        }
        // Long titles are cut at two lines with an ellipsis, and the same loading check as the
        // poster hides the text behind a placeholder.
        Text(
            item.movie().title(),
            modifier = Modifier
                .height(Dimensions.textHeight)
                .width(dimensionResource(R.dimen.rating_icon_size))
                .padding(top = Dimensions.medium)
                .placeholder(
                    visible = uiState == UiState.Loading,
                    color = AppTheme.colors.placeholder,
                    highlight = PlaceholderHighlight.fade(
                        highlightColor = PlaceholderDefaults.fadeHighlightColor()
                    ),
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.body,
        )
    }
}

@Composable
fun MovieCarouselItemPlaceholder(
    source: HomeSection,
    dimenResourcePair: Pair<Int, Int>,
    modifier: Modifier = Modifier,
    uiState: UiState = UiState.Idle,
) {
    // No onTitleClick or onItemShown is given, so this carousel uses Carousel's defaults for them,
    // and the cards fall back to the empty onClick.
    Carousel(
        itemCount = 3,
        modifier = modifier,
        title = "                              ",
        itemSpacing = Dimensions.medium,
        contentPadding = PaddingValues(horizontal = Dimensions.screenPadding),
        uiState = uiState,
    ) { index ->
        MovieCarouselItem(source, FeaturedItem(), index, dimenResourcePair, uiState = uiState)
    }
}
