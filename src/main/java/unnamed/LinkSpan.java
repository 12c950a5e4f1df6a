/*
 * Subclasses supply onClick; the URL is null until setUrl is called.
 */
package unnamed;

import android.text.style.ClickableSpan;

/** A clickable part of a text that stands for a URL. */
public abstract class LinkSpan extends ClickableSpan {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
