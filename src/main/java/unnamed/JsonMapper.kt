/*
 * Turns an org.json tree into plain collections: toMap walks an object's keys and passes each
 * value to convertJsonValue, which calls back into toMap for nested objects and into itself for
 * each array element. A JSONException from either is rethrown unchecked as a RuntimeException.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonMapper {

    @JvmStatic fun toMap(jsonObject: JSONObject?): HashMap<Any, Any?>? {
        if (jsonObject == null) {
            return null
        }
        // HashMap does not keep the source object's key order.
        val map: HashMap<Any, Any?> = HashMap<Any, Any?>()

        val iterator: Iterator<String?> = jsonObject.keys()
        while (iterator.hasNext()) {
            try {
                val key: String = iterator.next() as String
                val value: Any? = jsonObject.get(key)
                map.put(key, convertJsonValue(value))
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
        return map
    }

    fun convertJsonValue(value: Any?): Any? {
        var value: Any? = value
        // The JSONObject.NULL marker becomes a real null map value or list element.
        if (value == JSONObject.NULL) {
            value = null
        } else if (value is JSONObject) {
            value = toMap(value)
        } else if (value is JSONArray) {
            val array: JSONArray = value
            val size: Int = array.length()
            val resultList: ArrayList<Any?> = ArrayList<Any?>()
            // An empty array yields an empty list, not null.
            if (size > 0) {
                var i = 0
                while (i < size) {
                    try {
                        resultList.add(convertJsonValue(array.get(i)))
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                    i++
                }
            }

            value = resultList
        }
        // Strings, numbers and booleans pass through unchanged.
        return value
    }
}
