/*
 * Models a reply as one of four outcomes: idle, failure, redirect or code.
 */
package unnamed

sealed class Reply {

    object Idle : Reply()

    class Failure(val status: Int, val cause: NavigationHelper.SourcePage?) : Reply()

    class Redirect(val url: String) : Reply()

    class Code(val code: Int) : Reply()
}
