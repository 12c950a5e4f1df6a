package unnamed

import android.text.TextUtils
import android.util.Base64
import java.text.ParseException
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores data for a custom event.
 */
class CustomEvent() : wer {
    /**
     * The name of the custom event.
     */
    var name: String? = ""

    /**
     * The date of the custom event.
     */
    var date: Date = Date()

    /**
     * The source of the event.
     */
    var source: String? = null

    /**
     * Private helper var that stores the dictionary representation of `vars`.
     */
    private var vars: HashMap<Any, Any>? = null

    /**
     * Express a new custom event, given a name.
     *
     * @param name Name of the custom event
     */
    constructor(name: String?): this() {
        this.name = name
    }

    /**
     * Express a new custom event, given a source and name.
     *
     * @param source Where the event took place.
     * Must be one of the values in [fb7].
     * @param name   Name of the custom event
     */
    constructor(source: String?, name: String?) : this(name) {
        setSource(source)
    }

    /**
     * Determines the type of this event.
     *
     * @return The [pfr] that defines the event.
     */
    override fun c(): pfr {
        return pfr.TYPE_CUSTOM
    }

    /**
     * Decodes the string parameter, encoded with base64, into a [HashMap] used by `vars`.
     *
     * @param encodedVars String that has been encoded with base64
     * @return HashMap with the vars
     */
    private fun decodeVars(encodedVars: String?): HashMap<Any, Any>? {
        // Only JSON errors are caught here; invalid base64 makes Base64.decode throw
        // IllegalArgumentException to the caller.
        if (encodedVars == null) return null
        val decodedBytes: ByteArray =
            Base64.decode(encodedVars, Base64.DEFAULT)
        val decodedJSONString = String(decodedBytes, k53.b)
        try {
            val vars = JSONObject(decodedJSONString)
            return JsonMapper.toMap(vars)
        } catch (e: JSONException) {
            // The logger is created on the first error.
            if (Logger.p == null) {
                Logger.p = Logger()
            }
            Logger.p!!.n.e("SailthruMobile", "Error converting vars String to JSON: " + e.localizedMessage)
        }
        return null
    }

    /**
     * Produces a String to be used as payload representing a queued CustomEvent.
     * The string format would be "custom,name,date,source,encodedVars", where
     * "custom" is the type of event.
     *
     * @return String that represents the custom event for queueing.
     */
    override fun b(): String {
        val encodedVars: String? = if (vars == null) {
            null
        } else {
            val varsJsonString: String = JSONObject(vars!!).toString()
            val varsJsonByteArray: ByteArray = varsJsonString.toByteArray(k53.b)
            val encodedVarsByteArray: ByteArray =
                Base64.encode(varsJsonByteArray, Base64.DEFAULT)
            String(encodedVarsByteArray, k53.b)
        }
        // Null fields are written as the text "null", which fromCsv reads back as absent. A comma
        // inside the name changes the token count, and fromCsv then rejects or misreads the line.
        return "custom," + name + ',' +
                date.time + ',' +
                source + ',' +
                encodedVars
    }

    /**
     * Produces a JSONObject to be sent as payload to the api for this custom event.
     *
     * @return JSONObject to be sent as Payload
     */
    override fun a(): JSONObject {
        val item = JSONObject()
        try {
            item.put("name", name)
            // For example, 1700000000123 ms becomes 1700000000, while b() keeps full milliseconds.
            item.put("date", date.time / 1000) //epoch dates are in seconds
            if (!TextUtils.isEmpty(source)) {
                item.put("source", source)
            }
            if (vars != null) {
                item.put("vars", JSONObject(vars!!.J0()))
            }
        } catch (e: JSONException) {
            if (Logger.p == null) {
                Logger.p = Logger()
            }
            Logger.p!!.n.e("SailthruMobile", "Error converting CustomEvent to JSON: " + e.localizedMessage)
        }
        return item
    }

    /**
     * Define the source of an event to be one of the values in [fb7]. Otherwise
     * the method throws an [IllegalArgumentException].
     *
     * @param source source of the event.
     */
    fun setSource(source: String?) {
        // A null or unlisted source throws, unless an fb7 entry's sourceName equals it.
        for (EventSource in fb7.values()) {
            if (EventSource.sourceName == source) {
                this.source = source
                return
            }
        }

        throw IllegalArgumentException("Event source ($source) is not supported. See EventSource for valid sources")
    }

    /**
     * Any two events with equal hash codes are treated as equal, so equality rests on the fields
     * combined in hashCode.
     */
    override fun equals(o: Any?): Boolean {
        if (o !is CustomEvent) return false
        return if (o === this) {
            true
        } else hashCode() == o.hashCode()
    }

    override fun hashCode(): Int {
        var result = 12
        result = 29 * result + (name?.hashCode() ?: 0)
        result = 29 * result + (source?.hashCode() ?: 0)
        result = 29 * result + date.hashCode()
        result = 29 * result + (vars?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Creates and returns a CustomEvent instance by decoding a comma separated string.
         *
         * @param csvString Comma Separated string, orederd as [type],[name],[date],[source],[encodedVars].
         * Type must be "custom". The Encoded Vars are decoded using base64. If the vars are not provided, the
         * event is generated without vars
         * @return A new CustomEvent instance with the decoded attributes
         */
        @Throws(ParseException::class)
        @JvmStatic
        fun fromCsv(csvString: String): CustomEvent {
            // Kotlin's split keeps trailing empty tokens, so "custom,n,1,src," gives 5 tokens with
            // an empty fifth one.
            val tokens = csvString.split(",".toRegex()).toTypedArray()
            if (tokens.size < 4 || tokens.size > 5) {
                throw ParseException(
                    "Wrong number of tokens. Found <" + tokens.size + "> " +
                            "should be either 4 or 5", 0
                )
            }
            val type = tokens[0]
            if ("custom" != type) {
                throw ParseException("First token is not 'custom'", 0)
            }
            // Empty text and the text "null" both mean absent, matching what b() writes for null
            // fields.
            val encodedVars = if (tokens.size == 5 && !TextUtils.isEmpty(tokens[4])
                && "null" != tokens[4]
            ) {
                tokens[4]
            } else {
                null
            }
            val source = if (!TextUtils.isEmpty(tokens[3]) && "null" != tokens[3]) {
                tokens[3]
            } else {
                null
            }
            val date = if (!TextUtils.isEmpty(tokens[2]) && "null" != tokens[2]) {
                // A non-numeric date throws NumberFormatException rather than ParseException.
                Date(tokens[2].toLong())
            } else {
                Date()
            }
            val name = if (!TextUtils.isEmpty(tokens[1]) && "null" != tokens[1]) {
                tokens[1]
            } else {
                null
            }
            // Arguments go in the order encodedVars, source, date, name, unlike the CSV order.
            return CustomEvent(encodedVars, source, date, name)
        }
    }

    /**
     * Express a new custom event, given its encoded vars, source, date and name.
     *
     * @param encodedVars String encoded in base64 with the custom vars
     * @param source      Where the event took place.
     * Must be one of the values in [fb7].
     * @param date        Date of the event
     * @param name        Name of the event
     */
    constructor(
        encodedVars: String?,
        source: String?,
        date: Date,
        name: String?
    ) : this(name) {
        // A rejected source throws here, before the date and vars are set.
        if (source != null) setSource(source)
        this.date = date
        vars = decodeVars(encodedVars)
    }
}
