/*
 * A callback interface that a theater result list calls with the tapped theater.
 */
package unnamed;

import com.brabelio.model.core.Theater;

/** Told which theater of a theater search result list was tapped. */
public interface TheaterSelectionListener {
    void onTheaterSelected(Theater theater);
}
