/*
 * Holds one showing as a mutable data class whose alias properties forward to the same few
 * constructor fields. The defaults are empty strings, empty lists, LocalDate.MIN and
 * LocalTime.MIN. An unset showing therefore has a valid but meaningless date and time. Derived
 * values read from those fields on each access: dateTime joins date and time, and isRestricted
 * checks whether either restriction bound is set.
 */
package com.brabelio.model.core

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * One showing of a movie at a theater: its session id, show date and start time, the theater and
 * the movie, whether it is sold out, the movie message and a sales restriction (start, end and its
 * message), with the ids of its amenities. The parsers and screens of different versions name the
 * same values differently (showDate/startDate for the date, showTime/startTime for the time,
 * sessionId/showtimeId for the id, mm/movieMessage, startDateTime/endDateTime/message for the
 * restriction, attributeIds/amenityCodes for the tags): each name reads and writes the same field.
 */
data class Performance(
    var id: String = "",
    var date: LocalDate = LocalDate.MIN,
    var time: LocalTime = LocalTime.MIN,
    var theater: Theater = Theater(),
    var movie: Movie = Movie(),
    var amenities: MutableList<Amenity> = ArrayList(),
    var isSoldOut: Boolean = false,
    var movieMessage: String = "",
    var restrictionStart: LocalDateTime? = null,
    var restrictionEnd: LocalDateTime? = null,
    var restrictionMessage: String = "",
    var tags: MutableList<String> = ArrayList(),
) : Serializable {

    /** Label of the showtime's button when the theater sells it through express access. */
    var buttonLabel: String = ""

    /**
     * buttonLabel, isExpress, isCollapsible and rowCount are declared in the body. equals,
     * hashCode and copy() ignore them, and copy() resets them to their defaults.
     */
    var isExpress: Boolean = false

    var isCollapsible: Boolean = false

    /** Seat rows the seat map reports for the auditorium, as the checkout passes it on. */
    var rowCount: String? = null

    /**
     * showDate and startDate both write date, so setting one changes what the other reads.
     */
    var showDate: LocalDate
        get() = date
        set(value) { date = value }

    var startDate: LocalDate
        get() = date
        set(value) { date = value }

    /**
     * showTime and startTime share time in the same way.
     */
    var showTime: LocalTime
        get() = time
        set(value) { time = value }

    var startTime: LocalTime
        get() = time
        set(value) { time = value }

    var sessionId: String
        get() = id
        set(value) { id = value }

    var showtimeId: String
        get() = id
        set(value) { id = value }

    var mm: String
        get() = movieMessage
        set(value) { movieMessage = value }

    var startDateTime: LocalDateTime?
        get() = restrictionStart
        set(value) { restrictionStart = value }

    var endDateTime: LocalDateTime?
        get() = restrictionEnd
        set(value) { restrictionEnd = value }

    var message: String
        get() = restrictionMessage
        set(value) { restrictionMessage = value }

    /**
     * attributeIds and amenityCodes return the same mutable tags list, so adding through either
     * name changes it for both.
     */
    val attributeIds: MutableList<String>
        get() = tags

    val amenityCodes: MutableList<String>
        get() = tags

    /** The day the sales restriction ends, or the show date when there is none. */
    val endDate: LocalDate
        get() = restrictionEnd?.toLocalDate() ?: date

    /**
     * Follows the current theater, so replacing theater changes it.
     */
    val theaterId: String
        get() = theater.id

    /** Sales are restricted for this showing (the backend sent a restriction). */
    val isRestricted: Boolean
        get() = restrictionStart != null || restrictionEnd != null

    /** The show date and start time together. */
    val dateTime: LocalDateTime
        get() = LocalDateTime.of(date, time)

    /**
     * Each read builds a new LocalDateTime from date and time; with the defaults it is
     * LocalDateTime.MIN.
     */
    val showDateTime: LocalDateTime
        get() = dateTime

    val showtime: LocalDateTime
        get() = dateTime
}
