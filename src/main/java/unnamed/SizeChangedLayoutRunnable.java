/*
 * Sets the switch's current tab again, so the layout setTab does is redone with the measured size.
 */
package unnamed;

import com.brabelio.views.MovieListSwitch;

/** Lays the tabs of a MovieListSwitch out again once its size is known. */
public final class SizeChangedLayoutRunnable implements Runnable {
    private final MovieListSwitch view;

    public SizeChangedLayoutRunnable(MovieListSwitch view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setTab(view.getTab());
    }
}
