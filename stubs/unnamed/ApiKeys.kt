package unnamed

/**
 * Stands in for the keys the app's build ships for its backend and Google's web services, which
 * can't be had here: the partner id that the backend stand-in accepts, no Google key, and
 * the instant search's HTTP credentials.
 */
object ApiKeys {
    const val pid = "brabelio-android"
    const val googleApiKey = ""
    // The instant search's HTTP credentials: the partner id, no password (the stand-in asks none).
    const val apiUsername = pid
    const val apiPassword = ""
}
