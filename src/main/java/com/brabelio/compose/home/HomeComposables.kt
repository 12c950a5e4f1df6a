/*
 * Builds the home screen in Compose. HomeSections walks the configured section list in order and
 * sends each HomeSection subtype to its own composable. Most of those composables go through
 * HomeSection, which hands its content the padded modifier and can add a divider below it.
 * HomeCarousel puts a header above SwipeTrackingLazyRow, which calls back with the last visible
 * item index as the user scrolls. Views that are not written in Compose, such as LoyaltyBanner,
 * are placed on screen through AndroidView.
 */
package com.brabelio.compose.home

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brabelio.material.customview.LoyaltyBanner
import unnamed.AccountTopBarItem
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.ComponentContainer
import unnamed.HeaderItem
import unnamed.HomeScreenConfiguration
import unnamed.HomeUseCaseGroup
import unnamed.LocationTopBarItem
import unnamed.SearchBarTopBarItem
import unnamed.TopBar
import unnamed.TopBarAction
import unnamed.TopBarStates
import unnamed.VideoListUiState

@Composable
fun BannerAdSection(
  data: HomeSection.BlankSection,
  model: HomeViewModel = viewModel()
) {
  HomeSection(data, data.visible) {
    // Reading refreshTrigger through the delegate makes this content depend on it, so a new value
    // recomposes ComposeSurface. Each ad handed to the callback goes to model.loadAd.
    val refreshTrigger by model.refreshTrigger

    ComposeSurface(refreshTrigger, it) { ad ->
      model.loadAd(ad)
    }
  }
}

@Composable
fun HomeCarousel(
  seeAllText: String = stringResource(2131952527),
  itemsCount: Int,
  modifier: Modifier = Modifier,
  title: String = "",
  itemPadding: Dp = 0.dp,
  contentPadding: PaddingValues = PaddingValues(),
  seeAllClick: (() -> Unit)? = null,
  updateLastVisiblePosition: (Int) -> Unit = {},
  uiState: VideoListUiState = VideoListUiState.Loading,
  enableSnapping: Boolean = false,
  item: @Composable (Int) -> Unit = {}
) {
  // When itemsCount is zero or negative, nothing is emitted at all, not even the header.
  if (itemsCount > 0) {
    Column(
      modifier = modifier
    ) {
      SectionHeader(
        title = title,
        seeAllClick = seeAllClick,
        uiState = uiState,
        seeAllText = seeAllText,
      )
      SwipeTrackingLazyRow(
        itemsCount = itemsCount,
        itemPadding = itemPadding,
        contentPadding = contentPadding,
        updateLastVisiblePosition = updateLastVisiblePosition,
        enableSnapping = enableSnapping,
        item = item,
      )
    }
  }
}

@Composable
fun HomeSection(
  data: HomeSection,
  showDivider: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable (Modifier) -> Unit
) {

  // Content gets the modifier with the section's own padding applied. The divider below uses the
  // unpadded modifier plus sectionSpacing on start, top and end only.
  content(data.applyPadding(modifier))

  if (showDivider) {
    Divider(
      modifier = modifier
        .padding(
          start = AppDimens.sectionSpacing,
          top = AppDimens.sectionSpacing,
          end = AppDimens.sectionSpacing,
        )
        .fillMaxWidth(),
      color = AppTheme.colors.divider
    )
  }
}

@Composable
fun HomeSections(
  model: HomeScreenConfiguration,
  useCases: HomeUseCaseGroup,
  globalOffersCarousel: ComponentContainer?,
  helpDeskFooter: ComponentContainer?,
  getNavActivity: () -> AppCompatActivity
) {
  Column(
    modifier = Modifier.fillMaxWidth()
  ) {
    // The list order from getItems is the on-screen order. Unmatched subtypes render nothing.
    // LoadingSection and ErrorSection show their containers only when those containers are
    // non-null.
    model.getItems().forEach { section ->
      when (section) {
        is HomeSection.BannerSection -> LoyaltyBannerSection(section, getNavActivity)
        is HomeSection.ChainLogosSection -> ChainLogosSection(section, useCases)
        is HomeSection.CarouselSection -> CarouselSection(section, useCases)
        is HomeSection.PlaceholderSection -> PlaceholderSection(section, useCases)
        is HomeSection.GridSection -> GridSection(section, useCases)
        is HomeSection.ToggleSection -> ToggleSection(section, useCases)
        is HomeSection.RetrySection -> StudioBannerSection(section)
        is HomeSection.BlankSection -> BannerAdSection(section)
        is HomeSection.LoadingSection -> globalOffersCarousel?.Content()
        is HomeSection.ErrorSection -> helpDeskFooter?.Content()
        else -> {}
      }
    }

    // Reserves AppDimens.bottomSpacing after the last section.
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(
        AppDimens.bottomSpacing
      ))
  }
}

@Composable
fun HomeTopBar(
  states: Map<HeaderItem, State<TopBarStates>>,
  onClick: (TopBarAction) -> Unit
) {
  // Both casts assume the map has Account and Location entries with matching state types. A
  // missing key casts null to a non-null State and throws.
  TopBar(
    startTab = {
      AccountTopBarItem(
        it,
        (states[HeaderItem.Account] as State<TopBarStates.AccountState>).value,
        onClick)
    },
    centerTab = { SearchBarTopBarItem(it, onClick) },
    endTab = {
      LocationTopBarItem(
        it,
        (states[HeaderItem.Location] as State<TopBarStates.LocationState>).value,
        onClick)
    },
    centerTabWeight = 1.6f)
}

@Composable
fun LoyaltyBannerSection(
  data: HomeSection.BannerSection,
  getNavActivity: () -> AppCompatActivity
) {
  HomeSection(data, data.visible) {
    // AndroidView runs the factory only when the view is first created. So the activity lookup,
    // the dependency setup and the collapsed state happen once, and later recompositions do not
    // apply them again.
    AndroidView(
      factory = { context ->
        LoyaltyBanner(context).apply {
          setupDependencies(getNavActivity())
          setExpanded(false, false)
        }
      },
      modifier = it
    )
  }
}

@Composable
fun StudioBannerSection(
  data: HomeSection.RetrySection
) {
  HomeSection(data, data.visible) {
    StudioBanner(it)
  }
}

@Composable
fun SwipeTrackingLazyRow(
  itemsCount: Int,
  itemPadding: Dp = 0.dp,
  contentPadding: PaddingValues = PaddingValues(),
  updateLastVisiblePosition: (Int) -> Unit = {},
  enableSnapping: Boolean = false,
  item: @Composable (Int) -> Unit = {}
) {
  val state = rememberLazyListState()
  
  // Recomputed only when the visible items change. It is -1 while nothing is laid out.
  val currentLastVisibleIndex by remember {
    derivedStateOf {
      state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    }
  }
  
  // Holds the index last seen by the scroll callback. It starts at the value captured on first
  // composition.
  var previousLastVisibleIndex = remember { currentLastVisibleIndex }
  
  LazyRow(
    // Reports the last visible index to the caller whenever it changes while scrolling.
    modifier = Modifier.scrollable(
      state = rememberScrollableState { delta ->
        if (previousLastVisibleIndex != currentLastVisibleIndex) {
          // A change away from -1 only seeds the tracker and is not reported. For example, with
          // previous at -1 and current at 3 there is no callback and previous becomes 3. A later
          // move to 4 then calls updateLastVisiblePosition(4).
          if (previousLastVisibleIndex >= 0) {
            updateLastVisiblePosition(currentLastVisibleIndex)
          }
          previousLastVisibleIndex = currentLastVisibleIndex
        }
        // Reports the whole delta as consumed by this scrollable state.
        delta
      },
      orientation = Orientation.Horizontal,
    ),
    state = state,
    flingBehavior = if (enableSnapping) rememberSnapFlingBehavior(state) else ScrollableDefaults.flingBehavior(),
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(itemPadding),
  ) {
    // Calls item with indices 0 through itemsCount - 1.
    items(itemsCount) { i ->
      item(i)
    }
    
    // This extra full-width spacer lets the last real item scroll as far as the items before it.
    // It also takes an index of its own: with 5 items the spacer is index 5, and that index can be
    // reported as the last visible position.
    if (enableSnapping && itemsCount > 1) {
      item {
        Spacer(modifier = Modifier.fillParentMaxWidth())
      }
    }
  }
}
