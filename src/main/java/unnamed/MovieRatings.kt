/*
 * Any Set is accepted; the default empty EnumSet iterates in declaration order, which is also the
 * menu order. The display text differs from the constant name only for PG13, NC17 and UNRATED.
 */
package unnamed

import java.util.EnumSet

/**
 * The MPAA ratings that a movie list is narrowed to (the rating filter of the movies tabs); an
 * empty set means no rating filter is chosen.
 */
class MovieRatings(val ratings: Set<Rating> = EnumSet.noneOf(Rating::class.java)) {

    /** The ratings the filter menu offers, in menu order, each with the text the filter label shows. */
    enum class Rating(private val displayText: String) {
        G("G"),
        PG("PG"),
        PG13("PG-13"),
        R("R"),
        NC17("NC-17"),
        UNRATED("Unrated");

        fun getDisplayText(): String = displayText
    }
}
