/*
 * Wraps a ConfigMap in typed getters that never throw on bad values: each one reads the text,
 * converts it and falls back to the caller's default. Subclasses reach the map through configMap.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException

/**
 * Typed reads of the configuration values: each getter answers the configured value, or its
 * default when the key is absent or its value is not of the type read.
 */
open class ConfigBase(protected val configMap: ConfigMap) {

    /**
     * Unlike getString, this read always lets a local override win.
     */
    fun getConfigValue(key: ConfigKey, default: String): String = configMap.get(key) ?: default

    /**
     * A base URL or full URL from the configuration; build asks for the build's own URL (the value
     * the build ships, such as a local backend's, else the default) without reading the remote
     * configuration.
     */
    fun resolveUrl(key: ConfigKey, default: String, build: Boolean = false): String =
        if (build) configMap.buildValue(key) ?: default else getConfigValue(key, default)

    fun getString(key: ConfigKey, default: String, ignoreOverride: Boolean = false): String =
        configMap.get(key, ignoreOverride) ?: default

    fun getRegex(key: ConfigKey, default: String, ignoreOverride: Boolean = false): String =
        getString(key, default, ignoreOverride)

    /**
     * The text is trimmed before parsing, so " 42 " gives 42, while "4.5" or "abc" give the
     * default; getLong, getFloat and getDouble follow the same rule.
     */
    fun getInt(key: ConfigKey, default: Int): Int = configMap.get(key)?.trim()?.toIntOrNull() ?: default

    fun getLong(key: ConfigKey, default: Long): Long = configMap.get(key)?.trim()?.toLongOrNull() ?: default

    fun getFloat(key: ConfigKey, default: Float): Float = configMap.get(key)?.trim()?.toFloatOrNull() ?: default

    fun getDouble(key: ConfigKey, default: Double): Double = configMap.get(key)?.trim()?.toDoubleOrNull() ?: default

    /**
     * Text that is not a JSON array, such as "{}" or a bare word, makes the JSONArray constructor
     * throw JSONException, and the default comes back instead; the default may itself be null.
     */
    fun getJsonArray(key: ConfigKey, default: JSONArray?): JSONArray? {
        val text = configMap.get(key) ?: return default
        return try {
            JSONArray(text)
        } catch (e: JSONException) {
            default
        }
    }
}
