/*
 * Draws a past-purchases screen in Compose. PastPurchasesList wraps the content in pull-to-refresh
 * inside UiStateLayout, and PopulatedPurchaseList chooses between a lazy list of PastPurchaseItem
 * cards and the EmptyPurchases message. User actions go back as PastPurchasesState.Event values
 * through onEvent, either on the screen state or on each item's own state. While uiState is
 * Loading, the item text and image are covered by fading placeholders.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import kotlin.math.roundToInt

/**
 * Shows the no-purchases message. Its text depends on whether the user is signed out, and
 * signed-out users also get sign-in and create-account actions that send SignIn and CreateAccount
 * events.
 */
@Composable
private fun EmptyPurchases(isSignedOut: Boolean, state: PastPurchasesState) {
    val emptyString = if (isSignedOut) {
        stringResource(R.string.signed_out_empty_purchases_explanatory)
    } else {
        stringResource(R.string.signed_in_empty_purchases_explanatory)
    }

    // The vertical scroll gives the pullRefresh wrapper in PastPurchasesList a scrollable child,
    // so the empty screen can still be pulled to refresh.
    Column(modifier = Modifier
        .padding(top = Spacing.large)
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        Box(
            modifier = Modifier
                .background(AppTheme.colors.surface, CircleShape)
                .size(108.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_outline),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Text(
            text = emptyString,
            modifier = Modifier
                .padding(top = Spacing.large)
                .align(Alignment.CenterHorizontally),
            style = AppTheme.typography.h6,
        )

        // Only the signed-out case gets the second explanation line and the two account actions;
        // signed-in users see just the icon and the first message.
        if (isSignedOut) {
            Text(
                text = stringResource(R.string.signed_out_empty_purchases_explanatory_2),
                modifier = Modifier
                    .padding(top = Spacing.small)
                    .align(Alignment.CenterHorizontally),
                style = AppTheme.typography.body2,
            )
            Button(
                onClick = { state.onEvent(PastPurchasesState.Event.SignIn) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.medium, top = Spacing.extraLarge, end = Spacing.medium)
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(text = stringResource(id = R.string.sign_in))
            }
            Text(
                text = stringResource(id = R.string.create_account),
                modifier = Modifier
                    .padding(top = Spacing.medium)
                    .clickable { state.onEvent(PastPurchasesState.Event.CreateAccount) }
                    .align(Alignment.CenterHorizontally),
                style = AppTheme.typography.button,
            )
        }
    }
}

/**
 * Draws one purchase card. The upper column is clickable and sends PurchaseClick with the item id.
 * The concession section sits outside that column, so taps on a concession send ConcessionClick
 * and not a purchase click.
 */
@Composable
private fun PastPurchaseItem(
    state: PastPurchaseItemState,
    uiState: UiState
) {
    // Placeholders cover the content only in the Loading state; every other UiState shows the real
    // title, date and image.
    val showPlaceholders = uiState == UiState.Loading
    Card(
        modifier = Modifier
            .padding(
                start = Spacing.medium,
                top = Spacing.medium,
                end = Spacing.medium
            )
            .cardStyle(),
        shape = RoundedCornerShape(Spacing.small),
        backgroundColor = AppTheme.colors.surface
    ) {
        Column {
            Column(modifier = Modifier
                .clickable { state.onEvent(PastPurchasesState.Event.PurchaseClick(state.id)) }) {
                Row(
                    modifier = Modifier
                        .padding(start = Spacing.medium, top = Spacing.medium, end = Spacing.medium)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(modifier = Modifier
                        .weight(1f)) {
                        Text(
                            text = state.title,
                            modifier = Modifier.placeholder(
                                visible = showPlaceholders,
                                color = AppTheme.colors.placeholder,
                                highlight = PlaceholderHighlight.fade()
                            ),
                            style = AppTheme.typography.h6
                        )
                        // The format resource receives date first and time second, so its format
                        // specifiers must accept two arguments in that order.
                        Text(
                            text = String.format(
                                stringResource(R.string.past_purchases_time_and_date),
                                state.date,
                                state.time
                            ),
                            modifier = Modifier.placeholder(
                                visible = showPlaceholders,
                                color = AppTheme.colors.placeholder,
                                highlight = PlaceholderHighlight.fade()
                            ),
                            style = AppTheme.typography.caption
                        )
                    }
                    // An empty subtitle is skipped entirely, so no blank placeholder box is laid
                    // out beside the title column.
                    if (state.subtitle.isNotEmpty()) {
                        PlaceholderText(state.subtitle, uiState)
                    }
                    // The rating is drawn only when it is strictly positive; 0.0 or any negative
                    // value hides it.
                    if (state.rating > 0.0) {
                        Rating(rating = state.rating)
                    }
                }
                Box(
                    modifier = Modifier
                        .padding(top = Spacing.medium)
                        .placeholder(
                            visible = showPlaceholders,
                            color = AppTheme.colors.placeholder,
                            highlight = PlaceholderHighlight.fade()
                        )
                ) {
                    // The image is sized from the screen width, with a height of 1.6 times that width.
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    // Worked example: a 360 dp wide screen gives 360 * 1.6 = 576.0, so 576; a 411
                    // dp screen gives 657.6, which rounds to 658.
                    val imageHeight = (screenWidthDp * 1.6).roundToInt()
                    // The rounded height is a dp value and is used directly as the layout
                    // height, so the shown box keeps the same ratio on every screen density.
                    val imageHeightDp = imageHeight.dp
                    // The same integer width and height are passed as numbers alongside the
                    // modifier that fixes the on-screen size.
                    RemoteImage(
                        url = state.imageUrl,
                        width = screenWidthDp,
                        height = imageHeight,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeightDp),
                        placeholder = R.drawable.image_placeholder
                    )
                    // The chevron is declared after the image, so the Box draws it on top, inset
                    // from the bottom-end corner.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_chevron),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = Spacing.small, bottom = Spacing.small),
                        tint = Color.Unspecified
                    )
                }
            }
            // The concession section is added only when the list has entries. Inside it,
            // showDivider is false for index 0 and true for every later row, so dividers fall only
            // between rows.
            if (state.concessions.isNotEmpty()) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.medium)) {
                    Text(text = stringResource(R.string.select_option_details),
                        style = AppTheme.typography.h6)
                    state.concessions.forEachIndexed { index, concession ->
                        ConcessionItem(
                            concession = concession,
                            showDivider = index > 0,
                            onClick = { state.onEvent(PastPurchasesState.Event.ConcessionClick(it)) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public entry point for the screen. It connects the caller's refresh callback and isRefreshing
 * flag to a pull-refresh state and places the list, with its indicator, inside UiStateLayout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastPurchasesList(
    isSignedOut: Boolean,
    state: PastPurchasesState,
    uiState: UiState = UiState.Idle,
    isRefreshing: Boolean,
    refresh: () -> Unit,
) {
    // Keyed on refresh, so the same wrapper lambda is kept across recompositions until the caller
    // passes a different refresh function.
    val onRefresh = remember(refresh) { { refresh() } }
    // isRefreshing is read again on each recomposition, so the indicator follows the caller's flag
    // and not only the moment of the pull.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    UiStateLayout(uiState, {}) {
        Box(Modifier.pullRefresh(pullRefreshState)) {
            PopulatedPurchaseList(state, uiState, isSignedOut)

            // Declared after the list so it draws above it, pinned to the top centre of the
            // pull-refresh box.
            PullRefreshIndicator(
                isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter),
                contentColor = AppTheme.colors.accent
            )
        }
    }
}

/**
 * Picks what the refresh box holds: the card list when there are purchases, otherwise the empty
 * message.
 */
@Composable
private fun PopulatedPurchaseList(
    state: PastPurchasesState,
    uiState: UiState,
    isSignedOut: Boolean
) {
    if (state.purchases.isNotEmpty()) {
        LazyColumn(contentPadding = PaddingValues(bottom = Spacing.medium)) {
            // Rows are created by index with no key, so LazyColumn identifies each item by its
            // position in purchases.
            items(state.purchases.size) { index ->
                PastPurchaseItem(state = state.purchases[index], uiState = uiState)
            }
        }
    } else {
        // An empty purchases list leads here whatever uiState is, so loading placeholders appear
        // only when purchases already has entries.
        EmptyPurchases(isSignedOut, state)
    }
}
