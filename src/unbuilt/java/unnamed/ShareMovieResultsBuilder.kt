package unnamed

import org.xml.sax.Attributes

/**
 * The answer to sharing a movie by email: the text of its <share sent> attribute ("true" when the
 * email went out); an <error> answer gives "false".
 */
class ShareMovieResultsBuilder : ResultsBuilder<String>() {

    override var results: String = "false"

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "share" -> results = attributes?.getValue("sent") ?: "false"
            "error" -> results = "false"
        }
    }
}
