package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalTime
import org.xml.sax.Attributes

/**
 * The performances of an answer's theaters (<thtr><mvs><mv id><prf sid sd st/></mv></mvs></thtr>),
 * each with its theater, its movie (by id), its date and its time, in the answer's order.
 */
class ShowtimesResultsBuilder : ResultsBuilder<MutableList<Performance>>() {

    override var results: MutableList<Performance> = mutableListOf()
    private val theaters = object : TheatersResultsBuilder() {
        override fun getText(): String = this@ShowtimesResultsBuilder.getText()
    }
    private var theater = Theater()
    private var movieId = ""
    private val theaterPerformances = mutableListOf<Performance>()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        theaters.onStartElement(name, attributes)
        when (name) {
            "thtr" -> theaterPerformances.clear()
            "mv" -> movieId = attributes?.getValue("id").orEmpty()
            "prf" -> {
                val date = runCatching { LocalDate.parse(attributes?.getValue("sd").orEmpty()) }.getOrNull() ?: return
                val time = runCatching { LocalTime.parse(attributes?.getValue("st").orEmpty()) }.getOrNull() ?: return
                theaterPerformances.add(
                    Performance(id = attributes?.getValue("sid").orEmpty(), date = date, time = time, movie = Movie(id = movieId))
                )
            }
        }
    }

    override fun onEndElement(name: String?) {
        theaters.onEndElement(name)
        if (name == "thtr") {
            theater = theaters.results.lastOrNull() ?: Theater()
            theaterPerformances.forEach { it.theater = theater }
            results.addAll(theaterPerformances)
            theaterPerformances.clear()
        }
    }
}
