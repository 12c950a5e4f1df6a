/*
 * An animator listener for the inbox message screen. When the reveal ends, it looks up the loading
 * view and sets it to GONE, so the view no longer takes up layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.UrbanAirshipMessageActivity;

/** End of the inbox message's reveal: the faded-out loading spinner is taken off the screen. */
public final class RevealAnimationListener extends AnimatorListenerAdapter {
    private final UrbanAirshipMessageActivity activity;

    public RevealAnimationListener(UrbanAirshipMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View progress = activity.findViewById(R.id.webview_loading);
        // The loading view may be missing from the layout, and then there is nothing to hide.
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
