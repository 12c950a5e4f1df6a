/*
 * Reads theaters from an XML answer in the style of a SAX handler, holding one current theater at
 * a time. The start of each thtr element creates a theater from its attributes. Closing child tags
 * then set fields from their text, and closing thtr hands the finished theater to onTheater, which
 * subclasses override.
 */
package unnamed

import com.brabelio.model.core.Theater
import org.xml.sax.Attributes

/**
 * Reads the theaters of an answer (each <thtr id tmsid chainid tz isticketing> with its name,
 * street, city, state, postal code, coordinates and phone) into a list, in the answer's order.
 */
open class TheatersResultsBuilder : ResultsBuilder<MutableList<Theater>>() {

    /**
     * The collected theaters; subclasses may replace this list.
     */
    override var results: MutableList<Theater> = mutableListOf()
    private var theater: Theater? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name == "thtr") {
            // Missing attributes become empty strings, and ticketing is on only for exactly
            // "true".
            theater = Theater(
                id = attributes?.getValue("id").orEmpty(),
                tmsId = attributes?.getValue("tmsid").orEmpty(),
                chainId = attributes?.getValue("chainid").orEmpty(),
                timeZoneString = attributes?.getValue("tz").orEmpty(),
                isTicketingEnabled = attributes?.getValue("isticketing") == "true",
            )
        }
    }

    override fun onEndElement(name: String?) {
        // End tags outside a theater are ignored.
        val current = theater ?: return
        when (name) {
            "nm" -> current.name = getText()
            "adr1" -> current.address.address1 = getText()
            "cty" -> current.address.city = getText()
            "st" -> current.address.state = getText()
            "pc" -> current.address.postalCode = getText()
            "lat" -> current.address.lat = getText().toDoubleOrNull() ?: 0.0
            "lon" -> current.address.lon = getText().toDoubleOrNull() ?: 0.0
            "phn" -> current.phoneNumber = getText()
            "thtr" -> {
                // Cleared first, so tags after the close can't change the finished theater.
                theater = null
                onTheater(current)
            }
        }
    }

    /** Takes a theater read in full. */
    protected open fun onTheater(theater: Theater) {
        results.add(theater)
    }
}
