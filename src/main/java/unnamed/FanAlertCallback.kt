/*
 * Reports the two outcomes: success with no data, or an error message.
 */
package unnamed

/** The answer to a fan alert added from a button: added, or not added with the reason. */
interface FanAlertCallback {
    fun onSuccess()

    fun onError(message: String)
}
