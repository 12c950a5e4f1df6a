/*
 * Detaches a view tree when run. Starting at the given view, it walks every descendant depth
 * first, clears each background drawable's callback, and empties each ViewGroup after its children
 * have been handled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brabelio.activities.base.NewBaseBrabelioBannerAdActivity;

/**
 * A view tree the ad screen no longer shows, released a while after: drawables let go of the
 * views and the groups drop their children (an AdapterView keeps its own).
 */
public final class ReleaseViewRunnable implements Runnable {
    private final NewBaseBrabelioBannerAdActivity activity;
    private final View view;

    public ReleaseViewRunnable(NewBaseBrabelioBannerAdActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        release(view);
    }

    private static void release(View view) {
        if (view.getBackground() != null) {
            // With no callback, the drawable holds no reference back to the view it drew for.
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are released before the group is emptied, since removeAllViews would leave
            // none to visit.
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i));
            }
            // AdapterView throws UnsupportedOperationException from removeAllViews, so its
            // children stay attached and only their backgrounds are released.
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
