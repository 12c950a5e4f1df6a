/*
 * Names the four HTTP methods a network call can use.
 */
package unnamed

/**
 * The HTTP method of a network call.
 */
enum class HttpVerb {
    GET,
    POST,
    PUT,
    DELETE
}
