/*
 * Serializable mutable holder for a theater list, its location and the update outcome, with every
 * field defaulting to empty, null or false.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import java.io.Serializable

data class TheaterListModel(
    var theaters: MutableList<Theater> = ArrayList(),
    var location: BrabelioLocation? = null,
    var updateResultCode: String = "",
    var updateSucceeded: Boolean = false,
    var googleLatLon: String = ""
) : BaseModel(), Serializable
