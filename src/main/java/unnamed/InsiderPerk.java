/*
 * Immutable holder of one perk's title, texts and link, set once in the constructor and
 * Serializable.
 */
package unnamed;

import java.io.Serializable;

/** One insider (VIP) perk: its title, the HTML shown above it, the line below it and its link. */
public class InsiderPerk implements Serializable {
    private final String title;
    private final String headerHtml;
    private final String footer;
    private final String url;

    public InsiderPerk(String title, String headerHtml, String footer, String url) {
        this.title = title;
        this.headerHtml = headerHtml;
        this.footer = footer;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getHeaderHtml() {
        // Only the header getter turns null into ""; title, footer and url come back as given,
        // null included.
        return headerHtml == null ? "" : headerHtml;
    }

    public String getFooter() {
        return footer;
    }

    public String getUrl() {
        return url;
    }
}
