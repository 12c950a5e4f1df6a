/*
 * Fills the shared search result list with theaters. The title is the theater's name, the subtitle
 * is built from its address, and a tap launches the theater's details from the hosting activity
 * when one is attached.
 */
package unnamed

import com.brabelio.R
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.model.core.Theater

/** The theaters that a search found: name, address and distance; a tap opens the theater. */
class TheaterResultsFragment : SearchResultsFragment<Theater>() {
    override val emptyLabel: Int = R.string.search_results_theaters_empty

    override fun getStateKey(): String = "TheaterResultsFragment"

    override fun title(item: Theater): String = item.name

    override fun subtitle(item: Theater): String {
        // Blank parts are dropped so no stray commas appear: a street and state with an empty city
        // give "street, state".
        val address = listOf(item.address.address1, item.address.city, item.address.state)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        // A distance of zero or less is treated as unknown and left off.
        return if (item.distance > 0) "$address  ${getString(R.string.search_result_distance, item.distance)}" else address
    }

    override fun open(item: Theater) {
        activity?.let { TheaterDetailsActivity.launch(it, item) }
    }
}
