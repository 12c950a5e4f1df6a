/*
 * A single getter through which presenters and listeners reach a screen's Activity.
 */
package unnamed;

import android.app.Activity;

/** A screen's view that its presenter and listeners reach the activity through. */
public interface ActivityHost {
    Activity getActivity();
}
