/*
 * Lets a page set its activity's result code and close that activity.
 */
package unnamed

/** A page that sets its activity's result and closes it (the In Theaters list). */
interface ActivityResultHost {
    fun setActivityResult(resultCode: Int)

    fun finishActivity()
}
