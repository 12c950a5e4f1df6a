/*
 * Requests the configuration document from UrlConfig's address on every call and caches nothing.
 * fetch also merges the document's plain values into ConfigMap, fetchConfiguration hands back the
 * raw object, and getHomeScreenConfiguration turns its homeSections list into section models. All
 * three share configurationCall. Its parser turns a failed status, an empty body or unreadable
 * JSON into a failure, which each caller reports as null.
 */
package unnamed

import com.brabelio.compose.home.HomeSection
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's remote configuration: one JSON object of named values, loaded from the configuration
 * address (UrlConfig). Each fetch takes its plain values into the configuration map (where the
 * feature switches and URLs read them, over the build's values) and answers with the version
 * requirements it names (minimumVersion, latestVersion); a failed load answers null and leaves the
 * map as it was.
 */
@Singleton
open class ConfigurationRepository @Inject constructor(
    private val configMap: ConfigMap,
    private val urls: UrlConfig
) {

    open fun fetch(listener: RepositoryResultsListener<UpdateResult>) {
        configurationCall().enqueue2 { _, result ->
            val config = (result as? NetworkResult.Success)?.value as? JsonObject
            listener.onResult(if (config == null) null else apply(config))
        }
    }

    /** The configuration document as it came (null when it did not load). */
    open fun fetchConfiguration(listener: RepositoryResultsListener<JsonObject>) {
        // Unlike fetch, this writes nothing into ConfigMap.
        configurationCall().enqueue2 { _, result ->
            listener.onResult((result as? NetworkResult.Success)?.value as? JsonObject)
        }
    }

    /**
     * The home screen's sections, in the order the configuration's "homeSections" list names them
     * (each a type with its title, subtitle and, for a promo, its link, for the movie, theater and
     * showtime lists their counts; unknown types are left out); null when the configuration did
     * not load.
     */
    open fun getHomeScreenConfiguration(listener: RepositoryResultsListener<HomeScreenConfigurationResponse>) {
        // This call also leaves ConfigMap unchanged.
        configurationCall().enqueue2 { _, result ->
            val config = (result as? NetworkResult.Success)?.value as? JsonObject
            listener.onResult(if (config == null) null else HomeScreenConfigurationResponse(homeSections(config)))
        }
    }

    fun homeSections(config: JsonObject): HomeScreenConfiguration {
        // A missing homeSections key gives null here, which becomes an empty configuration below.
        val sections = config.getAsJsonArray(HOME_SECTIONS_KEY)?.mapNotNull { element ->
            val item = element.asJsonObject
            // A missing or non-primitive field reads as an empty string. number accepts numbers or
            // numeric text, so 7 and "7" both give 7, while "many" gives the default.
            fun text(key: String) = item.get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            fun number(key: String, default: Int) = item.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: default
            // For example, {"type":"coming_soon_movies_list"} with no max_count becomes a
            // GridSection of 20. An unknown type gives null, which mapNotNull drops.
            val section = when (text("type")) {
                "promo" -> HomeSection.Promo(text("actionUrl"))
                "purchases" -> HomeSection.Purchases()
                "concessions" -> HomeSection.Concessions()
                "offers" -> HomeSection.Offers()
                "banner" -> HomeSection.Banner()
                // The movie and theater lists, at most max_count items (10, 20 and 5 when not given)
                "featured_movies_list" -> HomeSection.CarouselSection(number("max_count", 10))
                "coming_soon_movies_list" -> HomeSection.GridSection(number("max_count", 20))
                "theaters_list" -> HomeSection.ChainLogosSection(number("max_count", 5))
                // A slider, or a list of at most max_rows rows (3 when not given)
                "today_show_times" -> HomeSection.ToggleSection(
                    item.get("show_slider")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
                    number("max_rows", 3)
                )
                else -> null
            }
            // Title and subtitle are set only on recognised sections, and they are empty text when
            // the item lacks them.
            section?.apply {
                title = text("title")
                subtitle = text("subtitle")
            }
        }
        return HomeScreenConfiguration(sections.orEmpty())
    }

    /**
     * A new call is built for each request, so every public fetch goes to the network.
     */
    private fun configurationCall(): EndpointCall =
        EndpointCall.Builder(urls.getSpotlightConfigUrl())
            .responseParser(ResponseParser { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body.isNullOrBlank()) {
                    NetworkResult.Failure("configuration not loaded (${response.code})", null)
                } else {
                    // JSON that is not an object, such as an array, makes asJsonObject throw, and
                    // the error is reported as a failure with its message.
                    try {
                        NetworkResult.Success(JsonParser.parseString(body).asJsonObject)
                    } catch (e: Exception) {
                        NetworkResult.Failure(e.message, e)
                    }
                }
            })
            .configuration(NetworkConfiguration())
            .build()

    /** Takes the configuration's plain values into the map and reads its version requirements. */
    fun apply(config: JsonObject): UpdateResult {
        // Only primitives are copied, as text: the number 5 becomes "5" and true becomes "true".
        // Arrays, objects such as homeSections, and JSON null are skipped.
        val values = HashMap<ConfigKey, String>()
        for ((key, value) in config.entrySet()) {
            if (value.isJsonPrimitive) {
                values[key] = value.asString
            }
        }
        // Merging keeps any key the document leaves out at its earlier value.
        configMap.putAll(values)
        val minimum = values[MINIMUM_VERSION_KEY]
        val latest = values[LATEST_VERSION_KEY]
        // For example, a document with only minimumVersion "5.2" gives UpdateInfo("5.2", null).
        // With neither key, the result holds no update info.
        return UpdateResult(if (minimum == null && latest == null) null else UpdateInfo(minimum, latest))
    }

    companion object {
        const val MINIMUM_VERSION_KEY: ConfigKey = "minimumVersion"
        const val LATEST_VERSION_KEY: ConfigKey = "latestVersion"
        const val HOME_SECTIONS_KEY = "homeSections"
    }
}
