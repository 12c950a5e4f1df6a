package com.brabelio.model.core

import java.io.Serializable

/**
 * A feature of a theater or a performance (reserved seating, a premium format, ...), by its id,
 * with the name and description shown for it.
 */
data class Amenity(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    /** Place in the theater's amenity list; DefaultValues.amenityComparator sorts by it, then by name. */
    var order: Int = 0,
) : Serializable
