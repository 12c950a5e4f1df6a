/*
 * Draws one results section top to bottom: a header, then for each format its amenity groups. Each
 * group gets a divider, an optional caption, a wrapping row of time buttons with state captions,
 * and an optional seat-map link. All actions come in as handlers, so the composable holds no state
 * of its own and only reports taps.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brabelio.R
import unnamed.PerformancesListUiModel.FormatGroupsSection
import unnamed.PerformancesListUiModel.FormatGroupsSection.TheaterFormatSection
import unnamed.PerformancesListUiModel.PerformanceItem
import unnamed.PerformancesListUiModel.PreviewData

/**
 * One section of the showtimes list: the theater (its name and distance; a tap opens it), then
 * each movie format with its amenity groups, each group's amenities and its showtime buttons (a
 * tap goes to the performance click handler; a sold-out, non-ticketing or past one says so under
 * its time) and, where the group allows it, the seat-map preview. The last section that a theater
 * filter kept offers the other theaters.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderPerformancesListSection(
    model: FormatGroupsSection,
    perfButtonConfig: PerformancesSection.PerformanceButtonInfo,
    internalDividerInfo: DividerConfig,
    showtimeStateMessages: PerformancesSection.MessagingInfo,
    seatMapHandler: (PreviewData) -> Unit,
    performanceClickHandler: (PerformanceItem) -> Unit,
    theaterDetailsHandler: (TheaterFormatSection) -> Unit,
    moreTheatersClickHandler: () -> Unit,
    moreTheatersEnabled: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // One modifier is shared by the header, so the click is added only for a theater section
        // and other sections get a plain header.
        val header = Modifier.fillMaxWidth().padding(horizontal = AppDimens.edgePadding)
        Row(modifier = if (model is TheaterFormatSection) header.clickable { theaterDetailsHandler(model) } else header) {
            Text(text = model.title, style = AppTheme.typography.itemTitle)
            // The distance shows only for theater sections and only when it is not empty, set off
            // from the title by the item spacing.
            if (model is TheaterFormatSection && model.distance.isNotEmpty()) {
                Text(text = model.distance, style = AppTheme.typography.caption, modifier = Modifier.padding(start = AppDimens.itemSpacing))
            }
        }
        model.performancesByFormatGroups.forEach { formatGroup ->
            if (formatGroup.format.isNotEmpty()) {
                Text(text = formatGroup.format, style = AppTheme.typography.subtitle, modifier = Modifier.padding(horizontal = AppDimens.edgePadding))
            }
            formatGroup.performancesByAmenityGroups.forEach { group ->
                ComponentDivider(internalDividerInfo)
                if (group.amenitiesString.isNotEmpty()) {
                    Text(text = group.amenitiesString, style = AppTheme.typography.caption, modifier = Modifier.padding(horizontal = AppDimens.edgePadding))
                }
                // FlowRow wraps the time buttons onto new lines when they run past the width,
                // spacing them by the item spacing.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.edgePadding),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                ) {
                    group.performances.forEach { item ->
                        Column(modifier = Modifier.padding(perfButtonConfig.padding.start.valueOrDefault(AppDimens.small), perfButtonConfig.padding.top.valueOrDefault(AppDimens.small), perfButtonConfig.padding.end.valueOrDefault(AppDimens.small), perfButtonConfig.padding.bottom.valueOrDefault(AppDimens.small))) {
                            OutlinedButton(
                                onClick = { performanceClickHandler(item) },
                                enabled = item.state == PerformanceState.Available || item.state == PerformanceState.SoldOut || item.state == PerformanceState.Restricted || item.state == PerformanceState.Past,
                                shape = RoundedCornerShape(perfButtonConfig.radius),
                                border = BorderStroke(perfButtonConfig.width, AppTheme.colors.border),
                                contentPadding = PaddingValues(horizontal = AppDimens.itemSpacing),
                            ) {
                                Text(text = item.time, style = AppTheme.typography.label)
                            }
                            // The fixed messages replace the item's own text for sold out,
                            // non-ticketing and past. Available and restricted buttons show the
                            // item's messaging, or nothing when it has none.
                            val message = when (item.state) {
                                PerformanceState.SoldOut -> showtimeStateMessages.soldOutMessage
                                PerformanceState.NonTicketing -> showtimeStateMessages.nonTicketingMessage
                                PerformanceState.Past -> showtimeStateMessages.pastShowtimeMessage
                                else -> item.messaging.orEmpty()
                            }
                            if (message.isNotEmpty()) {
                                // A fixed width of four extra-large units makes long messages wrap
                                // under their button instead of widening the row.
                                Text(text = message, style = AppTheme.typography.footnote, modifier = Modifier.width(AppDimens.extraLarge * 4))
                            }
                        }
                    }
                }
                // The seat-map link shows only where the group model allows it, and it passes that
                // group's preview data.
                if (group.showPreviewButton) {
                    TextButton(onClick = { seatMapHandler(group.previewData) }, modifier = Modifier.padding(horizontal = AppDimens.edgePadding)) {
                        Text(text = group.seatMapPreviewText, style = AppTheme.typography.link)
                    }
                }
            }
        }
        // The other-theaters link appears only under a theater section marked sold out, and only
        // while moreTheatersEnabled is false.
        if (model is TheaterFormatSection && model.isSoldOut && !moreTheatersEnabled) {
            TextButton(onClick = moreTheatersClickHandler, modifier = Modifier.padding(horizontal = AppDimens.edgePadding)) {
                Text(text = stringResource(R.string.more_theaters), style = AppTheme.typography.link)
            }
        }
    }
}
