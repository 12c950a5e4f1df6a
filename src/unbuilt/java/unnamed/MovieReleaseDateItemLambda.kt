/*
 * Shows the movie's release date as centered, full-width text, placed into a localized template
 * string.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brabelio.model.core.Movie

class MovieReleaseDateItemLambda(
    private val movieState: State<Movie?>
) {

    @Composable
    operator fun invoke(componentListItem: ComponentListItemScope) {
        // The pattern gives abbreviated weekday, abbreviated month, unpadded day and four-digit
        // year. The movie must be non-null whenever this composes, or !! throws.
        val releaseDateText = String.format(
            stringResource(R.string.flix_fan_alert_movie_details_release_date),
            DateFormatter.format("EEE, MMM d, yyyy", movieState.value!!.releaseDate)
        )
        Text(
            text = releaseDateText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.releaseDate
        )
    }
}
