package unnamed

import org.json.JSONArray

/** Index helpers of JSON arrays for the response builders. */
object JsonArrayUtils {
    /** The indices of the array's entries, 0 until its length. */
    @JvmStatic
    fun indices(array: JSONArray): IntRange = 0 until array.length()
}
