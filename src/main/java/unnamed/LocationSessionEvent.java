/*
 * Holds a session request's locations and its error flag; a null list becomes an empty one, so
 * getLocations never returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The answer of a ticket's session request: the user's locations it knows, or an error. */
public class LocationSessionEvent extends SessionEvent {
    private final List<FavoritesData> locations;
    private final boolean error;

    public LocationSessionEvent(List<FavoritesData> locations, boolean error) {
        // A list that is passed in is kept as it is, not copied.
        this.locations = locations == null ? new ArrayList<FavoritesData>() : locations;
        this.error = error;
    }

    public List<FavoritesData> getLocations() {
        return locations;
    }

    public boolean hasError() {
        return error;
    }
}
