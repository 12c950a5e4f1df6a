/*
 * Parses the theater answer as element events. Each event goes first to an inner theaters builder,
 * and show dates are then collected per theater. Each closed theater is registered with the
 * theater manager. When the theaters list closes, the results map is rebuilt from the nearest
 * theaters.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.xml.sax.Attributes

/**
 * The show dates of the theaters near a location: for each theater of the answer (handed to the
 * theater manager with the location), the dates of its performances (<prf sd="MM/dd/yyyy">),
 * ascending and each once, by theater id; at most as many theaters as the settings' maximum
 * theater count, nearest first.
 */
class TheaterCalendarResultsBuilder(
    private val values: ValueConfigs,
    private val location: BrabelioLocation?,
    private val theaterManager: TheaterManager,
) : ResultsBuilder<MutableMap<String, List<LocalDate>>>() {

    override var results: MutableMap<String, List<LocalDate>> = linkedMapOf()
    // Reads the theaters from the same elements, with this builder's element text.
    private val theaters = object : TheatersResultsBuilder() {
        override fun getText(): String = this@TheaterCalendarResultsBuilder.getText()
    }
    /**
     * A sorted set, so each theater's dates come out ascending with duplicates dropped.
     */
    private var dates = sortedSetOf<LocalDate>()
    private val datesById = HashMap<String, List<LocalDate>>()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        theaters.onStartElement(name, attributes)
        // The start of a theater resets the date set. A performance date not in MM/dd/yyyy form is
        // skipped rather than failing the parse.
        when (name) {
            "thtr" -> dates = sortedSetOf()
            "prf" -> attributes?.getValue("sd")?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)) }.getOrNull() }?.let { dates.add(it) }
        }
    }

    override fun onEndElement(name: String?) {
        // The inner builder sees the end first, so its newest theater is complete when it is read
        // below.
        theaters.onEndElement(name)
        when (name) {
            "thtr" -> theaters.results.lastOrNull()?.let {
                theaterManager.addTheater(it, location)
                datesById[it.id] = dates.toList()
            }
            "thtrs" -> {
                results.clear()
                // Theaters are sorted by ascending distance and cut to the maximum. With five
                // theaters and a maximum of three, only the three nearest stay, kept in that order
                // by the map's insertion order.
                theaters.results.sortedBy(Theater::distance).take(values.maxTheaterCount)
                    .forEach { results[it.id] = datesById[it.id].orEmpty() }
            }
        }
    }
}
