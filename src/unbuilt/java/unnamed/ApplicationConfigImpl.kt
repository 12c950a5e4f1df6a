/*
 * Loads a per-screen layout of components from a raw JSON resource and serves the lists by screen
 * key. getConfigsForScreen triggers loadConfigs, which reads the resource text, takes its
 * application_config object and passes it to parseScreenConfigs. That method walks screen_configs
 * and sends each screen through parseComponents and parseComponent, which recurse into nested
 * components and order them by position. The parsed map is kept in configsByScreen and reused
 * while it is non-empty.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.dp
import org.json.JSONException
import org.json.JSONObject
import java.util.Scanner

internal open class ApplicationConfigImpl : ApplicationConfig {

    /**
     * This map stays empty until a load finds at least one screen, and while it is empty each call
     * reads and parses the resource again.
     */
    private var configsByScreen: Map<String, List<ComponentConfig>> = LinkedHashMap()

    override suspend fun getConfigsForScreen(
        context: Context,
        screenKey : String
    ) : List<ComponentConfig>?{
        loadConfigs(context)
        // Returns null when no screen was parsed under screenKey, including when loading failed.
        return configsByScreen[screenKey]
    }

    override suspend fun loadConfigs(context: Context) {
        if (configsByScreen.isNotEmpty()){
            return
        }
        // Any failure reading or parsing the resource is logged and turned into null, so the
        // method returns quietly and leaves the map as it was.
        val json = try {
            JSONObject(readDefaultConfig(context))
        } catch (ex: Exception) {
            AppLogger.Default.logException("ApplicationConfig", "Failed to retrieve default config from file.", ex)
            null
        }
        val pConfig = json?.optJSONObject("application_config") ?: return
        configsByScreen = parseScreenConfigs(pConfig)
    }

    override fun readDefaultConfig(appContext: Context): String {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token. An empty resource makes next() throw, and loadConfigs catches that.
        return Scanner(appContext.resources.openRawResource(R.raw.default_config))
            .useDelimiter("\\A").next()
    }



    /**
     * Maps each entry's state name to its parsed components, and a later entry with the same name
     * replaces an earlier one. A missing or empty states array gives an empty map.
     */
    override fun parseStates(json: JSONObject): HashMap<String, List<ComponentConfig>> {
        val pStates = hashMapOf<String, List<ComponentConfig>>()
        val arrStates = json.optJSONArray("states")
        if (arrStates != null && arrStates.length() > 0) {
            for (i in arrStates.indices) {
                val currState = arrStates.getJSONObject(i)
                val stateName = currState.optString("state")
                pStates[stateName] = parseComponents(currState)
            }
        }
        return pStates
    }

    @Throws(JSONException::class)
    private fun parseComponents(json: JSONObject): List<ComponentConfig> {
        val listComps = mutableListOf<ComponentConfig>()
        val arrComps = json.optJSONArray("components")
        if (arrComps != null && arrComps.length() > 0) {
            for (i in arrComps.indices) {
                val compJson = arrComps.getJSONObject(i)
                // Entries for which unwrap yields null are skipped.
                val currComp = JsonObjectWrapper(compJson).unwrap() ?: continue

                // The type is read from the original entry, not from the unwrapped one
                val componentKey = compJson.optString("type")

                listComps.add(
                    parseComponent(componentKey,currComp)
                )
            }
        }
        return listComps
    }

    @Throws(JSONException::class)
    private fun parseComponent(componentKey : String, componentJson : JSONObject): ComponentConfig {

        val dividerTopType = ComponentStyleParser.parseDividerType("top_divider_type", componentJson)
        val dividerBottomType = ComponentStyleParser.parseDividerType("bottom_divider_type", componentJson)
        // ComponentPadding(-1.dp) is passed as the fallback for an entry that gives no padding.
        val padding = ComponentStyleParser.parsePadding(componentJson, ComponentPadding(-1.dp))

        val comp = ComponentConfig(
            componentKey = componentKey,
            topDivType = dividerTopType,
            bottomDivType = dividerBottomType,
            padding = padding,
            config = componentJson
        )

        parsePosition(componentJson.optJSONObject("position")).apply {
            comp.indexValue = first
            comp.isAlwaysInclude = second
        }

        // Nested components come from calling parseComponents again, so JSON nesting depth sets
        // recursion depth. The stable sort keeps file order for ties. For example, children with
        // index 2, max and no position come out as no position (0), 2, max. Only these children
        // are sorted here; the list parseComponents returns is not.
        parseComponents(componentJson)
            .sortedBy { it.indexValue }
            .takeIf { it.isNotEmpty() }
            ?.apply(comp.componentList::addAll)

        return comp
    }

    /**
     * Returns the sort index and the include flag for a component.
     */
    private fun parsePosition(positionObj: JSONObject?): Pair<Int, Boolean> {
        // Sensible defaults
        if (positionObj == null) {
            return 0 to true
        }
        val index = positionObj.optString("index").let {
            // The text max, in any letter case, maps to Int.MAX_VALUE so the component sorts after
            // all numbered ones. Other text goes through DefaultValues.asInt with 0 as the
            // fallback.
            if (it.equalsIgnoreCaseNonNull("max")) Int.MAX_VALUE
            else DefaultValues.asInt(it, 0)
        }

        val alwaysInclude = positionObj.optBoolean("alwaysInclude", true)

        return index to alwaysInclude
    }

    private fun parseScreenConfigs(root: JSONObject): Map<String, List<ComponentConfig>> {
        val pScreenConfigs = mutableMapOf<String, List<ComponentConfig>>()
        val arrScreenConfigs = root.optJSONArray("screen_configs")
        if (arrScreenConfigs != null && arrScreenConfigs.length() > 0) {
            for (i in arrScreenConfigs.indices) {
                val screenConfJson = arrScreenConfigs.getJSONObject(i)
                val currScreenConf = JsonObjectWrapper(screenConfJson).unwrap() ?: continue

                // The type is read from the original entry, not from the unwrapped one
                val screenName = screenConfJson.optString("type")

                // Screens are keyed by their type, and a duplicate type replaces the earlier
                // screen's components.
                pScreenConfigs[screenName] = parseComponents(currScreenConf)
            }
        }
        return pScreenConfigs
    }

}
