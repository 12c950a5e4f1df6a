package unnamed

import org.xml.sax.Attributes

/** A performer (<prf id> with its name <prfnm> and biography <bio>). */
class PersonResultsBuilder : ResultsBuilder<Person>() {

    override var results: Person = Person()

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name == "prf") {
            results.id = attributes?.getValue("id").orEmpty()
        }
    }

    override fun onEndElement(name: String?) {
        when (name) {
            "prfnm" -> results.name = getText()
            "bio" -> results.biography = getText()
        }
    }
}
