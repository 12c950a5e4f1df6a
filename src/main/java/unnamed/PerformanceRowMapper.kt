/*
 * Turns a performance group into the amenities caption and the showtime button models that the
 * list section draws. Every button's state is decided against one clock reading taken per call.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.brabelio.model.core.Amenity
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The rows of a showtimes list: a group's amenities line and its showtime buttons. */
object PerformanceRowMapper {

    /**
     * The US locale keeps the AM/PM marker fixed whatever the device language, so 19:05 shows as
     * 7:05 PM.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    /** The amenities' names, joined by the bullet. */
    @JvmStatic
    fun formatAmenities(amenities: List<Amenity>, bullet: String): AnnotatedString =
        AnnotatedString(amenities.map { it.name }.filter { it.isNotBlank() }.joinToString(bullet))

    /**
     * One button per showtime, in the group's order, with what it offers: sold out, restricted,
     * past (its sales ended: the theater sells until some minutes after the start), not sold
     * through the app (a theater without ticketing), or tickets.
     */
    @JvmStatic
    fun buildPerformanceItems(
        group: PerformanceGroup,
        mode: PerformanceListMode,
        featureFlags: FeatureFlags,
        performanceHelper: PerformanceHelper,
    ): List<PerformancesListUiModel.PerformanceItem> {
        // Read once so that all buttons of a group are judged against the same moment.
        val now = AppSettings.getInstance().currentDateTime
        return group.map { performance ->
            val start = performanceHelper.toLocalDateTime(performance)
            // The first match wins, so a sold-out showing reads as sold out even after its sales
            // ended. Example: with a 19:00 start and 30 minutes of sales after the start, at 19:29
            // it can still sell and at 19:30 it is Past.
            val state = when {
                performance.isSoldOut -> PerformanceState.SoldOut
                performance.isRestricted -> PerformanceState.Restricted
                !start.plusMinutes(performance.theater.minutesAfterShowtimeToSell.toLong()).isAfter(now) -> PerformanceState.Past
                !performance.theater.isTicketingAvailable() -> PerformanceState.NonTicketing
                else -> PerformanceState.Available
            }
            PerformancesListUiModel.PerformanceItem(
                time = performance.time.format(timeFormat),
                id = performance.id,
                performance = performance,
                state = state,
                messaging = performance.message.ifBlank { null },
            )
        }
    }
}
