package unnamed

import org.xml.sax.Attributes

/**
 * The answer to sending a movie's information by email: <fanalert success="true"/> when the
 * backend carried it out; <error id="Timeout"/> when it timed out; any other error, unsuccessful.
 */
class EmailTicketsResultsBuilder : ResultsBuilder<EmailResult>() {

    override var results: EmailResult = EmailResult()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "fanalert" -> results = EmailResult(opSuccessful = attributes?.getValue("success") == "true")
            "error" -> results = EmailResult(timeout = attributes?.getValue("id").equals("Timeout", ignoreCase = true))
        }
    }
}
