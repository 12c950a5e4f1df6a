/*
 * Single-method, so a lambda can serve as a parser.
 */
package unnamed

import okhttp3.Response

/**
 * Turns a successful HTTP response into the result a caller reads; null keeps the raw response.
 */
fun interface ResponseParser {
    fun parse(response: Response): NetworkResult?
}
