/*
 * Renders the information panel shown under a trailer, in one form for a movie and another for a
 * non-movie item. TrailerMovieInformationSection looks up the movie's TrailerMovieState in a
 * snapshot map by id and hands PlaceholderCrossfade a loading copy and a loaded copy of
 * TrailerMovieInformation. Because the map is a snapshot state, reading it during composition
 * makes the section recompose when an entry for the id is added or changed. Each panel puts a
 * poster, text column and info icon in a top row, with an action row beneath. The movie panel can
 * show fan-alert controls and loading placeholders, and the non-movie panel has neither.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder

@Composable
public fun TrailerMovieInformation(
  state: TrailerMovieState?,
  isFanAlert: Boolean,
  uiState: VideoListUiState,
  isPlaceholder: Boolean = false,
  expandClick: () -> Unit = {},
  buyClick: () -> Unit = {},
  uiEvents: EventSink<FanAlertUiEvent>,
): Unit {
  // A null state draws nothing and reserves no space, so a caller that wants the area held while
  // loading must pass a placeholder state.
  if (state == null) {
    return
  } else {
    // One highlight is shared by the poster, title, description and buy button, so their
    // placeholders fade in step; it only shows while isPlaceholder is true.
    val highlight: PlaceholderHighlight? = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
    Column {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The placeholder modifier comes after clip, so the placeholder is drawn inside the
        // rounded corners of the poster.
        NetworkImage(
          url = state.posterUrl,
          modifier = Modifier
            .width(dimensionResource(id = R.dimen.trailer_poster_width))
            .height(dimensionResource(id = R.dimen.trailer_poster_height))
            .padding(start = Dimens.spacingSmall, top = Dimens.spacingSmall)
            .clip(RoundedCornerShape(Dimens.spacingExtraSmall))
            .placeholder(visible = isPlaceholder, color = AppTheme.colors.placeholder, highlight = highlight),
          placeholderRes = R.drawable.poster_placeholder,
        )
        // weight(1f) gives the text column whatever width the poster and info icon leave, so long
        // text is ellipsized instead of pushing the icon out of the row.
        Column(modifier = Modifier
		.padding(start = Dimens.spacingSmall, top = Dimens.spacingSmall, end = Dimens.spacingSmall)
		.weight(1f)) {
          // The label and its spacer are skipped when the label is empty, so no gap is left.
          // Unlike the non-movie panel, a label made only of spaces still counts as present here.
          // The label never gets a placeholder.
          if (state.label.length > 0) {
            Text(text = state.label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.caption.copy(color = AppTheme.colors.accent))
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
          }
          Text(text = state.title, modifier = Modifier.placeholder(visible = isPlaceholder, color = AppTheme.colors.placeholder, highlight = highlight), overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.subtitle.copy(color = AppTheme.colors.textPrimary))
          Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
          Text(text = state.description, modifier = Modifier.placeholder(visible = isPlaceholder, color = AppTheme.colors.placeholder, highlight = highlight), overflow = TextOverflow.Ellipsis, maxLines = 2, style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary))
        }
        Image(painter = painterResource(id = R.drawable.ic_info_circle), contentDescription = null, modifier = Modifier.padding(top = Dimens.spacingSmall, end = Dimens.spacingSmall).clickable(onClick = expandClick))
      }

      // With fan alert on, the icon row sits at the start and the button at the end. Otherwise the
      // lone buy button is pushed to the end.
      Row(
        modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall),
        horizontalArrangement = if (isFanAlert) Arrangement.SpaceBetween else Arrangement.End
      ) {
        if (isFanAlert) {
          FanAlertIconRow(
            modifier = Modifier.align(Alignment.CenterVertically),
            uiEvents = uiEvents,
          )
          // The button's look follows state.isFanAlertEnabled, while the parameter isFanAlert only
          // decides whether these controls appear at all. The click event always sends isFanAlert
          // = false and isFromMovieDetailsPage = true, with the card and position ids naming the
          // card.
          FanAlertButton(
            text = state.buttonText,
            modifier = Modifier.height(Dimens.fanAlertButtonHeight),
            isFanAlert = state.isFanAlertEnabled,
            uiState = uiState,
            onClick = { uiEvents.send(FanAlertUiEvent.ToggleFanAlert(isFanAlert = false, isFromMovieDetailsPage = true, cardId = state.cardId, positionId = state.positionId)) },
          )
        } else {
          // The buy button uses its own placeholder colour, separate from the one used for the
          // text and poster.
          Button(onClick = buyClick, modifier = Modifier.placeholder(visible = isPlaceholder, color = AppTheme.colors.buttonPlaceholder, highlight = highlight)) {
            Text(text = state.buttonText, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.button)
          }
        }
      }
    }
    return
  }
}

@Composable
public fun TrailerMovieInformationSection(
  movieId: String,
  stateMap: SnapshotStateMap<String, TrailerMovieState>,
  uiState: VideoListUiState,
  expandClick: () -> Unit = {},
  buyClick: () -> Unit = {},
  uiEvents: EventSink<FanAlertUiEvent>,
): Unit {
  val state: TrailerMovieState? = stateMap[movieId]
  // A missing state counts as no fan alert. The loading copy also passes false, so fan-alert
  // controls never show while loading.
  val isFanAlert: Boolean = if (state != null) state.isFanAlert else false
  // The flag is state == null, with the loading content given first and the loaded content second.
  PlaceholderCrossfade(
    state == null,
    {
      // Blank strings reserve the space covered by the loading placeholders
      TrailerMovieInformation(state = TrailerMovieState(title = "                              ", description = "                                                                   ", buttonText = "                              "), isFanAlert = false, uiState = uiState, isPlaceholder = true, uiEvents = uiEvents)
    },
    {
      TrailerMovieInformation(state = state, isFanAlert = isFanAlert, uiState = uiState, expandClick = expandClick, buyClick = buyClick, uiEvents = uiEvents)
    },
  )
}

@Composable
public fun TrailerNonMovieInformation(
  item: NonMovieTrailerItem,
  expandClick: () -> Unit = {},
  actionClick: () -> Unit = {},
): Unit {
  Column {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
      // When imageUrl is empty the poster is left out entirely, and the weighted text column then
      // starts at the row's start edge.
      if (item.imageUrl.length > 0) {
        NetworkImage(
          url = item.imageUrl,
          modifier = Modifier
            .width(dimensionResource(id = R.dimen.trailer_poster_width))
            .height(dimensionResource(id = R.dimen.trailer_poster_height))
            .padding(start = Dimens.spacingSmall, top = Dimens.spacingSmall)
            .clip(RoundedCornerShape(Dimens.spacingExtraSmall)),
          placeholderRes = R.drawable.poster_placeholder,
        )
      }

      Column(modifier = Modifier
		.padding(start = Dimens.spacingSmall, top = Dimens.spacingSmall, end = Dimens.spacingSmall)
		.weight(1f)) {
        // isNotBlank also hides a label made only of whitespace, along with its spacer.
        if (item.label.isNotBlank()) {
          Text(text = item.label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.caption.copy(color = AppTheme.colors.accent))
          Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        }

        Text(text = item.title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.subtitle.copy(color = AppTheme.colors.textPrimary))
        Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
        Text(text = item.description, overflow = TextOverflow.Ellipsis, maxLines = 2, style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary))
      }
      Image(painter = painterResource(id = R.drawable.ic_info_circle), contentDescription = null, modifier = Modifier.padding(top = Dimens.spacingSmall, end = Dimens.spacingSmall).clickable(onClick = expandClick))
    }
    // The single action button is always end-aligned and runs actionClick. It has no placeholder
    // state.
    Row(modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall), horizontalArrangement = Arrangement.End) {
      Button(onClick = actionClick) {
        Text(text = item.buttonText, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.button)
      }
    }
  }
}
