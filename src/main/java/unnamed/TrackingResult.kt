/*
 * Reads the tracking answer through a tag builder into a result whose error id marks a failure.
 */
package unnamed

import org.xml.sax.Attributes

/**
 * The answer to a posted VPR tracking record: an error (the backend's error id, or a call that
 * failed) or saved.
 */
class TrackingResult(val errorId: String? = null) {
    val isError: Boolean
        get() = errorId != null

    /** Reads the vprtracking answer: an `<error id="..."/>` anywhere makes it an error. */
    class Builder : ResultsBuilder<TrackingResult>() {
        init {
            // Starting from a no-error result means an answer with no error tag counts as saved.
            results = TrackingResult()
        }

        override fun onStartTag(name: String?, attributes: Attributes?) {
            if (name == "error") {
                // An error tag without an id still gives "error", so isError holds; a later error
                // tag replaces an earlier one.
                results = TrackingResult(attributes?.getValue("id") ?: "error")
            }
        }
    }
}
