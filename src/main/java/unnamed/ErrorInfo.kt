package unnamed

/**
 * The error of a failed call to the push service's API: the HTTP status code (0 when the request
 * could not be made) and a message. It is the Error passed to a response handler's onError.
 */
class ErrorInfo(val statusCode: Int, message: String?) : Error(message)
