/*
 * Reads one string from AppValues and trims it, so "  12 " gives "12" and a blank value gives "".
 */
package unnamed

/**
 * The offer the Go Now screen features, as the remote configuration names it
 * ("go_now_offer_id"); "" when none is configured, and the screen then features none.
 */
object OfferIdResolver {

    const val GO_NOW_OFFER_ID_KEY: ConfigKey = "go_now_offer_id"

    @JvmStatic
    fun resolve(values: AppValues): String = values.getString(GO_NOW_OFFER_ID_KEY, "").trim()
}
