/*
 * Turns SAX events of an order-history answer into orders. Each opening prch element appends an
 * order built from its attributes. The closing ttl and nm elements that follow set the movie title
 * and theater name of the last order appended. Missing or unparsable values fall back to empty
 * text, to zero or to the performance's defaults, rather than stopping the parse.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalTime
import org.xml.sax.Attributes

/**
 * The orders of an order-history answer (each <prch id sid qty ttl thtrid mvid sd st> with its
 * <mv><ttl> and <thtr><nm>): its id, total and performance (id, date, time, theater and movie by id,
 * the movie's title and the theater's name) and whether it shows its details only (dtlsonly), in
 * the answer's order.
 */
class OrderResultsBuilder : ResultsBuilder<MutableList<Order>>() {

    /**
     * One entry per prch element, in document order; onEndElement writes into the last one.
     */
    override var results: MutableList<Order> = mutableListOf()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name != "prch" || attributes == null) return
        val performance = Performance(
            id = attributes.getValue("sid").orEmpty(),
            theater = Theater(id = attributes.getValue("thtrid").orEmpty()),
            movie = Movie(id = attributes.getValue("mvid").orEmpty()),
        )
        // Only ISO text parses: yyyy-MM-dd for the date, and HH:mm or HH:mm:ss for the time.
        // Anything else throws inside runCatching and leaves the field at its default.
        runCatching { LocalDate.parse(attributes.getValue("sd").orEmpty()) }.getOrNull()?.let { performance.date = it }
        runCatching { LocalTime.parse(attributes.getValue("st").orEmpty()) }.getOrNull()?.let { performance.time = it }
        // A ttl of "12.50" gives 12.5, and a missing or non-numeric one gives 0.0. dtlsonly is
        // true only for exactly "true", so "TRUE" gives false.
        results.add(
            Order(
                orderId = attributes.getValue("id").orEmpty(),
                total = attributes.getValue("ttl")?.toDoubleOrNull() ?: 0.0,
                performance = performance,
            ).apply { isDetailsOnly = attributes.getValue("dtlsonly") == "true" }
        )
    }

    // The show's movie title (<mv><ttl>) and theater name (<thtr><nm>) inside the order
    override fun onEndElement(name: String?) {
        // A ttl or nm that closes before the first prch has no order to fill, so it is ignored.
        val performance = results.lastOrNull()?.performance ?: return
        when (name) {
            "ttl" -> performance.movie.title = getText()
            "nm" -> performance.theater.name = getText()
        }
    }
}
