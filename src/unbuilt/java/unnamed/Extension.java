package unnamed;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

public abstract class Extension implements Cloneable {
    public static final Logger LOGGER = Logger.getLogger(Extension.class);

    public String type;
    public String value;
    public String owner;

    /**
     * Reads the type attribute and the serialized content of the given element.
     */
    public void parse(final Element ext) {
        // A missing type attribute yields null, so a caller can tell an absent attribute from an
        // empty one.
        type = (ext.hasAttribute("type") ? ext.getAttribute("type") : null);
        try {
            value = XmlUtils.nodeToString(ext);
        } catch (TransformerException e) {
            // On failure the error is only logged, and value keeps whatever it held before, which
            // is null on a fresh object.
            LOGGER.log(String.format("Cannot translate XML Node %s, exception = %s", ext.toString(), e.toString()));
        }
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // The owner field is never set by parse, so it prints null unless assigned elsewhere.
        return String.format("[Extension\n\t\ttype=%s\n\t\tvalue=%s\n\t\towner=%s]", type, value, owner);
    }
}
