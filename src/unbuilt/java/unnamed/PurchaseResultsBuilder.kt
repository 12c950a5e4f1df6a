package unnamed

import org.xml.sax.Attributes

/**
 * The status a purchase answer gives (<payment status="...">, e.g. "paid" or "unpaid"); an
 * <error> answer gives its id.
 */
class PurchaseResultsBuilder : ResultsBuilder<String>() {

    override var results: String = ""

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "payment" -> results = attributes?.getValue("status").orEmpty()
            "error" -> results = attributes?.getValue("id").orEmpty()
        }
    }
}
