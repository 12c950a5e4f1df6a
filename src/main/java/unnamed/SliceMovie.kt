/*
 * Plain mutable holder: the scores stay null and the icons -1 until the summary fills them, and
 * hasScores is false while either score is missing.
 */
package unnamed

/**
 * A movie as the assistant slices show it: id, title and poster, and, once its review summary is
 * in, the critics' and the audience's scores with the icons of their ratings (-1: no icon).
 */
class SliceMovie {
    var id: String = ""
    var title: String = ""
    var posterUrl: String = ""
    var criticScore: Int? = null
    var audienceScore: Int? = null
    var criticIconRes: Int = -1
    var audienceIconRes: Int = -1

    /** Whether the review summary gave this movie both scores. */
    fun hasScores(): Boolean = criticScore != null && audienceScore != null
}
