/*
 * Turns an HTTP response's body into a typed result through two hooks: a subclass fills itself
 * from the parsed object in populate, then getResponse hands back what it built.
 */
package unnamed

import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * A response parser for answers that are one JSON object: populate reads the object into the
 * builder's response, which the call then delivers. An answer that is not JSON fails the call.
 */
abstract class JsonResponseBuilder<T> : ResponseParser {

    @Throws(JSONException::class)
    abstract fun populate(jsonObject: JSONObject)

    abstract fun getResponse(): T

    override fun parse(response: Response): NetworkResult? = try {
        // A missing body is read as empty text rather than null.
        populate(JSONObject(response.body?.string().orEmpty()))
        NetworkResult.Success(getResponse())
    } catch (e: JSONException) {
        // Only JSONException is turned into a Failure, with its message and cause; any other
        // exception, such as an I/O error while reading the body, propagates.
        NetworkResult.Failure(e.message, e)
    }
}
