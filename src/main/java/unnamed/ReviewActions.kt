/*
 * A namespace that holds only the Action enum, the two requests a tap on the list can make.
 */
package unnamed

/** What a tap on the critic reviews list asks the screen to do. */
object ReviewActions {
    enum class Action {
        /** Rate the movie (the header's button). */
        Rate,
        /** Open the page with all critics' reviews (the footer's link). */
        FooterLink,
    }
}
