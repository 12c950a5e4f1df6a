/*
 * Builds a month picker and a day picker, starting them at the stored birthday or at the first of
 * January when there is none. The day picker's upper bound follows the month picker. On save, the
 * picked month and day are joined with the current year and handed to the host activity.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabelio.R
import java.text.DateFormatSymbols
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Lets the user pick a birthday's month and day. The current birthday comes in the arguments as
 * "birthday" (milliseconds, 0 for none); the chosen date goes to the host activity, which must be
 * a [Listener]. The year of the date given back is the current year.
 */
class BirthdayPickerDialog : DialogFragment() {

    interface Listener {
        fun onBirthdaySelected(birthday: LocalDate?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_birthday_picker, null)
        // The layout must contain both pickers, or the !! throws.
        val monthPicker = view.findViewById<NumberPicker>(R.id.month_picker)!!
        val dayPicker = view.findViewById<NumberPicker>(R.id.day_picker)!!

        // getLong gives 0 when the key is absent, so a missing argument and "none" look the same.
        val millis = arguments?.getLong("birthday") ?: 0L
        // The millis are read in the device's zone, so a value at UTC midnight can land on the day
        // before in a zone west of UTC.
        val birthday = if (millis > 0L) Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() else null

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // getMonths() holds 13 entries, the last one empty; copyOf(12) keeps one label for each of
        // the values 1 to 12.
        monthPicker.displayedValues = DateFormatSymbols.getInstance().months.copyOf(12)
        monthPicker.wrapSelectorWheel = false
        // Without a birthday the picker starts at January.
        monthPicker.value = birthday?.monthValue ?: 1

        dayPicker.minValue = 1
        dayPicker.wrapSelectorWheel = false
        // Must run before the day picker's value is set, since a NumberPicker clamps its value to
        // maxValue.
        fun limitDays() {
            // February allows the 29th, since the year of a birthday is not asked.
            dayPicker.maxValue = java.time.Month.of(monthPicker.value).maxLength()
        }
        limitDays()
        dayPicker.value = birthday?.dayOfMonth ?: 1
        // Going from 31 in January to April lowers maxValue to 30, and the picker pulls the day
        // down to 30.
        monthPicker.setOnValueChangedListener { _, _, _ -> limitDays() }

        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.birthday_picker_title)
            .setView(view)
            .setPositiveButton(R.string.birthday_picker_save) { _, _ ->
                val year = LocalDate.now().year
                val month = monthPicker.value
                // A 29 February picked in a year that is not a leap year becomes the 28th, since
                // LocalDate.of would reject the 29th.
                val day = minOf(dayPicker.value, java.time.YearMonth.of(year, month).lengthOfMonth())
                (activity as? Listener)?.onBirthdaySelected(LocalDate.of(year, month, day))
            }
            .setNegativeButton(R.string.birthday_picker_cancel, null)
            .create()
    }
}
