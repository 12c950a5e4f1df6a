/*
 * Lays out a list of components in Compose. ComponentList and LayeredComponentList collect a
 * StateFlow of ComponentContainer lists and draw each entry's Content in a LazyColumn.
 * ComponentItem and ComponentListItem wrap one component's content between dividers or spacers
 * described by DividerConfig. Padding comes from a per-component override merged side by side with
 * defaults through valueOrDefault, where null or negative sides fall back. LayeredComponentList
 * also puts a snackbar host over the list and feeds it from a Notice flow while it stays in
 * composition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ComponentDivider(
    info: DividerConfig,
) {
    // Only the Divider and Space types draw anything; any other type renders nothing, so it adds
    // neither a line nor a gap.
    when (info.type) {
        DividerType.Divider -> {
            // The line spans the full width and is info.size dp thick; each padding side uses
            // info.padding where valid and 16.dp otherwise.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .withPadding(
                        overrides = info.padding,
                        defaults = DefaultPadding(
                            16.dp
                        ),
                    ),
                thickness = info.size.dp,
                color = AppTheme.colors.divider,
            )
        }
        DividerType.Space -> {
            // A space is just a vertical gap of info.size dp, with no padding applied.
            Spacer(
                modifier = Modifier
                    .height(
                        height = info.size.dp,
                    ),
            )
        }
        else -> {
        }
    }
}

@Composable
internal fun ComponentItem(
    config: ComponentConfig,
    topDividerInfo: DividerConfig,
    bottomDividerInfo: DividerConfig,
    defaultPadding: DefaultPadding = DefaultPadding(
        AppDimensions.componentPadding,
    ),

    content: @Composable BoxScope.() -> Unit,
) {
    Column {
        ComponentDivider(
            info = topDividerInfo,
        )
        // Each side of the content padding resolves on its own, e.g. a top of -1.dp with a start
        // of 8.dp gives the default top and an 8.dp start.
        Box(
            modifier = Modifier
                .withPadding(
                    overrides = config.padding,
                    defaults = defaultPadding,
                ),
        ) {
            content()
        }
        ComponentDivider(
            info = bottomDividerInfo,
        )
    }
}

/**
 * Lets a component override only some edges, with each side resolved through valueOrDefault.
 */
internal fun Modifier.withPadding(
    overrides: DefaultPadding,
    defaults: DefaultPadding,
): Modifier {
    return padding(
        start = overrides.start.valueOrDefault(defaults.start),
        top = overrides.top.valueOrDefault(defaults.top),
        end = overrides.end.valueOrDefault(defaults.end),
        bottom = overrides.bottom.valueOrDefault(defaults.bottom),
    )
}

/**
 * Returns this value when it is set and not negative, otherwise [default].
 */
internal fun Dp?.valueOrDefault(
    default: Dp,
): Dp {
    // Zero counts as set, so 0.dp removes padding on that side, while null or e.g. -1.dp falls
    // back to the default.
    if (this != null && this >= 0.dp) {
        return this
    }

    return default
}

@Composable
internal fun ComponentList(
    listItemsStateFlow: StateFlow<
        List<
            ComponentContainer
        >
    >,
) {
    val listItems by listItemsStateFlow.collectAsState()
    // The remembered list state keeps the scroll position when the flow emits a new list and the
    // list recomposes.
    val listState = rememberLazyListState()
    
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
        ) {
            // Items are addressed by index only, so each position renders whatever container
            // currently sits there.
            items(
                count = listItems.size,
            ) { index ->
                listItems[index].Content()
            }
        }
    }
}

@Composable
internal fun ComponentListItem(
    config: ComponentConfig,
    isFirst: Boolean,
    isLast: Boolean,
    topDividerInfo: DividerConfig,
    bottomDividerInfo: DividerConfig,
    defaultPadding: DefaultPadding = DefaultPadding(
        AppDimensions.componentPadding,
    ),

    header: @Composable ColumnScope.() -> Unit = {},

    content: @Composable BoxScope.() -> Unit = {},
) {
    Column {
        // The first item replaces its top divider with a spacer of the resolved top padding and is
        // the only item that shows the header.
        if (isFirst) {
            Spacer(
                modifier = Modifier
                    .height(
                        height = config.padding.top.valueOrDefault(defaultPadding.top),
                    )
            )
            header()
        } else {
            ComponentDivider(
                info = topDividerInfo,
            )
        }
        // Only horizontal padding goes on the content here; vertical space comes from the edge
        // spacers and the dividers between items.
        Box(
            modifier = Modifier
                .withHorizontalPadding(
                    overrides = config.padding,
                    defaults = defaultPadding,
                ),
        ) {
            content()
        }
        // This mirrors the top: the last item ends with a bottom-padding spacer, and every other
        // item ends with the bottom divider.
        if (isLast) {
            Spacer(
                modifier = Modifier
                    .height(
                        height = config.padding.bottom.valueOrDefault(defaultPadding.bottom),
                    )
            )
        } else {
            ComponentDivider(
                info = bottomDividerInfo,
            )
        }
    }
}

/**
 * Compose's padding defaults leave top and bottom at zero here, so only start and end are
 * resolved.
 */
internal fun Modifier.withHorizontalPadding(
    overrides: DefaultPadding,
    defaults: DefaultPadding,
): Modifier {
    return padding(
        start = overrides.start.valueOrDefault(defaults.start),
        end = overrides.end.valueOrDefault(defaults.end),
    )
}

@Composable
internal fun LayeredComponentList(
    listItemsStateFlow: StateFlow<
        List<
            ComponentContainer
        >
    >,
    noticeFlow: SharedFlow<
        Notice
    >,
) {
    val listItems by listItemsStateFlow.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // The constant key starts collection once when this enters composition and cancels it when it
    // leaves. Because emit waits for each snackbar to finish, the next notice is not handled until
    // the current one is dismissed or acted on.
    LaunchedEffect(
        key1 = true,
    ) {
        noticeFlow.collect(
            collector = NoticeCollector(
                snackbarHostState = snackbarHostState,
            ),
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
        ) {
            items(
                count = listItems.size,
            ) { index ->
                listItems[index].Content()
            }
        }
        // The host is drawn after the LazyColumn in the same Box, so snackbars appear above the
        // list.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(
                    snackbarData = snackbarData,
                )
            },
        )
    }
}
