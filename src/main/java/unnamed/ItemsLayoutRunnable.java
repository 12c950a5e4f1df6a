/*
 * Re-applies a MovieListSwitch's current tab when run, so its tabs are laid out again.
 */
package unnamed;

import com.brabelio.views.MovieListSwitch;

/** Lays out the tabs of a MovieListSwitch after new items were set, on the selected tab. */
public final class ItemsLayoutRunnable implements Runnable {
    private final MovieListSwitch view;

    public ItemsLayoutRunnable(MovieListSwitch view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Passing getTab() back to setTab keeps the selection unchanged.
        view.setTab(view.getTab());
    }
}
