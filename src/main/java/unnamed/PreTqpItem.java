/*
 * Immutable value holding one offer's title, detail and link. PreTqpController builds it from the
 * page's JSON, PreTqpAdapter shows it, and its url is read back when the row is tapped.
 */
package unnamed;

/** One row of the pre-ticket-quantity sponsor page: an offer's title, its line of detail and its link. */
public class PreTqpItem {
    private final String title;
    private final String detail;
    private final String url;

    public PreTqpItem(String title, String detail, String url) {
        this.title = title;
        this.detail = detail;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getUrl() {
        return url;
    }
}
