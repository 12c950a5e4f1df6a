package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The app bar of the Compose screens: [topBar] at the start (the back arrow) at its own size, and
 * [location] filling the rest of the width (the search and location items). Each slot gets the
 * modifier that places it.
 */
@Composable
fun TopBar(
    topBar: @Composable (Modifier) -> Unit = {},
    location: @Composable (Modifier) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppTheme.colors.topBarBackground)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        topBar(Modifier)
        location(Modifier.weight(1f))
    }
}

/** The back arrow; a tap reports the back action. */
@Composable
fun BackArrowTopBarItem(clickHandler: (TopBarAction) -> Unit) {
    IconButton(onClick = { clickHandler(TopBarAction.BackAction) }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = AppTheme.colors.iconTint)
    }
}

/** The search icon; a tap reports the search action. */
@Composable
fun SearchTopBarItem(clickHandler: (TopBarAction) -> Unit) {
    IconButton(onClick = { clickHandler(TopBarAction.SearchAction) }) {
        Icon(Icons.Filled.Search, contentDescription = "search", tint = AppTheme.colors.iconTint)
    }
}

/**
 * The pin with the location the app is set to, on one line (cut short when long); nothing after the
 * pin until a location is known. A tap reports the location action.
 */
@Composable
fun LocationTopBarItem(
    modifier: Modifier = Modifier,
    locationState: TopBarStates.LocationState,
    onClick: (TopBarAction) -> Unit,
) {
    TextButton(onClick = { onClick(TopBarAction.LocationAction) }, modifier = modifier.widthIn(max = 220.dp)) {
        Icon(Icons.Filled.LocationOn, contentDescription = "location", tint = AppTheme.colors.iconTint)
        Text(
            text = locationState.location?.displayText().orEmpty().trim(),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
