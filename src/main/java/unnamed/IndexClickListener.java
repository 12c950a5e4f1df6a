/*
 * Implemented by whoever builds the spans; IndexedClickSpan and IndexedStyleClickSpan call it.
 */
package unnamed;

/** Told which of several clickable parts of a text was tapped, by its index in order. */
public interface IndexClickListener {
    void onIndexClick(int index);
}
