package unnamed

/**
 * Stands in for the keys the app's build ships for its backend and Google's web services, which
 * can't be had here: the partner id that the backend stand-in accepts, and no Google key.
 */
object ApiKeys {
    const val pid = "brabelio-android"
    const val googleApiKey = ""
}
