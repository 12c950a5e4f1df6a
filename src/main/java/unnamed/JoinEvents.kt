/*
 * Defines the one-shot events that the join steps' view models send to their pages. Each step has
 * its own sealed hierarchy, so a page's when can cover every case of its step.
 */
package unnamed

/**
 * What the e-mail step's view model (JoinEmailViewModel) tells its page: the header and source the
 * screen was opened with, whether the e-mail is invalid, that the availability check answered, and
 * an error to show (a message resource, or the service's own message).
 */
sealed class JoinEmailEvent {
    /**
     * The source is nullable; a screen opened without one carries null.
     */
    data class Initial(val headerResId: Int, val sourceId: JoinSource.Id?) : JoinEmailEvent()

    /**
     * The check's result is carried both ways, so a page can clear the mark as well as set it.
     */
    data class InvalidEmail(val invalid: Boolean) : JoinEmailEvent()

    object Loaded : JoinEmailEvent()

    /**
     * Both fields have defaults, so an error is built from just a resource id or just a message,
     * and the other keeps its default.
     */
    data class Error(val msgRes: Int = 0, val msg: String = "") : JoinEmailEvent()
}

/** The password step's check: the password meets the rules, or the rules' message to show. */
sealed class JoinPasswordEvent {
    object Valid : JoinPasswordEvent()

    data class Invalid(val message: String) : JoinPasswordEvent()
}

/**
 * The name step's (JoinNameViewModel's) events: a terms link's page to open, whether the name is
 * invalid, an error or a message to show, and the account made (with the join's source).
 */
sealed class JoinNameEvent {
    data class OpenUrl(val url: String) : JoinNameEvent()

    data class InvalidName(val invalid: Boolean) : JoinNameEvent()

    data class Error(val msgRes: Int) : JoinNameEvent()

    data class ShowMessage(val msgRes: Int) : JoinNameEvent()

    /**
     * Passes on the source the screen was opened with, or null when it had none.
     */
    data class Joined(val sourceId: JoinSource.Id?) : JoinNameEvent()
}
