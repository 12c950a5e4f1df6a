/*
 * Builds movies from SAX events: a start tag opens a movie, child end tags fill its fields, and
 * the closing tag appends it to results.
 */
package unnamed

import com.brabelio.model.core.Movie
import java.time.LocalDate
import org.xml.sax.Attributes

/**
 * The movies recommended to the signed-in user (each <mv id tmsid> with its title, rating,
 * runtime, release date and genre), in the answer's order.
 */
class RecommendationsResultsBuilder : ResultsBuilder<MutableList<Movie>>() {

    override var results: MutableList<Movie> = mutableListOf()
    private var reading: Movie? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name == "mv") {
            reading = Movie(id = attributes?.getValue("id").orEmpty(), tmsId = attributes?.getValue("tmsid").orEmpty())
        }
    }

    override fun onEndElement(name: String?) {
        // End tags outside a movie are ignored.
        val current = reading ?: return
        when (name) {
            "ttl" -> current.title = getText()
            "rtg" -> current.mpaaRating = getText()
            "rt" -> current.runtime = getText().toIntOrNull() ?: 0
            "rldt" -> runCatching { LocalDate.parse(getText()) }.getOrNull()?.let { current.releaseDate = it }
            "gnr" -> current.genre = getText()
            "mv" -> {
                results.add(current)
                reading = null
            }
        }
    }
}
