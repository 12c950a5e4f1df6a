package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate

/** The date picker's row: its days (with dividers between months), or placeholders while loading. */
class CalendarUiModel(val isLoading: Boolean, val days: List<DayUiModel>)

/** One button of the date picker (weekday, day of month, month) or a divider; no date while loading. */
class DayUiModel(
    val date: LocalDate? = null,
    val topText: String = "",
    val middleText: String = "",
    val bottomText: String = "",
    val isDivider: Boolean = false,
    val selected: MutableState<Boolean> = mutableStateOf(false),
)
