/*
 * Turns the JSON text into a Hashtable from each key to its list of strings, skipping keys whose
 * value is not an array. Any JSON error logs a line and makes the whole result null.
 */
package unnamed

import java.util.Hashtable
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the pinning table, a JSON object of host patterns each naming its list of pins
 * ("sha256/..."), into a table by host; null when the text is no such object.
 */
class PinningTableParser {
    fun parse(json: String): Hashtable<String, List<String>>? {
        return try {
            val root = JSONObject(json)
            val table = Hashtable<String, List<String>>()
            root.keys().forEach { host ->
                val array = root.optJSONArray(host) ?: return@forEach
                table[host] = (0 until array.length()).map { array.getString(it) }
            }
            // An empty object gives an empty table rather than null.
            table
        } catch (e: JSONException) {
            AppLogger.instance.e("Certpinning", "Pinning table parse error: ${e.message}")
            null
        }
    }
}
