/*
 * Lets a tab page set its host's result code and close the host.
 */
package unnamed

/** A tab page of the movies screen that sets its host's result and closes the host (Coming Soon). */
interface TabFragmentEventListener {
    fun setResult(resultCode: Int)

    fun finishHost()
}
