/*
 * A single-method callback that takes the picked entry's index and text.
 */
package unnamed;

/** Told the position and text of the entry picked in a drop-down view. */
public interface DropDownConfig {
    void onItemSelected(int position, String text);
}
