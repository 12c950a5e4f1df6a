/*
 * Plain sponsorship record whose constructor properties all have defaults, allowing no-argument
 * construction.
 */
package com.brabelio.model.core

import java.time.LocalDateTime
import unnamed.DisplayTimeRange

data class MobileSponsorship(
    var id: String = "",
    var movieList: String = "",
    var movie: Movie = Movie(),
    var caption: String = "",
    var attribution: String = "",
    var imageUrl: String = "",
    var displayTimeRange: DisplayTimeRange = DisplayTimeRange(
        LocalDateTime.MIN,
        LocalDateTime.MAX,
        ""
    )
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and each
     * copy starts with an empty list.
     */
    val targets = ArrayList<SponsorshipTarget>()

    enum class SponsorshipTarget {GONOW, MOVIELIST, THEATERPAGE}
}
