/*
 * Parses the screen configs once and keeps them in a volatile map, so every later call for any
 * screen is a map lookup. screens reads the raw resource, parses it into a map keyed by screen
 * type, and stores the result. It stores an empty map after a failure too, so a bad file is not
 * read again. The companion object hands out one shared lazy instance under three names, and two
 * type aliases reuse the class.
 */
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the component configs of configurable screens from the app's default configuration, the
 * raw resource default_config: {"application_config": {"screen_configs": [{"type": screen key,
 * "components": [{"type": ..., "position": {"index": n or "max", "alwaysInclude": bool}, ...}]}]}}.
 * The file is read once; a missing or malformed file gives no configs (null for every screen).
 */
open class ComponentConfigLoader {

    @Volatile
    private var configsByScreen: Map<String, List<ComponentConfig>>? = null

    /** The configs of one screen, or null when the configuration has no such screen. */
    open suspend fun load(context: Context, screenKey: String): List<ComponentConfig>? =
        screens(context)[screenKey]

    /** The same load, under the name the movie lists use. */
    suspend fun loadConfigs(context: Context, screenKey: String): List<ComponentConfig>? =
        load(context, screenKey)

    private fun screens(context: Context): Map<String, List<ComponentConfig>> {
        // This check and the store below take no lock, so two first calls at the same time may
        // each parse the file. Both then store the same content, and the last write stays.
        configsByScreen?.let { return it }
        val parsed = try {
            readDefaultConfig(context)?.let { parseScreens(JSONObject(it)) } ?: emptyMap()
        } catch (e: Exception) {
            AppLogger.instance.e("ComponentConfigLoader", "Failed to read the default config", e)
            emptyMap()
        }
        configsByScreen = parsed
        return parsed
    }

    private fun readDefaultConfig(context: Context): String? {
        // getIdentifier finds the resource by name at run time and returns 0 when the package has
        // no raw default_config.
        val id = context.resources.getIdentifier("default_config", "raw", context.packageName)
        if (id == 0) return null
        // use closes the stream even when reading throws.
        return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
    }

    private fun parseScreens(root: JSONObject): Map<String, List<ComponentConfig>> {
        val screens = LinkedHashMap<String, List<ComponentConfig>>()
        // Without application_config or screen_configs, the map stays empty.
        val array = root.optJSONObject("application_config")?.optJSONArray("screen_configs") ?: return screens
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped.
            val screen = array.optJSONObject(i) ?: continue
            // A repeated screen type replaces the earlier entry.
            screens[screen.optString("type")] = parseComponents(screen.optJSONArray("components"))
        }
        return screens
    }

    private fun parseComponents(array: JSONArray?): List<ComponentConfig> {
        if (array == null) return emptyList()
        val list = ArrayList<ComponentConfig>()
        for (i in 0 until array.length()) {
            val json = array.optJSONObject(i) ?: continue
            val position = json.optJSONObject("position")
            val indexText = position?.optString("index").orEmpty()
            // optString also turns a JSON number into text: "max" gives Int.MAX_VALUE, which sorts
            // last; 3 or "3" gives 3; a missing or non-numeric index gives 0.
            val index = if (indexText.equals("max", ignoreCase = true)) Int.MAX_VALUE else indexText.toIntOrNull() ?: 0
            // The nested lists are parsed recursively to any depth and sorted by the caller. This
            // method keeps file order, so a screen's top-level list stays unsorted.
            list.add(
                ComponentConfig(
                    type = json.optString("type"),
                    index = index,
                    alwaysInclude = position?.optBoolean("alwaysInclude", true) ?: true,
                    data = json,
                    // Children are ordered by index; equal indexes keep file order.
                    components = parseComponents(json.optJSONArray("components")).sortedBy { it.index },
                    padding = DefaultPadding()
                )
            )
        }
        return list
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets the same instance.
         */
        private val shared by lazy { ComponentConfigLoader() }

        @JvmStatic
        fun getInstance(): ComponentConfigLoader = shared

        @JvmStatic
        fun instance(): ComponentConfigLoader = shared

        @JvmStatic
        fun get(): ComponentConfigLoader = shared
    }
}

/** The same loader under the names the account and weekend screens give it. */
typealias ComponentConfigStore = ComponentConfigLoader
typealias ScreenConfigLoader = ComponentConfigLoader
