package unnamed;

import android.webkit.URLUtil;

import org.w3c.dom.Element;

/**
 * An XML element with an id attribute that references a URL.
 */
public abstract class XmlLinkEntry {
    public String elementId;
    public String url;

    /**
     * Validates the URL of this entry.
     */
    public boolean hasValidUrl() {
        // Null or empty URLs are rejected before URLUtil sees them.
        return !StringChecks.isNullOrEmpty(url) && URLUtil.isValidUrl(url);
    }

    /*
     * No validation of the source element is done here.
     */
    public void readFromElement(Element xmlNode) {
        elementId = xmlNode.getAttribute("id");
        url = XmlHelper.getText(xmlNode);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return String.format("[id=%s url=%s]", elementId, url);
    }
}
