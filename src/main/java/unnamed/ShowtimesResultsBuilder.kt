/*
 * Collects performances from a SAX-style answer. Every element event is also forwarded to an
 * embedded TheatersResultsBuilder, which reads this builder's text. Performances wait in a pending
 * list until their theater closes. On each closing thtr, the theater that builder produced last is
 * set on the pending performances, which then join results.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.xml.sax.Attributes

/**
 * The performances of an answer's theaters (<thtr><mvs><mv id><prf sid sd st/></mv></mvs></thtr>),
 * each with its theater, its movie (its id, title, rating and runtime), its date (MM/dd/yyyy) and
 * its time (h:mm a), in the answer's order.
 */
class ShowtimesResultsBuilder : ResultsBuilder<MutableList<Performance>>() {

    override var results: MutableList<Performance> = mutableListOf()
    private val theaters = object : TheatersResultsBuilder() {
        override fun getText(): String = this@ShowtimesResultsBuilder.getText()
    }
    private var theater = Theater()
    private var showMovie: Movie? = null
    private val theaterPerformances = mutableListOf<Performance>()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        theaters.onStartElement(name, attributes)
        when (name) {
            "thtr" -> theaterPerformances.clear()
            "mv" -> showMovie = Movie(id = attributes?.getValue("id").orEmpty())
            "prf" -> {
                // the show date and time as the app's performance parsers read them (MM/dd/yyyy, h:mm a)
                val date = runCatching { LocalDate.parse(attributes?.getValue("sd").orEmpty(), SHOW_DATE) }.getOrNull() ?: return
                // A performance whose date or time does not match the patterns is dropped by the
                // return; for example, a time of 7:05 PM parses but 19:05 does not.
                val time = runCatching { LocalTime.parse(attributes?.getValue("st").orEmpty(), SHOW_TIME) }.getOrNull() ?: return
                // A performance outside any movie gets a blank Movie.
                theaterPerformances.add(
                    Performance(id = attributes?.getValue("sid").orEmpty(), date = date, time = time, movie = showMovie ?: Movie())
                )
            }
        }
    }

    /**
     * Movie fields are set on the closing tag, once the element's text is complete. A runtime that
     * is not a number keeps the old value.
     */
    override fun onEndElement(name: String?) {
        // the movie's title, rating and runtime (<mv><ttl><rtg><rt>)
        showMovie?.let { current ->
            when (name) {
                "ttl" -> current.title = getText()
                "rtg" -> current.mpaaRating = getText()
                "rt" -> current.runtime = getText().toIntOrNull() ?: current.runtime
                "mv" -> showMovie = null
            }
        }
        // The theaters builder must see the end first, so that lastOrNull below includes the
        // theater just closed; when it has none, a blank Theater is used.
        theaters.onEndElement(name)
        if (name == "thtr") {
            theater = theaters.results.lastOrNull() ?: Theater()
            theaterPerformances.forEach { it.theater = theater }
            // Performances outside any thtr are never added, since only a closing thtr moves them
            // into results.
            results.addAll(theaterPerformances)
            theaterPerformances.clear()
        }
    }

    private companion object {
        val SHOW_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
        val SHOW_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    }
}
