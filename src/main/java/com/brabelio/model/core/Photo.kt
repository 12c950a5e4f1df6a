package com.brabelio.model.core

import kotlinx.serialization.Serializable

/**
 * Data class that models a photo
 */
@Serializable
data class Photo(var imageUrl: String = "",
                 var copyright: String = "",
                 var caption: String = ""):java.io.Serializable
