package unnamed

import org.xml.sax.Attributes

/**
 * Whether the backend saved a movie item of the user (a movie added to the user's list, a
 * rating): true once the answer holds its <saved> element, false on an <error> answer.
 */
class MovieOrderResultsBuilder : ResultsBuilder<Boolean>() {

    override var results: Boolean = false

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "saved" -> results = true
            "error" -> results = false
        }
    }
}
