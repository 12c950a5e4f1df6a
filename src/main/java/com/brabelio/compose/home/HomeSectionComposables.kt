/*
 * Draws the home screen's sections from their HomeSection data and the items the use cases loaded
 * into them. Each section composable wraps its content in HomeSection with the section's visible
 * flag. It then shows its items in a HomeCarousel or, for today's showtimes without the slider,
 * stacks them in a column under a plain header. sectionItems is the shared path: it reads the use
 * cases' load count, keeps visible HomeActionItems only and trims them to the section's limit.
 * Tapping a card calls the item's click. The ad and studio banners are Android views hosted
 * through AndroidView.
 */
package com.brabelio.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.material.customview.StudioBanner as StudioBannerView
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.HomeUseCaseGroup
import unnamed.VideoListUiState

/**
 * The title row of a home carousel, with the see-all link at its end when the carousel has
 * somewhere to send it ([seeAllClick]) and something to see (not when it failed or is empty).
 */
@Composable
fun SectionHeader(
    title: String,
    seeAllClick: (() -> Unit)?,
    uiState: VideoListUiState,
    seeAllText: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the remaining width and ellipsizes, so a long title never pushes the
        // see-all link off the row.
        Text(
            text = title,
            style = AppTheme.typography.sectionTitle,
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // Example: a section in Loading state with a handler shows the link; the same section once
        // Error or Empty hides it, and a null handler hides it in every state.
        if (seeAllClick != null && uiState !is VideoListUiState.Error && uiState !is VideoListUiState.Empty) {
            Text(
                text = seeAllText,
                style = AppTheme.typography.label,
                color = AppTheme.colors.link,
                modifier = Modifier
                    .clickable { seeAllClick() }
                    .padding(start = AppDimens.medium),
            )
        }
    }
}

/**
 * The banner ad of a home section: a new ad view for each value of [refreshTrigger] (a refresh of
 * the home shows a new ad), each handed to [onAd], which sets it up and loads it.
 */
@Composable
fun ComposeSurface(
    refreshTrigger: Long,
    modifier: Modifier = Modifier,
    onAd: (BrabelioAdView) -> Unit,
) {
    // key restarts this subtree when refreshTrigger changes, so AndroidView's factory runs again
    // and builds a fresh ad view; with the same trigger across recompositions the existing view is
    // kept.
    key(refreshTrigger) {
        // onAd runs only inside the factory, once per created view, not on each recomposition.
        AndroidView(
            factory = { context -> BrabelioAdView(context).also(onAd) },
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/**
 * The studio banner of the home: the view that loads the banner itself and hides itself when the
 * banner is off or has no image.
 */
@Composable
fun StudioBanner(modifier: Modifier = Modifier) {
    // There is no update block, so the banner view is created once and left to manage itself
    // across recompositions.
    AndroidView(
        factory = { context -> StudioBannerView(context) },
        modifier = modifier.fillMaxWidth(),
    )
}

/** The theaters section (the configuration's "theaters_list"): at most [HomeSection.ChainLogosSection.count] items. */
@Composable
fun ChainLogosSection(data: HomeSection.ChainLogosSection, useCases: HomeUseCaseGroup) {
    // count caps the items; a count of 0 or less shows all of them, as sectionItems reads it.
    HomeSection(data, data.visible) { modifier ->
        SectionItemsCarousel(data, useCases, data.count, modifier)
    }
}

/** The featured movies section ("featured_movies_list"): at most [HomeSection.CarouselSection.columns] items. */
@Composable
fun CarouselSection(data: HomeSection.CarouselSection, useCases: HomeUseCaseGroup) {
    // columns is the cap here, with the same 0-or-less rule.
    HomeSection(data, data.visible) { modifier ->
        SectionItemsCarousel(data, useCases, data.columns, modifier)
    }
}

/** The offers section ("offers"): all its items. */
@Composable
fun PlaceholderSection(data: HomeSection.PlaceholderSection, useCases: HomeUseCaseGroup) {
    // A cap of 0 means no cap.
    HomeSection(data, data.visible) { modifier ->
        SectionItemsCarousel(data, useCases, 0, modifier)
    }
}

/** The coming soon section ("coming_soon_movies_list"): at most [HomeSection.GridSection.columns] items. */
@Composable
fun GridSection(data: HomeSection.GridSection, useCases: HomeUseCaseGroup) {
    // Drawn as a carousel like the others, capped at columns.
    HomeSection(data, data.visible) { modifier ->
        SectionItemsCarousel(data, useCases, data.columns, modifier)
    }
}

/**
 * Today's showtimes ("today_show_times"): a carousel when the section asks for the slider
 * ([HomeSection.ToggleSection.enabled]), else a list of at most [HomeSection.ToggleSection.index]
 * rows (its max rows).
 */
@Composable
fun ToggleSection(data: HomeSection.ToggleSection, useCases: HomeUseCaseGroup) {
    HomeSection(data, data.visible) { modifier ->
        if (data.enabled) {
            // Slider mode ignores index and shows every visible item.
            SectionItemsCarousel(data, useCases, 0, modifier)
        } else {
            // Example: an index of 3 with five visible items gives three rows; an index of 0 gives
            // all five.
            val items = sectionItems(data, useCases, data.index)
            // With no items this branch draws nothing inside HomeSection, not even the header.
            if (items.isNotEmpty()) {
                Column(modifier = modifier.fillMaxWidth()) {
                    // No see-all handler and a Loaded state, so the header shows only the title
                    // and the empty link text is never drawn.
                    SectionHeader(data.title, null, VideoListUiState.Loaded, "")
                    items.forEach { item ->
                        SectionItem(
                            item,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.small),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The visible items that the section's loader put in it, at most [maxCount] of them (all when 0
 * or less). Reads the use cases' load count, so the section is drawn again after each load.
 */
@Composable
private fun sectionItems(data: HomeSection, useCases: HomeUseCaseGroup, maxCount: Int): List<HomeActionItem> {
    // The returned value is discarded; only the read matters, for the redraw after each load that
    // the doc comment above describes.
    useCases.loadCount()
    // Items of any other HomeSectionItem type are dropped, as are hidden ones with an empty title.
    val items = data.items.filterIsInstance<HomeActionItem>().filter { it.isVisible() }
    // Example: a maxCount of 4 over ten items keeps the first four in load order; a maxCount of 0
    // or -1 keeps all ten.
    return if (maxCount > 0) items.take(maxCount) else items
}

/** A section's items in a home carousel under its title; nothing when it has none. */
@Composable
private fun SectionItemsCarousel(data: HomeSection, useCases: HomeUseCaseGroup, maxCount: Int, modifier: Modifier) {
    val items = sectionItems(data, useCases, maxCount)
    // uiState is always Loaded here. The item lambda indexes the same trimmed list whose size it
    // passes, so i stays in range.
    HomeCarousel(
        itemsCount = items.size,
        modifier = modifier,
        title = data.title,
        itemPadding = AppDimens.itemSpacing,
        contentPadding = PaddingValues(horizontal = AppDimens.edgePadding),
        uiState = VideoListUiState.Loaded,
    ) { i ->
        SectionItem(items[i], Modifier.width(160.dp))
    }
}

/** One item: its title and text on a card; a tap opens what it names. */
@Composable
private fun SectionItem(item: HomeActionItem, modifier: Modifier) {
    // clickable sits between background and padding, so the whole card, padding included, takes
    // the tap.
    Column(
        modifier = modifier
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(AppDimens.cardCornerRadius))
            .clickable { item.click() }
            .padding(AppDimens.innerPadding),
    ) {
        Text(
            text = item.title,
            style = AppTheme.typography.itemTitle,
            color = AppTheme.colors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // An empty subtitle is left out instead of drawn as a blank line, so such cards are
        // shorter.
        if (item.subtitle.isNotEmpty()) {
            Text(
                text = item.subtitle,
                style = AppTheme.typography.itemSubtitle,
                color = AppTheme.colors.textSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
