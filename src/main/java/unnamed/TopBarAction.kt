/*
 * Four singleton tap actions, so a when over TopBarAction covers every case without an else.
 */
package unnamed

/** What the user tapped in a Compose top bar; the screen that shows the bar acts on it. */
sealed class TopBarAction {
    object BackAction : TopBarAction()
    object SearchAction : TopBarAction()
    object LocationAction : TopBarAction()
    object AccountAction : TopBarAction()
}
