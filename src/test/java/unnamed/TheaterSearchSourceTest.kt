/*
 * Registers two theaters and saves a third as a favorite in one TheaterManager, then checks which
 * ids its fetchTheaters callback reports, in order, for each search text: name, city, postal code
 * and street all match, padding and case are ignored, and blank or null text finds nothing.
 */
package unnamed

import com.brabelio.model.core.Address
import com.brabelio.model.core.Theater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's local theaters: those met in this run that the search text names. */
@RunWith(RobolectricTestRunner::class)
class TheaterSearchSourceTest {

    /**
     * Every theater gets the same street, so a street search reaches all of them.
     */
    private fun theater(id: String, name: String, city: String, zip: String) =
        Theater(id = id, name = name).apply { address = Address(address1 = "1 Main St", city = city, postalCode = zip) }

    private fun found(manager: TheaterManager, text: String?): List<String> {
        val ids = ArrayList<String>()
        manager.fetchTheaters(text) { ids.add(it.id) }
        return ids
    }

    @Test
    fun findsByNameOrAddressInAnyCaseAndNoneForBlankText() {
        val manager = TheaterManager()
        manager.register(listOf(theater("1", "Harbor 12", "Springfield", "12345"), theater("2", "Grand Cinema", "Shelbyville", "54321")))
        manager.saveFavorites(listOf(theater("3", "Lakeside", "Capital City", "99999")))

        assertEquals(listOf("1"), found(manager, "harbor"))
        assertEquals(listOf("2"), found(manager, " SHELBY "))
        assertEquals(listOf("3"), found(manager, "99999"))
        // The saved favorite answers too, after both registered theaters.
        assertEquals(listOf("1", "2", "3"), found(manager, "main st"))
        assertEquals(emptyList<String>(), found(manager, "  "))
        assertEquals(emptyList<String>(), found(manager, null))
    }
}
