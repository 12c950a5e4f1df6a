/*
 * Immutable holder for one drop-down choice. Every field is set once in a constructor and never
 * changes, and the static getters read it back from an item passed in.
 */
package unnamed;

/**
 * One choice of a filter drop-down: the label shown (altText when there is no text), the value
 * reported when it is picked, and how many columns its button spans. Kinds of filter choice
 * (MpaaRating) are its subclasses.
 */
public class FilterItem {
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

    /** A choice known by its name alone (its label and its value), one column wide. */
    protected FilterItem(String name) {
        // The name serves as both the label and the reported value, with no alternate label and a
        // span of one. For example, the name "PG" gives text "PG", value "PG" and span 1.
        this(name, null, name, 1);
    }

    /** The choice's name: its label. */
    public String getName() {
        return text;
    }

    /**
     * These static accessors take the item as an argument, so a null item throws
     * NullPointerException.
     */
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
