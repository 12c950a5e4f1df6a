/*
 * Collects the child texts of one named XML element while a SAX-style parser walks the document.
 * Opening the named tag clears the list and sets the inside flag. Until its closing tag, every
 * child tag is claimed and non-empty texts are appended in order. The many hook names all delegate
 * to the same two methods, so they behave alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Collects the text of each child of one element of a performances answer (by default the
 * performance's amenity ids, {@code <amnids><id>imax</id>...</amnids>}) for the results builders.
 * The builders of different versions call its hooks under their own names (startElement/
 * onStartElement/consumeStartTag, endElement/onEndElement/consumeValue, elementName/getTagName/
 * getKey, values/getValues); a hook answers true when the tag was the collector's.
 */
public final class PerformanceElementHandler {
    private final String tagName;
    private final List<String> values = new ArrayList<>();
    /**
     * True between the opening and closing of the named tag. It counts no depth, so the first
     * closing tag with that name ends collection.
     */
    private boolean inside;

    public PerformanceElementHandler() {
        this("amnids");
    }

    public PerformanceElementHandler(String tagName) {
        this.tagName = tagName;
    }

    /** With the default tag name when bit 0 of mask is set (the Kotlin default-argument form). */
    public PerformanceElementHandler(String tagName, int mask, Object marker) {
        this((mask & 1) != 0 ? "amnids" : tagName);
    }

    public String elementName() {
        return tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public String getKey() {
        return tagName;
    }

    /** The texts collected in the last (or current) element, in order. */
    public List<String> values() {
        // Returns a fresh list on each call, so later parsing does not change what a caller
        // already took.
        return new ArrayList<>(values);
    }

    public List<String> getValues() {
        return values();
    }

    public boolean startElement(String name, Attributes attributes) {
        if (tagName.equals(name)) {
            inside = true;
            // Each new opening drops the texts of the previous element, so only the latest
            // element's texts are kept.
            values.clear();
            return true;
        }
        // Tags nested inside the element, such as its id children, are reported as handled too.
        return inside;
    }

    public boolean onStartElement(String name, Attributes attributes) {
        return startElement(name, attributes);
    }

    public boolean consumeStartTag(String name, Attributes attributes) {
        return startElement(name, attributes);
    }

    public boolean endElement(String name, String text) {
        if (tagName.equals(name)) {
            inside = false;
            return true;
        }
        if (inside) {
            // Empty or null text is dropped, but the tag is still claimed. For
            // <amnids><id>imax</id><id></id></amnids> the values are just imax.
            if (text != null && !text.isEmpty()) {
                values.add(text);
            }
            return true;
        }
        return false;
    }

    public boolean onEndElement(String name, String text) {
        return endElement(name, text);
    }

    public boolean consumeValue(String name, String text) {
        return endElement(name, text);
    }
}
