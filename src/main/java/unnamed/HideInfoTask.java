/*
 * A Runnable that fades out and hides the info layout of a performer photo screen.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.brabelio.activities.PerformerPhotosActivity;

/** Fades out the performer photo page's information overlay (posted after a delay). */
public class HideInfoTask implements Runnable {
    private final PerformerPhotosActivity activity;

    public HideInfoTask(PerformerPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout infoLayout = PerformerPhotosActivity.getInfoLayout(activity);
        infoLayout.startAnimation(PerformerPhotosActivity.getFadeOutAnimation(activity));
        // A view with a running animation is still drawn, so the fade plays out while the layout
        // gives up the overlay's space at once.
        infoLayout.setVisibility(View.GONE);
    }
}
