package unnamed;

/**
 * One choice of a filter drop-down: the label shown (altText when there is no text), the value
 * reported when it is picked, and how many columns its button spans.
 */
public final class FilterItem {
    private final String text;
    private final String altText;
    private final String value;
    private final int span;

    public FilterItem(String text, String altText, String value, int span) {
        this.text = text;
        this.altText = altText;
        this.value = value;
        this.span = span;
    }

    public static String getText(FilterItem item) {
        return item.text;
    }

    public static String getAltText(FilterItem item) {
        return item.altText;
    }

    public static int getSpan(FilterItem item) {
        return item.span;
    }

    public String getValue() {
        return value;
    }
}
