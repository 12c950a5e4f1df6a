package com.brabelio.model.core

import kotlinx.serialization.Serializable

/**
 * Data class that models a barcode
 */
@Serializable
data class MobileBarcode(val code: String = "",
                         val imageUrl: String = "") : java.io.Serializable {

}
