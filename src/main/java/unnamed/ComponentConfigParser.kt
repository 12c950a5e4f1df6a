/*
 * Reads style values from a component's JSON and falls back to the caller's default for each
 * missing part. parseDivider finds the divider object by key. It takes its type by a
 * case-insensitive enum name, its size, and its padding through parsePadding; the variant always
 * comes from the default. Padding sides are read one at a time, so {"top": 8} changes only the
 * top.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * Reads a component's style values from its config data: a divider by its key ("type" Divider or
 * Space, "size" and "padding" in dp), and a button's padding, corner radius and width in dp. A
 * missing value keeps the given default.
 */
object ComponentConfigParser {

    fun parseDivider(key: String, json: JSONObject?, default: DividerConfig): DividerConfig {
        val divider = json?.optJSONObject(key) ?: return default
        // A type that matches no DividerType name, or a missing type, keeps default.type.
        val type = DividerType.values().firstOrNull { it.name.equals(divider.optString("type"), ignoreCase = true) } ?: default.type
        return DividerConfig(type, divider.optInt("size", default.size), default.variant, parsePadding(divider, default.padding))
    }

    fun parsePadding(json: JSONObject?, default: DefaultPadding): DefaultPadding {
        val padding = json?.optJSONObject("padding") ?: return default
        // has() alone decides, so a side that is present but not a number gives NaN dp rather than
        // the fallback.
        fun side(name: String, fallback: Dp): Dp = if (padding.has(name)) padding.optDouble(name).toFloat().dp else fallback
        return DefaultPadding(
            start = side("start", default.start),
            top = side("top", default.top),
            end = side("end", default.end),
            bottom = side("bottom", default.bottom),
        )
    }

    /**
     * As with padding, a "radius" that is present but not a number gives NaN dp rather than the
     * default.
     */
    fun parseRadius(json: JSONObject?, default: Dp): Dp =
        if (json?.has("radius") == true) json.optDouble("radius").toFloat().dp else default

    fun parseWidth(json: JSONObject?, default: Dp): Dp =
        if (json?.has("width") == true) json.optDouble("width").toFloat().dp else default
}
