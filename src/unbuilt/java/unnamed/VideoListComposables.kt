/*
 * Draws a video-list header: a full-width remote image with a gradient overlay, centred title and
 * description laid over the image's lower part, and an optional fan-alert button and icon row.
 * Placeholder shading shows on the image and both texts while the state's title is empty.
 * VideoListHeaderSection wraps the header in a loading container keyed on the same empty-title
 * test. Fan-alert button clicks go out as a UiEvent.Click through the given handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder

/**
 * Because the body runs inside with(state), a bare name such as title resolves to state.title.
 */
@Composable
fun VideoListHeader(
    state: VideoListState,
    uiState: VideoListUiState,
    uiEvents: UiEventHandler<UiEvent>,
) = with(state) {
    // Only an empty title marks the data as missing; an empty description or image URL does not
    // turn on the placeholders.
    val isPlaceholder = title.isEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface)
    ) {
        // The Box stacks its children, so the text column is drawn on top of the image.
        Box {
            val context = LocalContext.current
            // getDimensionPixelOffset returns whole pixels, so the requested height matches the
            // displayed dp height rounded to an integer.
            val imageHeight =
                context.resources.getDimensionPixelOffset(R.dimen.videolist_header_image_height)
            // For example, a 360 dp wide screen at density 3.0 gives a requested image width of
            // 1080 pixels.
            val configuration = LocalConfiguration.current
            // Converted from dp to pixels so the request uses the same units as the height above.
            val imageWidth = (configuration.screenWidthDp * context.resources.displayMetrics.density).toInt()

            // One highlight object is shared by the three placeholders below, so they all use the
            // same fade style.
            val placeholderHighlight = PlaceholderHighlight.fade(
                highlightColor = PlaceholderDefaults.fadeHighlightColor(),
            )
            // The displayed height uses the dimension in dp, while the width and height arguments
            // are the pixel sizes computed above.
            ComposeSurface.RemoteImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.videolist_header_image_height))
                    .drawWithCache {
                        // The factory makes its brush inside the cache block, so the brush is
                        // rebuilt only when the draw cache is invalidated, for example on a size
                        // change.
                        GradientBrushFactory(this)
                    }
                    .placeholder(
                        visible = isPlaceholder,
                        color = AppTheme.colors.placeholder,
                        highlight = placeholderHighlight,
                    ),
                url = state.imageUrl,
                width = imageWidth,
                height = imageHeight,
                placeholderRes = R.drawable.image_placeholder,
            )

            // Aligned to the bottom end of the Box, so the texts sit over the lower part of the
            // image, where the gradient is drawn.
            Column(modifier = Modifier.align(Alignment.BottomEnd)) {
                // The title is limited to two lines and uses visible overflow, so text that does
                // not fit is drawn past the bounds rather than cut short.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium)
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.placeholder,
                            highlight = placeholderHighlight,
                        ),
                    text = title,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    maxLines = 2,
                    style = AppTheme.typography.h5,
                )
                // Padding on all sides, unlike the title, puts vertical space between the title
                // and the description.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.medium)
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.placeholder,
                            highlight = placeholderHighlight,
                        ),
                    text = state.description,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    maxLines = 2,
                    style = AppTheme.typography.body2,
                )

                // The button is part of the overlay column, so when it is shown it also sits on
                // top of the image.
                if (state.showFanAlert) {
                    // The click event always sends isPlaceHolder false and isFanAlert true, along
                    // with the state's properties and inState.
                    FanAlertButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = state.fanAlertText,
                        enabled = state.isFanAlertEnabled,
                        uiState = uiState,
                        onClick = {
                            uiEvents.send(
                                UiEvent.Click(
                                    isPlaceHolder = false,
                                    isFanAlert = true,
                                    properties = state.properties,
                                    inState = state.inState,
                                )
                            )
                        }
                    )
                }
                // Keeps the last item in the column from touching the bottom edge of the image.
                Spacer(modifier = Modifier.height(Spacing.medium))
            }
        }

        // The same flag shows an icon row below the Box, outside the image overlay.
        if (state.showFanAlert) {
            FanAlertIconRow(
                modifier = Modifier
                    .padding(bottom = Spacing.large)
                    .align(Alignment.CenterHorizontally),
                uiEvents = uiEvents,
            )
        }
    }
}

@Composable
fun VideoListHeaderSection(
    state: VideoListState,
    uiState: VideoListUiState,
    uiEvents: UiEventHandler<UiEvent>,
) {
    // Uses the same empty-title test as the placeholders, so the loading container and the
    // placeholder shading switch on and off together.
    LoadingContainer(state.title.isEmpty(), LoadingStyle.default()) {
        VideoListHeader(
            state = state,
            uiState = uiState,
            uiEvents = uiEvents,
        )
    }
}
