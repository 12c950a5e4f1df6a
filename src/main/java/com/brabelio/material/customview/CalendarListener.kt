/*
 * Implementers get the date and its ready-made label, so they need not format the day themselves.
 */
package com.brabelio.material.customview

import java.time.LocalDate

/** Told which day the user picked in the showtimes calendar, with the label the calendar shows for it. */
interface CalendarListener {
    fun onDateSelected(date: LocalDate, displayDate: String)
}
