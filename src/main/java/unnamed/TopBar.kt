/*
 * Compose app bars and their items. Each TopBar form is a 56dp row in the bar colour that calls
 * slot lambdas, passing each one the modifier that places it. The item composables take that
 * modifier, draw an icon or text, and report taps as TopBarAction values to a single callback,
 * leaving the screen to act on them. The account and location items read what they show from
 * TopBarStates.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
    // A fixed 56dp height with children centred vertically keeps slots of different heights on one
    // line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppTheme.colors.topBarBackground)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start slot gets a bare modifier and takes only the width it needs; the location slot
        // takes all that is left.
        topBar(Modifier)
        location(Modifier.weight(1f))
    }
}

/**
 * The home's app bar, in three slots: [startTab] at its own size, then [centerTab] and [endTab]
 * sharing the rest of the width by weight, the centre slot [centerTabWeight] to the end slot's 1.
 * Each slot gets the modifier that places it.
 */
@Composable
fun TopBar(
    startTab: @Composable (Modifier) -> Unit,
    centerTab: @Composable (Modifier) -> Unit,
    endTab: @Composable (Modifier) -> Unit,
    centerTabWeight: Float = 1f,
) {
    // Unlike the first form, the row has no padding of its own; each slot carries its own medium
    // start or end padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppTheme.colors.topBarBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        startTab(Modifier.padding(start = AppDimens.medium))
        // The weights split the width left after the start slot: with centerTabWeight 2f the
        // centre gets two thirds and the end slot one third.
        centerTab(Modifier.padding(start = AppDimens.medium).weight(centerTabWeight))
        endTab(Modifier.padding(end = AppDimens.medium).weight(1f))
    }
}

/**
 * The account icon, with a badge that shows the count when it is above 0 (the unread messages).
 * The whole slot takes the tap, which reports the account action.
 */
@Composable
fun AccountTopBarItem(
    modifier: Modifier,
    accountState: TopBarStates.AccountState,
    onClick: (TopBarAction) -> Unit,
) {
    // The tap handler sits on the outer box with the caller's modifier, so the whole slot area
    // answers taps, not just the icon.
    Box(
        modifier = modifier.clickable { onClick(TopBarAction.AccountAction) },
        contentAlignment = Alignment.CenterStart,
    ) {
        // This inner box wraps only the icon, so the badge's TopEnd alignment puts it on the
        // icon's corner.
        Box {
            Icon(
                Icons.Filled.AccountCircle,
                contentDescription = "account",
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.padding(AppDimens.small).size(28.dp),
            )
            // A count of zero or below shows no badge.
            if (accountState.count > 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(18.dp)
                        .background(AppTheme.colors.badgeBackground, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The full count is written on one line inside the fixed 18dp circle.
                    Text(
                        text = accountState.count.toString(),
                        style = AppTheme.typography.labelSmall,
                        color = AppTheme.colors.badgeContent,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * The search field of the home's bar: a rounded box with the magnifying glass and the hint; a tap
 * anywhere on it reports the search action (the search screen takes the typing).
 */
@Composable
fun SearchBarTopBarItem(
    modifier: Modifier,
    onClick: (TopBarAction) -> Unit,
) {
    // A 100dp corner radius on a 40dp-high box gives fully round ends, and the whole rounded field
    // takes the tap.
    Row(
        modifier = modifier
            .height(40.dp)
            .background(AppTheme.colors.searchBarBackground, RoundedCornerShape(100.dp))
            .clickable { onClick(TopBarAction.SearchAction) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.Search,
            contentDescription = "search",
            tint = AppTheme.colors.iconTint,
            modifier = Modifier.padding(start = AppDimens.medium),
        )
        // The hint comes from string resources and is cut with an ellipsis when the field is
        // narrow.
        Text(
            text = stringResource(com.brabelio.R.string.search_hint),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPlaceholder,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = AppDimens.medium, end = AppDimens.medium),
        )
    }
}

/** The back arrow; a tap reports the back action. */
@Composable
fun BackArrowTopBarItem(clickHandler: (TopBarAction) -> Unit) {
    // IconButton gives the arrow a standard minimum touch target; the back action is only
    // reported, not carried out here.
    IconButton(onClick = { clickHandler(TopBarAction.BackAction) }) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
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
    // The width is capped at 220dp, so a long place name is ellipsized instead of crowding the
    // bar.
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
