/*
 * Acts as both a SAX handler and a response parser. parse records the request's url, feeds the
 * body to a new SAX parser with this object as the handler, and returns the held result as a
 * Success. The SAX callbacks clear and collect element text and route each tag through chains of
 * hook names, so a subclass overrides whichever name it uses. The result accessors likewise chain
 * down to one private field. An instance carries text and result between callbacks, so it serves
 * one parse at a time.
 */
package unnamed

import com.brabelio.model.core.Amenity
import javax.xml.parsers.SAXParserFactory
import okhttp3.Response
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

/**
 * The base of the app's XML response parsers: it reads the response body with SAX, collects each
 * element's text, and hands every start and end tag to the builder, which fills its result; the
 * result is what the network call answers. The builders of the different versions override the
 * tag hooks and the result holder under their own names (startElement/onStartElement/startTag/
 * onStartTag and endElement/onEndElement/endTag/onEndTag/onText for the tags; results, state,
 * result or movie for the result): a hook a builder does not override passes the tag on to the
 * next name, and each result name reads and writes through to the next one.
 */
abstract class ResultsBuilder<T> : DefaultHandler(), ResponseParser {

    /**
     * Collects the character data of the current element; cleared at each start tag and after each
     * end hook.
     */
    private val text = StringBuilder()
    /**
     * The one storage behind the four result properties; null until a subclass sets a result.
     */
    private var held: T? = null

    /** The address the response came from (set before parsing). */
    var url: String = ""

    /** The text of the element being read, without surrounding whitespace. */
    open fun getText(): String = text.toString().trim()

    fun currentText(): String = getText()

    /**
     * Each result property reads and writes the next, ending at movie and the held field, so a
     * value set under any one name is readable under all four.
     */
    open var results: T
        get() = state
        set(value) { state = value }

    open var state: T
        get() = result
        set(value) { result = value }

    open var result: T
        get() = movie
        set(value) { movie = value }

    /**
     * Reading before any result was set throws; parse catches this and returns it as a Failure.
     */
    open var movie: T
        get() = held ?: throw IllegalStateException("${javaClass.simpleName} holds no result")
        set(value) { held = value }

    /**
     * The start hooks run startElement, onStartElement, startTag and onStartTag in that order; the
     * last does nothing by default.
     */
    open fun startElement(name: String?, attributes: Attributes?) = onStartElement(name, attributes)

    open fun onStartElement(name: String?, attributes: Attributes?) = startTag(name, attributes)

    open fun startTag(name: String?, attributes: Attributes?) = onStartTag(name, attributes)

    open fun onStartTag(name: String?, attributes: Attributes?) {}

    open fun endElement(name: String?) = onEndElement(name)

    open fun onEndElement(name: String?) = endTag(name)

    open fun endTag(name: String?) = onEndTag(name)

    /**
     * The end chain finishes in onText, so a builder that overrides onText receives every end tag
     * while the element's text can still be read through getText.
     */
    open fun onEndTag(name: String?) = onText(name)

    open fun onText(name: String?) {}

    /**
     * The amenity an amenity tag names (its id and nm attributes): the one the manager holds for
     * that id, else a new one, registered with it; a name given updates it. The builders of the
     * different versions call it createAmenity, parseAmenity or readAmenity.
     */
    fun readAmenity(attributes: Attributes?, amenityManager: AmenityManager): Amenity {
        // A missing or non-numeric id gives -1: id=" 7 " gives 7, while id="x" gives -1, which is
        // looked up and registered like any other id.
        val id = attributes?.getValue("id")?.trim()?.toIntOrNull() ?: -1
        val amenity = amenityManager.findById(id) ?: Amenity(id = id.toString()).also { amenityManager.register(it) }
        // A missing or empty nm leaves the amenity's current name unchanged.
        val name = attributes?.getValue("nm").orEmpty()
        if (name.isNotEmpty()) {
            amenity.name = name
        }
        return amenity
    }

    fun createAmenity(attributes: Attributes?, amenityManager: AmenityManager): Amenity = readAmenity(attributes, amenityManager)

    fun parseAmenity(attributes: Attributes?, amenityManager: AmenityManager): Amenity = readAmenity(attributes, amenityManager)

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        // Text is reset at each start, so only the text after an element's last child counts: for
        // <a>x<b>y</b>z</a>, the end of b reads y and the end of a reads z.
        text.setLength(0)
        startElement(elementName(localName, qName), attributes)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        endElement(elementName(localName, qName))
        // Cleared only after the end hooks run, so they can still read the element's text.
        text.setLength(0)
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        // SAX may split one element's text across several calls, so the pieces are appended.
        text.append(ch, start, length)
    }

    /** Parses the body of a successful response; a body that is no well-formed XML is a failure. */
    override fun parse(response: Response): NetworkResult? {
        // Set before parsing so the hooks can read the address.
        url = response.request.url.toString()
        // A response without a body fails with the message empty response.
        val body = response.body ?: return NetworkResult.Failure("empty response", null)
        return try {
            // use closes the body stream whether parsing succeeds or throws.
            body.byteStream().use { stream ->
                SAXParserFactory.newInstance().newSAXParser().parse(InputSource(stream), this)
            }
            // results is read inside the try, so a parse that set no result also ends as a
            // Failure.
            NetworkResult.Success(results)
        } catch (e: Exception) {
            NetworkResult.Failure(e.message, e)
        }
    }

    /**
     * A parser that is not namespace aware, which is SAXParserFactory's default, gives an empty
     * localName, so the qualified name is used instead.
     */
    private fun elementName(localName: String?, qName: String?): String? =
        if (localName.isNullOrEmpty()) qName else localName
}
