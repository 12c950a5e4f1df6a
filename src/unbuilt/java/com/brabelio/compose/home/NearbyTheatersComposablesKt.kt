/*
 * Renders the nearby-theaters row of the home screen as a horizontal carousel of theater cards.
 * NearbyTheatersSection reads the list state and a collected uiState from useCases.nearbyTheaters,
 * and uses them to decide whether the section shows. It then hands uiState to UiStateContent with
 * four lambdas for placeholder, error, empty and list content. NearbyTheatersList maps each
 * carousel index to a NearbyTheaterItem, passing along the logo, click and concessions callbacks
 * from the list state. Each card is covered by a fading placeholder while uiState is Loading.
 */
package com.brabelio.compose.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brabelio.model.core.Theater
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.placeholder
import unnamed.AppTheme
import unnamed.ConcessionsLabel
import unnamed.Dimens
import unnamed.ListItemsState
import unnamed.NetworkImage
import unnamed.SectionContentDefaults
import unnamed.ServiceCImpl
import unnamed.UiStateContent
import unnamed.VideoListUiState

/**
 * Draws one card at a fixed 220 by 92 dp. The defaults give no logo, ignore clicks and hide the
 * concessions label, which is how the placeholder carousel uses it.
 */
@Composable
fun NearbyTheaterItem(
    theater: Theater,
    index: Int,
    logoProvider: (String) -> String = { "" },
    onClick: (TheaterListClickAction) -> Unit = {},
    showConcessions: (Theater) -> Boolean = { false },
    uiState: VideoListUiState
) {
    // The placeholder modifier covers the whole card whenever uiState equals Loading, whatever the
    // theater data holds.
    Surface(
        modifier = Modifier
            .padding(bottom = Dimens.spacingSmall)
            .clickable {
                // The click reports the card's carousel index with the theater, so tapping the
                // third card sends TheaterRow(theater, 2).
                onClick(
                        TheaterListClickAction.TheaterRow(
                                theater,
                                index
                        )
                )
            }
            .width(220.dp)
            .height(92.dp)
            .placeholder(
                    visible = uiState == VideoListUiState.Loading,
                    color = AppTheme.colors.placeholder,
                    shape = RoundedCornerShape(Dimens.spacingSmall),
                    highlight = PlaceholderHighlight.fade(
                            highlightColor = PlaceholderDefaults.fadeHighlightColor()
                    )
            ),
        shape = RoundedCornerShape(Dimens.spacingSmall),
        elevation = Dimens.spacingSmall
    ) {
        Box {
            Row(modifier = Modifier.padding(Dimens.spacingMedium)) {
                // The provider is called with the theater id on every composition. The default
                // returns an empty string, so the length check below skips the image and spacer.
                val logo = logoProvider(theater.id)
                // The logo and its spacer are only shown when a logo is available
                if (logo.length > 0) {
                    NetworkImage(
                            logo,
                            Modifier.width(42.dp).height(42.dp).align(Alignment.CenterVertically),
                            ContentScale.Fit
                    )
                    Spacer(Modifier.width(Dimens.spacingMedium))
                }
                // The name is capped at two lines with an ellipsis so long names stay inside the
                // fixed card height.
                Column {
                    Text(
                            theater.name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTheme.typography.subtitle
                    )
                    Text(
                            theater.distanceText,
                            modifier = Modifier.padding(top = Dimens.spacingSmall),
                            style = AppTheme.typography.caption
                    )
                }
            }
            // The label is placed in the outer Box, not the Row, so it can align to the card's
            // top-end corner over the text.
            if (showConcessions(theater)) {
                ConcessionsLabel(modifier = Modifier.align(Alignment.TopEnd), compact = true)
            }
        }
    }
}

/**
 * The item count comes from state.items.size, and the same index i is used both to look up the
 * theater and in its click action. The view-all click wraps the whole row data in ViewAll.
 */
@Composable
fun NearbyTheatersList(
    data: HomeRow.NavRow,
    state: ListItemsState,
    modifier: Modifier = Modifier,
    uiState: VideoListUiState
) {
    HomeCarousel(
            itemCount = state.items.size,
            modifier = modifier,
            title = data.title,
            itemSpacing = Dimens.itemSpacing,
            contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
            onViewAllClick = { state.onClick(TheaterListClickAction.ViewAll(data)) },
            onItemShown = state.onItemShown
    ) { i ->
        NearbyTheaterItem(
                state.items[i],
                i,
                logoProvider = state.logoProvider,
                onClick = state.onClick,
                showConcessions = state.showConcessions,
                uiState = uiState
        )
    }
}

/**
 * Shows a fixed three cards built from a default Theater under a title made only of spaces. No
 * click or item-shown handling is wired here.
 */
@Composable
private fun NearbyTheatersPlaceholder(
    modifier: Modifier = Modifier,
    uiState: VideoListUiState = VideoListUiState.Empty
) {
    HomeCarousel(
            itemCount = 3,
            modifier = modifier,
            title = "                              ",
            itemSpacing = Dimens.itemSpacing,
            contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
            onViewAllClick = {},
            uiState = uiState
    ) {
        // Each placeholder card gets its carousel position as its index, but its clicks go to the
        // default no-op.
        NearbyTheaterItem(theater = Theater(), index = it, uiState = uiState)
    }
}

@Composable
fun NearbyTheatersSection(data: HomeRow.NavRow, useCases: ServiceCImpl) {
    // The list state is read through the imported getValue delegate, so reading it in composition
    // subscribes this section to its changes.
    val state by useCases.nearbyTheaters.state
    // Collecting the flow as state makes each new uiState recompose the section and re-evaluate
    // the visibility condition below.
    val uiState by useCases.nearbyTheaters.uiState.collectAsState()
    // The section is visible while loading or once there are theaters to show
    HomeSection(
            data,
            data.isEnabled && (state.items.isNotEmpty() || uiState is VideoListUiState.Loading)
    ) { modifier ->
        UiStateContent(
                uiState,
                { NearbyTheatersPlaceholder(modifier, uiState) },
                SectionContentDefaults.error,
                SectionContentDefaults.empty
        ) {
            // The list is only composed in UiStateContent's content slot, and it reuses the
            // modifier supplied by HomeSection.
            NearbyTheatersList(
                    data = data,
                    state = state,
                    modifier = modifier,
                    uiState = uiState
            )
        }
    }
}
