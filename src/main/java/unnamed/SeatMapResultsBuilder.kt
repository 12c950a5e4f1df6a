/*
 * Builds a SeatMap from SAX element callbacks. A seatmap element starts a new map, each later seat
 * element is added to it, and an error element drops the result. When the seatmap element closes,
 * its seats go to SeatMapHelper.remember.
 */
package unnamed

import org.xml.sax.Attributes

/**
 * The answer to a seat map lookup: the <seatmap> with its size, offset and background, and each
 * <seat> (id, row, col, x, y, w, h, status, and for a linked block its place, block type and
 * count); an <error> answer (no seat map for the showtime) gives none.
 */
class SeatMapResultsBuilder : ResultsBuilder<SeatMap?>() {

    override var results: SeatMap? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        // A seat met while results is null, before any seatmap or after an error, is dropped. A
        // missing status becomes Taken and a missing type becomes None.
        when (name) {
            "seatmap" -> results = SeatMap(
                width = number(attributes, "width"),
                height = number(attributes, "height"),
                offsetX = number(attributes, "offsetx"),
                offsetY = number(attributes, "offsety"),
                backgroundUrl = attributes?.getValue("background").orEmpty()
            )
            "seat" -> results?.seats?.add(
                Seat(
                    id = attributes?.getValue("id").orEmpty(),
                    row = attributes?.getValue("row").orEmpty(),
                    col = attributes?.getValue("col").orEmpty(),
                    x = number(attributes, "x"),
                    y = number(attributes, "y"),
                    width = number(attributes, "w"),
                    height = number(attributes, "h"),
                    status = SeatStatus.from(attributes?.getValue("status")),
                    seatType = SeatType.from(attributes?.getValue("type")),
                    group = attributes?.getValue("group")?.takeIf { it.isNotEmpty() }?.let {
                        // An empty group name means no group; a count that isn't a whole number,
                        // such as "2.5", becomes null.
                        SeatGroup(it, attributes.getValue("count")?.toIntOrNull())
                    }
                )
            )
            "error" -> results = null
        }
    }

    override fun onEndElement(name: String?) {
        // the seat images drawn next tell each seat's status
        if (name == "seatmap") results?.let { SeatMapHelper.remember(it.seats) }
    }

    /**
     * Missing or unparsable values become 0.0; for example "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private fun number(attributes: Attributes?, name: String): Double = attributes?.getValue(name)?.toDoubleOrNull() ?: 0.0
}
