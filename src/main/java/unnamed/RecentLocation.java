/*
 * Serializable value object holding one location's display name, set once in the constructor and
 * never changed.
 */
package unnamed;

import java.io.Serializable;

/** A location the user picked before, as the recent locations list names it (a city or a ZIP code). */
public class RecentLocation implements Serializable {
    private final String name;

    public RecentLocation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
