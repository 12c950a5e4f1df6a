/*
 * ListenerLinkSpan calls it with its span's URL, which is null until set.
 */
package unnamed;

/** Told the URL of the link tapped in a text. */
public interface LinkClickListener {
    void onLinkClick(String url);
}
