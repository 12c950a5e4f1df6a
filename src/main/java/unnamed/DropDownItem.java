/*
 * An immutable entry. ArrayAdapter shows its toString as the row label, and a background of 0
 * makes DropDownAdapter keep the row's own background.
 */
package unnamed;

/** One entry of a drop-down list: its text and, optionally, a background drawable resource (0 for none). */
public final class DropDownItem {
    private final String text;
    private final int background;

    public DropDownItem(String text) {
        this(text, 0);
    }

    public DropDownItem(String text, int background) {
        this.text = text;
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    @Override
    public String toString() {
        return text;
    }
}
