package unnamed;

/** Takes the taps on the links that {@link LinkifyUtil} makes of a text's items. */
public interface LinkHandler {
    /** The link showing this item was tapped. */
    void onLinkClicked(CharSequence item);
}
