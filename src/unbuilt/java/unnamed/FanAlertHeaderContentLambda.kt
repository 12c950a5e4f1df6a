/*
 * Draws the fan alert header as a full-size column holding an icon row, the capitalized title and
 * a centered button. The title, button label and enabled flag come from boxState, and the button
 * also gets the video list state. Because these are read through .value during composition,
 * Compose redraws the header when they change. A tap on the button goes through
 * MovieBookingClickLambda, which sends a movie event through the header's uiEvents.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brabelio.model.core.Movie

class FanAlertHeaderContentLambda(
    private val fanAlertHeader: MovieDetailsFanAlert.FanAlertHeader,
    private val boxState: MutableState<FanAlertUiState>,
    private val uiState: State<VideoListUiState>,
    private val movie: State<Movie?>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.headerBackground)
        ) {
            // The icon row is given the header's uiEvents, so its events go out the same way as
            // the button's.
            FanAlertIconRow(
                Modifier
                    .background(AppTheme.colors.iconRowBackground)
                    .padding(Dimensions.padding)
                    .fillMaxWidth(),
                false,
                false,
                fanAlertHeader.uiEvents
            )
            Text(
                text = capitalizeWords(boxState.value.title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(Dimensions.padding),
                style = AppTheme.typography.headerTitle
            )
            FanAlertButton(
                boxState.value.buttonLabel,
                Modifier
                    .padding(bottom = Dimensions.padding)
                    .height(Dimensions.buttonHeight)
                    .align(Alignment.CenterHorizontally),
                boxState.value.isButtonEnabled,
                uiState.value,
                MovieBookingClickLambda(fanAlertHeader, movie)
            )
        }
    }
}
