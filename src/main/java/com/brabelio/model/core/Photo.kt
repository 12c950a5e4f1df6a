package com.brabelio.model.core

import kotlinx.serialization.Serializable

/**
 * Data class that models a photo
 */
@Serializable
data class Photo(var imageUrl: String = "",
                 var copyright: String = "",
                 var caption: String = ""):java.io.Serializable {
    /** The photo's address under the name Movie and the parsers read it (poster.url). */
    val url: String get() = imageUrl
}
