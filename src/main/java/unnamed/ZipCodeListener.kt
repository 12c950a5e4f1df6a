/*
 * One callback, handed the submitted zip code as a String.
 */
package unnamed

/** Told when the user searches by a zip code, to look for theaters near it. */
interface ZipCodeListener {
    fun onZipCodeSubmitted(zipCode: String)
}
