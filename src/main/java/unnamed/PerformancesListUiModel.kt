/*
 * Holds the UI state for a performance list: a mode plus one ShowtimesResult. ShowtimesResult is a
 * sealed hierarchy. Its variants carry either grouped performance data, a single movie, an error,
 * a cause for having no showtimes, or a date-range error. Performance data nests four levels deep:
 * sections, then format groups, then amenity groups, then individual performance items.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate

data class PerformancesListUiModel(
    val mode: PerformanceListMode,
    val results: ShowtimesResult
) {

    /**
     * Appears both as a field of PerformancesResult and as the payload of NoShowtimesCauseResult,
     * so the same cause can come with or without performance data.
     */
    enum class NoShowtimesCause {
        PerformanceFilter, TheaterRelatedFilter, NoShowtimesExist, None
    }

    /**
     * Only PerformancesResult, NoShowtimesCauseResult and DateRangeErrorResult forward a caller's
     * date list. MovieResult and ExceptionResult always pass null to dates.
     */
    sealed class ShowtimesResult(
        val dates: List<LocalDate>?
    ) {
        class PerformancesResult(
            dates: List<LocalDate>?,
            val availableFormats: List<FilmFormat>,
            val performances: List<FormatGroupsSection>,
            val noShowtimesCause: NoShowtimesCause
        ) : ShowtimesResult(dates)
        class MovieResult(
            val movie: Movie?
        ) : ShowtimesResult(null)
        class ExceptionResult(
            val exception: ShowtimesException
        ) : ShowtimesResult(null)
        class NoShowtimesCauseResult(val cause: NoShowtimesCause, dates: List<LocalDate>?) :
            ShowtimesResult(dates)
        /**
         * Unlike ExceptionResult, this error keeps the date list and adds businessStartDate.
         */
        class DateRangeErrorResult(dates: List<LocalDate>?, val businessStartDate: LocalDate, val exception: ShowtimesException):
            ShowtimesResult(dates)
    }

    data class PreviewData(
        val movie: Movie?,
        val theater: Theater?,
        val performances: List<Performance>
    )

    data class PerformancesByFormatGroup(
        val format: String,
        val performancesByAmenityGroups: List<PerformancesByAmenityGroup>
    )

    /**
     * Both subclasses share title and the format groups. Only TheaterFormatSection adds theater
     * fields such as distance, selectability, sold-out state and ids.
     */
    sealed class FormatGroupsSection(val title: String, val performancesByFormatGroups: List<PerformancesByFormatGroup>) {
        class PlainFormatSection(
            title: String,
            performancesByFormatGroups: List<PerformancesByFormatGroup>
        ) : FormatGroupsSection(title, performancesByFormatGroups)

        class TheaterFormatSection(
            title: String,
            val distance: String,
            val isSelectable: Boolean,
            val isSoldOut: Boolean,
            val id: String,
            val tmsId: String,
            performancesByFormatGroups: List<PerformancesByFormatGroup>
        ) : FormatGroupsSection(title, performancesByFormatGroups)
    }

    /**
     * businessDayOfWeek and lateNightDayOfWeek are var, so they can be reassigned after
     * construction. The generated equals, hashCode and copy then use the current values.
     */
    data class PerformancesByAmenityGroup(
        val amenitiesString: AnnotatedString,
        val seatMapPreviewText: String,
        val performances: List<PerformanceItem>,
        val showPreviewButton: Boolean,
        val isTicketing: Boolean,
        val onlyHasMidnightShowTimes: Boolean,
        var businessDayOfWeek: String,
        var lateNightDayOfWeek: String,
        val previewData: PreviewData
    )

    data class PerformanceItem(
        val time: String,
        val id: String,
        val performance: Performance,
        val state: PerformanceState,
        val messaging: String? = null
    )

    /**
     * message is a CharSequence, so it can hold styled text as well as a plain String. Only
     * HeaderException and HeaderMessageException add a header.
     */
    sealed class ShowtimesException(val message: CharSequence, val buttonText: String) {
        class HeaderException(val header: String, message: CharSequence, buttonText: String) : ShowtimesException(message, buttonText)
        class HeaderMessageException(val header: String, message: CharSequence, buttonText: String) : ShowtimesException(message, buttonText)
        class ButtonOnlyException(message: CharSequence, buttonText: String) : ShowtimesException(message, buttonText)
        class MessageOnlyException(message: CharSequence, buttonText: String) : ShowtimesException(message, buttonText)
    }
}
