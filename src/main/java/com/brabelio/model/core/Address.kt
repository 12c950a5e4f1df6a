/*
 * Holds a theater's address and coordinates as mutable fields that default to empty strings or
 * zero. The extra read-only properties only forward to address1, postalCode, lat and lon, so
 * writes go through those four. country is declared in the body, so the generated equals,
 * hashCode, copy and toString leave it out.
 */
package com.brabelio.model.core

import java.io.Serializable

/**
 * A street address with its coordinates, as a theater's address is stored (the address_ columns
 * of favorite_theaters) and read from the backend.
 */
data class Address(
    var address1: String = "",
    var city: String = "",
    var state: String = "",
    var postalCode: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
) : Serializable {
    /** The names DefaultValues' address checks read: the street line, ZIP code and coordinates. */
    val street: String get() = address1
    val zipCode: String get() = postalCode
    val zip: String get() = postalCode
    val latitude: Double get() = lat
    val longitude: Double get() = lon

    /** The country, where the backend gives one; empty otherwise (the share text then leaves the region out). */
    var country: String = ""

    // the older purchase screen's address lines ("line 1, city, line 2, zip": the state is its second line)
    val addressLine1: String get() = address1
    val addressLine2: String get() = state
}
