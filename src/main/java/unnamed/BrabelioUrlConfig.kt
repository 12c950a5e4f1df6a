/*
 * Builds the FRDI operation URLs on top of UrlConfig. Each public getter gives operation a config
 * key and an op query. Operation puts that query on the FRDI gateway base and hands the key and
 * this default to getCustomerOperationsUrl. The build flag is passed through unchanged to both
 * calls. Some results still hold a %d or %s that the caller fills in with String.format. Search
 * text is encoded and appended after the key is resolved, so a configured URL for that key still
 * receives the &q parameter.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's URL configuration under the name the screens and the FRDI service inject: the same
 * configuration as UrlConfig (built from the same config map and values), whose URLs it serves,
 * with the FRDI service's own operations (each configurable like UrlConfig's, by its key's full
 * "Url_apig" URL or "_part_apig" query).
 */
@Singleton
class BrabelioUrlConfig @Inject constructor(
    configMap: ConfigMap,
    values: ValueConfigs,
) : UrlConfig(configMap, values) {

    /**
     * The default URL is the FRDI gateway base plus "?op=" and the query. For example, "purchase"
     * gives base?op=purchase before the key's configuration is applied.
     */
    private fun operation(key: ConfigKey, query: String, build: Boolean): String =
        getCustomerOperationsUrl(key, getApiGatewayBaseFrdiUrl(build) + "?op=" + query, build)

    /** The movie lists of the home screen: now playing, opening this week and coming soon. */
    fun getHomeUrl(build: Boolean = false): String =
        operation("FrdiHome", "editoriallookupbymultilistname&listname=NowPlayingByPopularity|OpeningThisWeek|ComingSoonSearch", build)

    /** Movies, theaters and people matching the text. */
    fun getSearchUrl(searchText: String, build: Boolean = false): String =
        operation("FrdiSearch", "contentsearch", build) + "&q=" + Uri.encode(searchText)

    /** Theaters matching the text. */
    fun getSearchTheatersUrl(searchText: String, build: Boolean = false): String =
        operation("FrdiSearchTheaters", "contentsearch&entitytype=theater", build) + "&q=" + Uri.encode(searchText)

    /** The signed-in user's recommended movies; the %d takes the page size. */
    fun getRecommendationsUrl(build: Boolean = false): String =
        operation("FrdiRecommendations", "movierecommendations&pagesize=%d", build)

    /** A performer's details and movies; the %s takes the performer's id. */
    fun getMovieDetailsUrl(build: Boolean = false): String =
        operation("FrdiPersonLookup", "personlookup&personid=%s", build)

    /**
     * No placeholder or parameter is added, so the URL is used as it is resolved for its key.
     */
    fun getMovieRatingUrl(build: Boolean = false): String =
        operation("FrdiMovieRating", "movieratingsave", build)

    fun getPurchaseUrl(build: Boolean = false): String =
        operation("FrdiPurchase", "purchase", build)

    fun getCustomerSettingsUrl(build: Boolean = false): String =
        operation("FrdiCustomerSettings", "customersettingslookup", build)

    fun getShareMovieUrl(build: Boolean = false): String =
        operation("FrdiShareMovie", "moviesharebyemail", build)
}
