/*
 * Builds a "what's next" card from per-order states held in a SnapshotStateMap keyed by order id.
 * WhatsNextCardSection looks up the list for the current order and hands it to WhatsNextList,
 * which picks one of two layouts by list size: a titled list of WhatsNextItem rows with a footer
 * button when there are two or more states, or WhatsNextSingleFilm for one. The same UiState flows
 * down to every level, and while it is Loading the text, images and buttons get a fading
 * placeholder on top. Clicks leave through two handlers: ticket and footer actions go to uiEvents,
 * movie actions go to whatsNextEvents.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brabelio.model.core.Order
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder
import kotlin.math.roundToInt

/**
 * Entry point for the card. It reads stateMap during composition, so because the map is snapshot
 * state, changing the entry for the current order id recomposes this section.
 */
@Composable
fun WhatsNextCardSection(
    order: Order?,
    stateMap: SnapshotStateMap<String, List<WhatsNextState>>,
    uiState: UiState,
    buttonUiState: UiState,
    uiEvents: UiEventHandler<UiEvent>,
    whatsNextEvents: UiEventHandler<MovieEvent>,
) {
    // In the Error state nothing is emitted at all, not even an empty card. Loading and every
    // other state fall through to the card.
    when (uiState) {
        is UiState.Error -> Unit
        else -> {
            // A null order yields null states. A present order whose id has no entry in the map
            // also yields null.
            val states = order?.let { stateMap[order.id] }

            // The first argument is true only while uiState is Loading.
            SectionCard(
                uiState is UiState.Loading,
                { Text(text = stringResource(id = R.string.which_f_card_title)) },
            ) {
                // When order is null a default Order() is substituted. states is then null, so
                // WhatsNextList returns before that substitute is ever used.
                WhatsNextList(
                    order = order ?: Order(),
                    states = states,
                    uiState = uiState,
                    buttonUiState = buttonUiState,
                    uiEvents = uiEvents,
                    whatsNextEvents = whatsNextEvents,
                )
            }
        }
    }
}

/**
 * One row of the multi-film list: a poster on the left, the headline, title and showtime text in a
 * weighted middle column, and an action button on the right whose kind depends on
 * state.isAvailable.
 */
@Composable
fun WhatsNextItem(
    state: WhatsNextState,
    index: Int,
    uiState: UiState,
    buttonUiState: UiState,
    uiEvents: UiEventHandler<UiEvent>,
    whatsNextEvents: UiEventHandler<MovieEvent>,
) {
    Row {
        val context = LocalContext.current
        // These are pixel values read from the same dimen resources that the modifier below uses
        // as dp sizes. NetworkImage therefore receives pixels, while the layout size is set in dp.
        val latestOrderInfoWidth =
            context.resources.getDimensionPixelOffset(R.dimen.latest_order_card_width)
        val latestOrderInfoHeight =
            context.resources.getDimensionPixelOffset(R.dimen.latest_order_card_height)
        // isLoading is computed once and used for every placeholder in the row.
        val isLoading = uiState is UiState.Loading

        // The placeholder modifier comes before width, height and clip, so the loading overlay
        // covers the same rounded poster area.
        NetworkImage(
            state.movie.posterUrl,
            latestOrderInfoWidth,
            latestOrderInfoHeight,
            Modifier
                .placeholder(
                    visible = isLoading,
                    color = AppTheme.colors.imagePlaceholder,
                    highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                )
                .width(dimensionResource(id = R.dimen.latest_order_card_width))
                .height(dimensionResource(id = R.dimen.latest_order_card_height))
                .clip(RoundedCornerShape(Dimens.cornerRadius)),
            placeholder = R.drawable.overflow_pressed_16dp,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // An empty headline also drops its spacer, so the title moves up to the top of the
            // column.
            if (state.headline.isNotEmpty()) {
                Text(
                    text = state.headline,
                    modifier = Modifier.padding(start = Dimens.spacingSmall),
                    color = AppTheme.colors.accent,
                    style = AppTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(Dimens.spacingMedium))
            }

            Text(
                text = state.movie.title,
                modifier = Modifier.padding(start = Dimens.spacingSmall, end = Dimens.spacingSmall)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.textPlaceholder,
                        highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.titleSmall
            )

            // When the film is unavailable, the fixed string resource replaces state.description.
            // This matches the button switch further down.
            val showtime = if (state.isAvailable) {
                state.description
            } else {
                stringResource(id = R.string.which_f_movie)
            }

            Text(
                text = showtime,
                modifier = Modifier.padding(start = Dimens.spacingSmall, top = Dimens.spacingXSmall)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.textPlaceholder,
                        highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                    ),
                style = AppTheme.typography.bodySmall
            )
        }
        // Available films get a TicketButton that sends TicketButtonClicked to uiEvents, with
        // condensed false and useIconButton true. Its loading look comes from buttonUiState, not
        // from uiState.
        if (state.isAvailable) {
            TicketButton(
                showtime = state.buttonText,
                layoutDirection = state.layoutDirection,
                uiState = buttonUiState,
                onClick = {
                    uiEvents.send(
                        UiEvent.TicketButtonClicked(
                            condensed = false,
                            useIconButton = true,
                            movie = state.movie,
                            pivotalFilm = state.pivotalFilm
                        )
                    )
                }
            )
        } else {
            // Unavailable films get a plain Button instead. It sends ListItemClicked with the
            // movie and its row index to whatsNextEvents, not to uiEvents.
            Button(
                onClick = { whatsNextEvents.send(MovieEvent.ListItemClicked(state.movie, index)) },
                modifier = Modifier.placeholder(
                    visible = isLoading,
                    color = AppTheme.colors.imagePlaceholder,
                    highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                )
            ) { Text(text = stringResource(id = R.string.which_f_button)) }
        }
    }
}

/**
 * Chooses the layout from the size of states. The layout is drawn inside a column that has a
 * rounded cardBackground fill.
 */
@Composable
fun WhatsNextList(
    order: Order,
    states: List<WhatsNextState>?,
    uiState: UiState,
    buttonUiState: UiState,
    uiEvents: UiEventHandler<UiEvent>,
    whatsNextEvents: UiEventHandler<MovieEvent>,
) {
    // With null states nothing is emitted, not even the background column.
    if (states == null) return
    val isLoading = uiState is UiState.Loading

    Column(
        modifier = Modifier
            .padding(bottom = Dimens.spacingMedium)
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(Dimens.spacingXSmall))
    ) {
        // Two or more states produce the titled list. A single state goes to WhatsNextSingleFilm.
        // An empty list also takes the else branch, where states.first() throws
        // NoSuchElementException, so callers must supply at least one state.
        if (states.size > 1) {
            Text(
                text = stringResource(id = R.string.which_f_card_list_title),
                modifier = Modifier.padding(start = Dimens.spacingMedium, top = Dimens.spacingMedium)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.textPlaceholder,
                        highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                    ),
                style = AppTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = R.string.which_f_card_list_subtitle),
                modifier = Modifier.padding(start = Dimens.spacingMedium)
                    .placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.textPlaceholder,
                        highlight = PlaceholderHighlight.fade(highlightColor = PlaceholderDefaults.fadeHighlightColor())
                    ),
                style = AppTheme.typography.titleSmall
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacingMedium)
            ) {
                // A divider and a spacer come before every item except the first. With three
                // states the rows are item 0, divider, item 1, divider, item 2, which makes two
                // dividers.
                return@Column states.forEachIndexed { index, cardWrapper ->
                    if (index > 0) {
                        // The divider is tinted with cardBackground, the same colour as the
                        // surrounding column fill.
                        Divider(
                            modifier = Modifier
                                .padding(top = Dimens.spacingMedium)
                                .fillMaxWidth(),
                            color = AppTheme.colors.cardBackground
                        )
                        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    }
                    // index is passed through so that an unavailable item can report its position
                    // in ListItemClicked.
                    WhatsNextItem(
                        cardWrapper,
                        index,
                        uiState,
                        buttonUiState,
                        uiEvents,
                        whatsNextEvents
                    )
                }
            }
            // The footer button is centred under the list and is shown only in the multi-film
            // layout. Its clicks go to uiEvents.
            FooterButton(
                modifier = Modifier
                    .padding(bottom = Dimens.spacingMedium)
                    .align(Alignment.CenterHorizontally),
                uiEvents = uiEvents,
            )
        } else {
            // order is passed only here, because ButtonClicked and ImageClicked both carry it.
            WhatsNextSingleFilm(order, states.first(), whatsNextEvents)
        }
    }
}

/**
 * Single-film layout: a header row with the headline, the description and an action button,
 * followed by a full-width tall image. The image has a darkening gradient and the film title drawn
 * over it.
 */
@Composable
fun WhatsNextSingleFilm(
    order: Order,
    state: WhatsNextState,
    whatsNextEvents: UiEventHandler<MovieEvent>,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(start = Dimens.spacingMedium, top = Dimens.spacingMedium, end = Dimens.spacingMedium)
                .fillMaxWidth()
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = state.headline,
                    style = AppTheme.typography.titleMedium
                )
                Text(
                    text = state.description,
                    style = AppTheme.typography.body
                )
            }
            // The button sends ButtonClicked(order, movie) to whatsNextEvents. Its label is
            // limited to one ellipsized line.
            Button(
                onClick = { whatsNextEvents.send(MovieEvent.ButtonClicked(order, state.movie)) },
                modifier = Modifier
                    .height(Dimens.buttonHeight)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = state.buttonText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.button
                )
            }
        }
        // Only the bottom corners are clipped, so the image joins the header above it flush.
        Box(
            modifier = Modifier
                .padding(top = Dimens.spacingMedium)
                .clip(RoundedCornerShape(bottomEnd = Dimens.spacingXSmall, bottomStart = Dimens.spacingXSmall))
        ) {
            // Because the width is in dp, a 360dp-wide screen gives imageHeight = round(360 × 1.6)
            // = 576.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            // Image height is 1.6 times the screen width
            val imageHeight = (screenWidthDp * 1.6).roundToInt()
            // imageHeight comes from a dp value, so it is used as dp directly.
            val imageHeightDp = imageHeight.dp
            // Modifiers apply in order: the image fills the width, takes the computed height,
            // becomes clickable for ImageClicked, and is then drawn through gradientDrawWithCache.
            // For a 576dp height, the gradient runs from transparent at 192 to black at 576 and
            // multiplies over the image.
            NetworkImage(
                state.imageUrl,
                screenWidthDp,
                imageHeight,
                Modifier
                    .fillMaxWidth()
                    .height(imageHeightDp)
                    .clickable {
                        whatsNextEvents.send(
                            MovieEvent.ImageClicked(order, state.movie)
                        )
                    }
                    .drawWithCache(gradientDrawWithCache)
            )
            // This sits later in the Box than the NetworkImage, so it is drawn on top of the
            // image, centred and scaled to fit. An empty contentDescription is passed.
            Image(
                painter = painterResource(id = 2131231226),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
            // The title is the last Box child, so it is drawn over the darkest, bottom part of the
            // gradient at the bottom-start corner.
            Text(
                text = state.movie.title,
                modifier = Modifier
                    .padding(bottom = Dimens.spacingMedium)
                    .align(Alignment.BottomStart),
                style = AppTheme.typography.titleLarge
            )
        }
    }
}
