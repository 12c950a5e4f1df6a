package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater

/**
 * The theaters near a location: each theater of the answer is handed to the theater manager with
 * the location (which gives it its distance), and the list keeps the nearest ones, at most as many
 * as the settings' maximum theater count, nearest first.
 */
class TheatersByLocationResultsBuilder(
    private val values: ValueConfigs,
    private val location: BrabelioLocation?,
    private val theaterManager: TheaterManager,
) : TheatersResultsBuilder() {

    override fun onTheater(theater: Theater) {
        theaterManager.addTheater(theater, location)
        super.onTheater(theater)
    }

    override fun onEndElement(name: String?) {
        super.onEndElement(name)
        if (name == "thtrs") {
            val nearest = results.sortedBy { it.distance }.take(values.maxTheaterCount)
            results = nearest.toMutableList()
        }
    }
}
