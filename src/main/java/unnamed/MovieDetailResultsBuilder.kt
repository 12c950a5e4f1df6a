/*
 * Turns SAX callbacks into one Movie. An mv start opens it in reading, nested start tags add cast
 * members, photos and videos, and end tags set text fields from getText. The first mv's end sets
 * results and the read flag, which turns later movies away.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Photo
import java.time.LocalDate
import org.xml.sax.Attributes

/**
 * One movie's information (the answer's <mv id tmsid> with its title, rating, runtime, release
 * date, genre, synopsis <syn> and cast <ct>, each member <mb id imagehref> with its name <nm>,
 * its photos <phs>, each <ph href>, and its videos <vds>, each <vd id ttl url>);
 * an answer without a movie gives an empty one.
 */
class MovieDetailResultsBuilder : ResultsBuilder<Movie>() {

    override var results: Movie = Movie()
    private var reading: Movie? = null
    /**
     * Once true, later mv starts are ignored. reading then stays null, so every nested element of
     * those movies is skipped too.
     */
    private var read = false
    /**
     * The cast member being read: nm sets its name and the mb end adds it to the cast.
     */
    private var member: Person? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name == "mv" && !read) {
            reading = Movie(id = attributes?.getValue("id").orEmpty(), tmsId = attributes?.getValue("tmsid").orEmpty())
        } else if (name == "mb" && reading != null) {
            member = Person(id = attributes?.getValue("id").orEmpty(), profileImageUrl = attributes?.getValue("imagehref").orEmpty())
        } else if (name == "ph" && reading != null) {
            reading?.photos?.add(Photo(imageUrl = attributes?.getValue("href").orEmpty()))
        } else if (name == "vd" && reading != null) {
            reading?.videos?.add(
                Video(
                    id = attributes?.getValue("id").orEmpty(),
                    title = attributes?.getValue("ttl").orEmpty(),
                    url = attributes?.getValue("url").orEmpty(),
                )
            )
        }
    }

    override fun onEndElement(name: String?) {
        val current = reading ?: return
        // A non-numeric rt gives 0, e.g. "118" gives 118 and "2h" gives 0. An rldt not in ISO
        // yyyy-MM-dd form leaves the release date as it was. nm and mb act only while a member is
        // open.
        when (name) {
            "ttl" -> current.title = getText()
            "rtg" -> current.mpaaRating = getText()
            "rt" -> current.runtime = getText().toIntOrNull() ?: 0
            "rldt" -> runCatching { LocalDate.parse(getText()) }.getOrNull()?.let { current.releaseDate = it }
            "gnr" -> current.genre = getText()
            "syn" -> current.synopsisLong = getText()
            "nm" -> member?.name = getText()
            "mb" -> member?.let { current.cast.add(it) }.also { member = null }
            "mv" -> {
                // results changes only here, so an answer without an mv keeps the empty Movie
                // created above.
                results = current
                reading = null
                read = true
            }
        }
    }
}
