/*
 * Models a movie as a Room row in table my_movies and as a kotlinx-serializable object, and turns
 * its raw fields into display text: format, runtime, rating, cast and status. The format getter
 * falls back to deriveFormatFromTitle, which sets a private flag so the title is parsed at most
 * once per instance. Release checks read the current date from AppSettings or from DateFormatter
 * with a CacheManager, and treat LocalDate.MIN as no date. updateRelatedTitles writes titles and
 * 3D flags into the related movies. Equality and hashing cover only the constructor properties.
 */
package com.brabelio.model.core

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import java.time.LocalDate
import java.util.regex.Pattern
import kotlin.math.floor
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AppSettings
import unnamed.CacheManager
import unnamed.CollectionUtils
import unnamed.DateFormatter
import unnamed.LocalDateSerializer
import unnamed.AppLogger
import unnamed.Person
import unnamed.ReviewsCollection
import unnamed.Video
import unnamed.createMatcher
import unnamed.equalsIgnoreCaseNonNull
import unnamed.isBlankOrNull

/**
 * Rows are keyed by id and tmsId together, so two rows may share an id if their tmsIds differ; the
 * extra index covers lookups by id alone.
 */
@Serializable
@Entity(
    tableName = "my_movies",
    primaryKeys = ["id", "tmsId"],
    indices = [Index(value = ["id"])]
)
data class Movie(
    var id: String = "",
    var tmsId: String = "",

    @Embedded(prefix = "poster_")
    var poster: Photo? = null,

    var title: String = "",

    @Serializable(with = LocalDateSerializer::class)
    var releaseDate: LocalDate = LocalDate.MIN,

    var runtime: Int = 0,
    var mpaaRating: String = "",
    var mpaaRatingComment: String = "",
    var genre: String = "",

    var synopsisShort: String = "",
    var synopsisLong: String = "",

    @Ignore @Transient var directors: MutableList<Person> = ArrayList(),
    @Ignore @Transient var cast: MutableList<Person> = ArrayList(),
    var photos: MutableList<Photo> = ArrayList(),
    @Ignore @Transient var videos: MutableList<Video> = ArrayList(),

    var fanBuzz: String = "",
    @Ignore var relatedMovies: List<Movie> = emptyList(),
    var titleAlias: String = "",

    var countCantWait: Int = 0,
    var countDontCare: Int = 0,
    var popularity: Int = 0,

    @Ignore @Transient var reviewsCollection: ReviewsCollection? = null

) : java.io.Serializable {

    /**
     * Set by deriveFormatFromTitle even when it finds nothing, so an empty format is not parsed
     * again; as a transient field it starts false again after deserialization.
     */
    @Ignore
    @Transient
    private var madeGetFormatFromTitleAttempt: Boolean = false

    /**
     * Set, on this movie and on the related one, only by updateRelatedTitles when a related
     * movie's format is Digital 3D or IMAX 3D.
     */
    @Ignore
    private var realD3Available: Boolean = false

    /**
     * Read by containsSponsorship; Room ignores it and it is not a constructor property, so equals
     * and hashCode skip it.
     */
    @Ignore
    val mobileSponsorshipLocations: MutableList<MobileSponsorship.SponsorshipTarget> = ArrayList()

    // Falls back to a format parsed from the title, attempted only once.
    var format: String = ""
        get() {
            // Reading format can write its backing field, so a plain read changes state; a format
            // stored before the first read is returned as is.
            if (field.isEmpty() && !madeGetFormatFromTitleAttempt) {
                field = deriveFormatFromTitle()
            }
            return field
        }

    val photoSummary: String
        get() {
            val summary = StringBuilder()
            // Joins the URLs of at most MAX_VPR_PHOTO_COUNT photos with "|", e.g. five photos give
            // "u0|u1|u2"; no photos give "".
            if (CollectionUtils.hasItems(photos)) {
                var i = 0
                while (i < MAX_VPR_PHOTO_COUNT && i < photos.size) {
                    if (i > 0) summary.append("|")
                    summary.append(photos[i].url)
                    i++
                }
            }
            return summary.toString()
        }

    val displayFormat: String
        get() {
            var displayFormatStr = this.format
            if (displayFormatStr.isNotEmpty()) {
                // Only two formats are renamed, via equalsIgnoreCaseNonNull: STANDARD_FORMAT
                // becomes "Standard" and "Digital 3D" becomes "3D"; any other value, such as "IMAX
                // 3D", passes through unchanged.
                if (displayFormatStr.equalsIgnoreCaseNonNull(STANDARD_FORMAT)) {
                    displayFormatStr = "Standard"
                } else if (displayFormatStr.equalsIgnoreCaseNonNull("Digital 3D")) {
                    displayFormatStr = "3D"
                }
            }
            return displayFormatStr
        }

    val runtimeString: String
        get() {
            var result = ""
            if (runtime > 0) {
                // Example: 135 gives hour 2 and minutes 15, so "2 hr 15 min"; 120 gives "2 hr"; 45
                // gives "45 min"; 0 or less gives "".
                val hour = floor(runtime.toDouble() / 60).toInt()
                val minutes = runtime % 60
                if (hour > 0) {
                    result = hour.toString() + " hr"
                    if (minutes > 0) result += " $minutes min"
                } else if (minutes > 0) {
                    result = "$minutes min"
                }
            }
            return result
        }

    val posterUrl: String
        get() = poster?.url ?: ""

    val ratingAndRuntime: String
        get() {
            var result = runtimeString
            val rating = mpaaRating
            if (!rating.isBlankOrNull()) {
                // The rating comes first, e.g. "PG-13, 2 hr 15 min", or just "PG-13" when
                // runtimeString is empty; with no rating the runtime text stays alone.
                result = if (!result.isBlankOrNull()) "$rating, $result" else rating
            } else if (result.isBlankOrNull()) {
                result = ""
            }
            return result
        }

    val castNames: String
        get() {
            var names = ""
            val len = cast.size
            // At most the first two cast members are named, so a cast of five still shows only two
            // names.
            if (len > 1) {
                names = cast[0].name + ", " + cast[1].name
            } else if (len == 1) {
                names = cast[0].name
            }
            return names
        }

    fun hasOpened(): Boolean {
        var opened = false
        if (releaseDate != LocalDate.MIN) {
            // Comparing with tomorrow counts a release dated today as opened; each call with a
            // real date writes a log line.
            val nextDay: LocalDate = AppSettings.getInstance().today().plusDays(1)
            opened = releaseDate.isBefore(nextDay)
            AppLogger.instance.log("MovieObjectLog",
                "hasMovieOpened $nextDay releaseDate $releaseDate results $opened for $title")
        }
        return opened
    }

    /**
     * Fills in only related movies whose title is blank, and only when this movie has a title;
     * entries that already have a title are left alone.
     */
    fun updateRelatedTitles() {
        if (!relatedMovies.isEmpty()) {
            for (m in relatedMovies) {
                if (!title.isBlankOrNull() && m.title.isBlankOrNull()) {
                    // Reading m.format on a blank-titled movie parses an empty title, which yields
                    // "" and sets its flag, so only a stored format reaches the when branches.
                    if (!m.format.isBlankOrNull()) {
                        // The when branches match exactly and case-sensitively, unlike
                        // displayFormat; an unmatched format copies this title unchanged.
                        when (m.format) {
                            "IMAX" -> m.title = "$title: The IMAX Experience"
                            "Digital 3D" -> {
                                m.title = "$title: in Digital 3D"
                                m.realD3Available = true
                                realD3Available = true
                            }
                            "IMAX 3D" -> {
                                m.title = "$title: An IMAX 3D Experience"
                                realD3Available = true
                                m.realD3Available = true
                            }
                            else -> m.title = title
                        }
                    } else {
                        m.title = title
                    }
                }
            }
        }
    }

    fun isReleasedAsOf(cacheManager: CacheManager): Boolean {
        var isReleased = false
        if (releaseDate != LocalDate.MIN) {
            val nowString: LocalDate = DateFormatter.currentDate(cacheManager)
            // True once the current date reaches the release date; a movie releasing today or
            // earlier yields true, the same sense as hasOpened.
            isReleased = nowString >= releaseDate
        }
        return isReleased
    }

    fun containsSponsorship(sponsorship: MobileSponsorship.SponsorshipTarget?): Boolean {
        // A null target is never in the list, so null gives false.
        return mobileSponsorshipLocations.contains(sponsorship)
    }

    fun matchesIdOrRelated(value: String): Boolean {
        var isMatched = false
        // The own id is compared only when non-empty; after that the related movies' ids are tried
        // with the same comparison, and the first hit ends the search.
        if (this.id.isNotEmpty()) {
            isMatched = this.id.equalsIgnoreCaseNonNull(value)
        }
        if (!isMatched && relatedMovies.isNotEmpty()) {
            isMatched = relatedMovies.any { it.id.equalsIgnoreCaseNonNull(value) }
        }
        return isMatched
    }

    fun deriveFormatFromTitle(): String {
        val result = if (title.isNotEmpty()) {
            // Longer formats are tested first so that "Hobbit HFR IMAX 3D" gives "HFR IMAX 3D"
            // rather than "IMAX" or "3D"; the \b boundaries stop "3d" from matching inside a word
            // such as "3dx".
            when {
                matchesPattern("\\bhfr imax 3d\\b", title) -> "HFR IMAX 3D"
                matchesPattern("\\bhfr imax\\b", title) -> "HFR IMAX"
                matchesPattern("\\bhfr 3d\\b", title) -> "HFR 3D"
                matchesPattern("\\bimax 3d\\b", title) -> "IMAX 3D"
                matchesPattern("\\bimax\\b", title) -> "IMAX"
                matchesPattern("\\b3d\\b", title) -> "3D"
                else -> ""
            }
        } else ""
        // Set after any outcome, including an empty title, so the format getter does not call this
        // again.
        madeGetFormatFromTitleAttempt = true
        return result
    }

    fun matchesPattern(pattern: String, title: String): Boolean {
        // The pattern is compiled case-insensitively on every call, so one derivation can compile
        // up to six patterns; a null matcher counts as no match.
        val p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val m = p.createMatcher(title)
        return m != null && m.find()
    }

    /**
     * Compares the same constructor properties that hashCode mixes, so equal objects hash alike;
     * format, the flags, sponsorships and the body review fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Movie) return false
        if (id != other.id) return false
        if (tmsId != other.tmsId) return false
        if (poster != other.poster) return false
        if (title != other.title) return false
        if (releaseDate != other.releaseDate) return false
        if (runtime != other.runtime) return false
        if (mpaaRating != other.mpaaRating) return false
        if (mpaaRatingComment != other.mpaaRatingComment) return false
        if (genre != other.genre) return false
        if (synopsisShort != other.synopsisShort) return false
        if (synopsisLong != other.synopsisLong) return false
        if (directors != other.directors) return false
        if (cast != other.cast) return false
        if (photos != other.photos) return false
        if (videos != other.videos) return false
        if (fanBuzz != other.fanBuzz) return false
        if (relatedMovies != other.relatedMovies) return false
        if (titleAlias != other.titleAlias) return false
        if (countCantWait != other.countCantWait) return false
        if (countDontCare != other.countDontCare) return false
        if (popularity != other.popularity) return false
        if (reviewsCollection != other.reviewsCollection) return false
        return true
    }

    /**
     * The lists are mutable and feed the hash, so changing them after storing a Movie in a
     * hash-based collection changes its hash there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tmsId.hashCode()
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + releaseDate.hashCode()
        result = 31 * result + runtime.hashCode()
        result = 31 * result + mpaaRating.hashCode()
        result = 31 * result + mpaaRatingComment.hashCode()
        result = 31 * result + genre.hashCode()
        result = 31 * result + synopsisShort.hashCode()
        result = 31 * result + synopsisLong.hashCode()
        result = 31 * result + directors.hashCode()
        result = 31 * result + cast.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + videos.hashCode()
        result = 31 * result + fanBuzz.hashCode()
        result = 31 * result + relatedMovies.hashCode()
        result = 31 * result + titleAlias.hashCode()
        result = 31 * result + countCantWait.hashCode()
        result = 31 * result + countDontCare.hashCode()
        result = 31 * result + popularity.hashCode()
        result = 31 * result + (reviewsCollection?.hashCode() ?: 0)
        return result
    }

    /**
     * Gives each field a tag and adds a tag plus name for every cast member and director; photos,
     * videos and related movies are left out.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("{Title} ").append(title)
        sb.append(" {Id} ").append(id)
        sb.append(" {TMS Id} ").append(tmsId)
        sb.append(" {Release Date} ").append(releaseDate)
        sb.append(" {RunTime} ").append(runtime)
        sb.append(" {Rating} ").append(mpaaRating)
        sb.append(" {Genre} ").append(genre)
        sb.append(" {synopsis} ").append(synopsisShort)
        sb.append("{synopsis long}").append(synopsisLong)
        for (p in cast) sb.append("{cast member}").append(p.name)
        for (p in directors) sb.append("{directors}").append(p.name)
        sb.append("{fanbuzz}").append(fanBuzz)
        return sb.toString()
    }

    companion object {
        /**
         * MAX_VPR_PHOTO_COUNT caps photoSummary, and STANDARD_FORMAT is the format text that
         * displayFormat shows as "Standard".
         */
        const val MAX_VPR_PHOTO_COUNT: Int = 3
        const val STANDARD_FORMAT: String = "35MM"
    }

    // what the older sign-in prompts show of a featured movie
    /** The movie's status: "Now playing" once opened, else "Opens" and its release date (none without a date). */
    val statusLabel: String?
        get() = when {
            // The US locale keeps the month abbreviation in English whatever the device locale is.
            releaseDate == LocalDate.MIN -> null
            hasOpened() -> "Now playing"
            else -> "Opens " + releaseDate.format(java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US))
        }

    /** The fans' score, 0 to 5: the share of the fans who can't wait among all who answered. */
    val ratingScore: Int
        get() {
            val answers = countCantWait + countDontCare
            // Example: 30 can't-wait and 10 don't-care answers give 5 * 30 / 40 = 3.75 in float,
            // which rounds to 4; with no answers it returns 0 instead of dividing by zero.
            return if (answers == 0) 0 else Math.round(5f * countCantWait / answers)
        }

    /** The movie's photos as the older screens list its images. */
    val images: List<unnamed.MovieImage>
        get() = photos.map { unnamed.MovieImage(it.url, "", it.caption) }

    // webpurchase
    /** The movie's code (its TMS id), as the older purchase screen keeps the last purchase's movie. */
    val code: String
        get() = tmsId

    // what the older reviews screen shows of the movie's reviews (filled from its reviews answer)
    /** The critics' reviews; null until the reviews have come. */
    @Ignore @Transient var criticReviews: List<unnamed.CriticReviewItem>? = null

    /** The fans' (audience) reviews; null until the reviews have come. */
    @Ignore @Transient var fanReviews: List<unnamed.AudienceReviewItem>? = null

    /** The critics' score: the share of fresh critic reviews, in percent (0 without any). */
    @Ignore @Transient var criticScore: Double = 0.0

    /** The release date given as a java.util.Date (the older code's dates); Long.MIN_VALUE is no date. */
    fun setReleaseDate(date: java.util.Date) {
        // Conversion uses the device's default time zone, so the local day can differ from the UTC
        // day of the same instant.
        releaseDate = if (date.time == Long.MIN_VALUE) LocalDate.MIN
        else date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    }
}
