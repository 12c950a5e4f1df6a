/*
 * Mutable nearby-place record whose fields default to empty, zero or a fresh Address.
 */
package unnamed

import com.brabelio.model.core.Address

data class NearbyPlace(
    var name: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var address: Address = Address(),
    var distance: Double = 0.0
)
