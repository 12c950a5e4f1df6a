/*
 * Gathers FilmFormat entries from SAX events between the opening and closing of one tag name. The
 * inside flag and currentId are state shared by startElement and endElement, so each start must
 * come before its end. Opening the tag empties the list, each child's start keeps its id
 * attribute, and each child's end turns that id and its text into one FilmFormat.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Collects the film formats an answer lists (by default {@code <fmts><fmt id="imax">IMAX</fmt>...
 * </fmts>}): each child's id is the format's code and its text the format's name. The results
 * builders of different versions call its hooks under their own names (startElement/
 * onStartElement/consumeStartTag, endElement/onEndElement/consumeValue, elementName/getTagName/
 * getKey, values/getValues); a hook answers true when the tag was the collector's.
 */
public final class StringValueCollector {
    private final String tagName;
    private final List<FilmFormat> values = new ArrayList<>();
    /**
     * True between the start and end of the collector's own tag; children, and anything nested
     * deeper, are taken only while it is set.
     */
    private boolean inside;
    /**
     * The id of the child now open; it is cleared after each child's end so one child's id never
     * carries over to the next.
     */
    private String currentId;

    public StringValueCollector() {
        this("fmts");
    }

    public StringValueCollector(String tagName) {
        this.tagName = tagName;
    }

    /** With the default tag name when bit 0 of mask is set (the Kotlin default-argument form). */
    public StringValueCollector(String tagName, int mask, Object marker) {
        // Example: mask 1 with any tagName gives "fmts", while mask 0 keeps tagName.
        this((mask & 1) != 0 ? "fmts" : tagName);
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

    /** The formats collected in the last (or current) element, in order. */
    public List<FilmFormat> values() {
        // A copy, so later parsing or clearing does not change a list already handed out.
        return new ArrayList<>(values);
    }

    public List<FilmFormat> getValues() {
        return values();
    }

    public boolean startElement(String name, Attributes attributes) {
        if (tagName.equals(name)) {
            inside = true;
            // A second opening of the tag starts a fresh list and drops the formats of the earlier
            // one.
            values.clear();
            return true;
        }
        if (inside) {
            // Without attributes the id is null, and endElement then falls back to the child's
            // text.
            currentId = attributes != null ? attributes.getValue("id") : null;
            return true;
        }
        return false;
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
            // Example: <fmt id="imax">IMAX</fmt> gives code "imax" and name "IMAX", with the count
            // before it (0 for the first) as the fifth argument; <fmt>3D</fmt> gives "3D" for
            // both; a child with neither id nor text adds nothing but still answers true.
            String code = currentId != null && !currentId.isEmpty() ? currentId : text;
            if (code != null && !code.isEmpty()) {
                values.add(new FilmFormat(text == null || text.isEmpty() ? code : text, code, new ArrayList<>(), false, values.size(), ""));
            }
            currentId = null;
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
