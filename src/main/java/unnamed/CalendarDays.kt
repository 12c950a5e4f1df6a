/*
 * Turns dates into the calendar row's day buttons and manages which one is selected. buildDays
 * makes sorted, de-duplicated buttons, arrangeDays inserts month dividers, and labelDays relabels
 * today's button. Selection lives in each button's Compose MutableState, so selectDay updates
 * buttons in place and recomposes what reads them. Divider models carry no date, and today's
 * relabelling and the selected-index lookup skip them.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import java.util.Locale

/** One day button per date (in date order), the active date selected. */
fun buildDays(dates: List<LocalDate>?, activeDate: LocalDate?): List<DayUiModel> =
    dates.orEmpty().distinct().sorted().map { date ->
        DayUiModel(
            date = date,
            topText = DateFormatter.INSTANCE.formatLocalDate("EEE", date).uppercase(Locale.US),
            middleText = date.dayOfMonth.toString(),
            bottomText = DateFormatter.INSTANCE.formatLocalDate("MMM", date).uppercase(Locale.US),
            selected = androidx.compose.runtime.mutableStateOf(date == activeDate),
        )
    }

/** A divider goes before the first day of each new month. */
fun arrangeDays(days: List<DayUiModel>): List<DayUiModel> {
    val arranged = ArrayList<DayUiModel>()
    days.forEachIndexed { index, day ->
        val previous = days.getOrNull(index - 1)?.date
        // The first day never gets a divider, since it has no previous day. The last day of one
        // month followed by the first of the next gets a divider between them.
        if (previous != null && day.date != null && previous.month != day.date.month) {
            arranged.add(DayUiModel(isDivider = true))
        }
        arranged.add(day)
    }
    return arranged
}

/** Today's button says so (todayLabel) in place of its weekday. */
fun labelDays(days: List<DayUiModel>, activeDate: LocalDate?, todayLabel: String): List<DayUiModel> {
    val today = AppSettings.getInstance().currentDate
    return days.map { day ->
        if (day.date == today && !day.isDivider) {
            // The rebuilt model keeps the same selected state object, so selection stays shared
            // with the original; only the top text changes.
            DayUiModel(day.date, todayLabel.uppercase(Locale.US), day.middleText, day.bottomText, false, day.selected)
        } else {
            day
        }
    }
}

/** Selects the day at index, and only it. */
fun selectDay(days: List<DayUiModel>, index: Int) {
    // The index counts dividers, as arrangeDays' output includes them. An index outside the list
    // clears every selection.
    days.forEachIndexed { i, day -> day.selected.value = i == index }
}

/** The index of the selected day, -1 without one. */
fun selectedDayIndex(days: List<DayUiModel>): Int = days.indexOfFirst { it.selected.value && !it.isDivider }

/** Whether the row shows the item at index now. */
fun isItemVisible(listState: LazyListState, index: Int): Boolean =
    listState.layoutInfo.visibleItemsInfo.any { it.index == index }

fun <T> isNotNullOrEmpty(list: List<T>?): Boolean = !list.isNullOrEmpty()
