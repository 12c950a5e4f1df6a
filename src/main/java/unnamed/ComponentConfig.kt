package unnamed

import org.json.JSONObject

/**
 * Config object for a component.
 * @property type The type of the component.
 * @property index The index of ordering of the component.
 * @property alwaysInclude a boolean value that marks this component as always included (True) or optional (False).
 * @property data a JsonObject that carries the data for the component.
 * @property components a list of child components.
 */
data class ComponentConfig(
    var type: String,
    var index: Int = 0,
    var alwaysInclude: Boolean = true,
    var data: JSONObject = JSONObject(),
    var components: List<ComponentConfig> = arrayListOf(),
    var topDividerInfo: DividerConfig = DividerConfig(),
    var bottomDividerInfo: DividerConfig = DividerConfig(),
    var padding: DefaultPadding
)
