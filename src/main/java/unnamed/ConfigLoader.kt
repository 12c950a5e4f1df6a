/*
 * Keeps one shared loader. Its first load call reads the raw JSON and parses it into a map from
 * screen type to that screen's component configs, with each list and nested list sorted by index.
 * Later calls only look up the map. A failed read, or a file with no screens, leaves the map
 * empty, so the next call reads the file again.
 */
package unnamed

import android.content.Context
import com.brabelio.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the component configs of each screen from the app's default config (the raw resource
 * default_config: application_config.screen_configs, one entry per screen type with its
 * components) once, and serves them from memory by screen key.
 */
class ConfigLoader private constructor() {

    /**
     * Volatile, so a map set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var configsByScreen: Map<String, List<ComponentConfig>> = emptyMap()

    /** The configs of [screenKey] in order of their index, or null when the screen has none. */
    fun load(context: Context, screenKey: String): List<ComponentConfig>? {
        if (configsByScreen.isEmpty()) {
            configsByScreen = try {
                val text = context.resources.openRawResource(R.raw.default_config)
                    .bufferedReader().use { it.readText() }
                parseScreens(JSONObject(text).optJSONObject("application_config"))
            } catch (e: Exception) {
                AppLogger.getInstance().log("ConfigLoader", "default config not read: ${e.message}")
                emptyMap()
            }
        }
        return configsByScreen[screenKey]
    }

    private fun parseScreens(root: JSONObject?): Map<String, List<ComponentConfig>> {
        val screens = LinkedHashMap<String, List<ComponentConfig>>()
        val array = root?.optJSONArray("screen_configs") ?: return screens
        for (i in 0 until array.length()) {
            val screen = array.optJSONObject(i) ?: continue
            // When two screens share a type, the later one replaces the earlier. sortedBy is
            // stable, so components with the same index keep their file order.
            screens[screen.optString("type")] = parseComponents(screen.optJSONArray("components")).sortedBy { it.index }
        }
        return screens
    }

    private fun parseComponents(array: JSONArray?): List<ComponentConfig> {
        val list = ArrayList<ComponentConfig>()
        if (array == null) return list
        for (i in 0 until array.length()) {
            val json = array.optJSONObject(i) ?: continue
            val position = json.optJSONObject("position")
            // "max" sorts a component after all others; no position means index 0, always included.
            val index = position?.optString("index")?.let {
                if (it.equals("max", ignoreCase = true)) Int.MAX_VALUE else it.toIntOrNull() ?: 0
            } ?: 0
            // A position object without alwaysInclude also counts as always included. Nested
            // components are parsed the same way, to any depth.
            list.add(
                ComponentConfig(
                    type = json.optString("type"),
                    index = index,
                    alwaysInclude = position?.optBoolean("alwaysInclude", true) ?: true,
                    data = json,
                    components = parseComponents(json.optJSONArray("components")).sortedBy { it.index },
                    padding = DefaultPadding(),
                )
            )
        }
        return list
    }

    companion object {
        private val instance = ConfigLoader()

        @JvmStatic
        fun getInstance(): ConfigLoader = instance
    }
}
