/*
 * A single callback that receives the checked items' values as a list of strings.
 */
package unnamed;

import java.util.List;

/** Told the values of the filter items checked, after each change (empty when none is). */
public interface FilterSelectionListener {
    void onSelectionChanged(List<String> values);
}
