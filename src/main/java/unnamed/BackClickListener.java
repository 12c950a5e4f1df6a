/*
 * Hands the header back button's click to the activity's onBackPressed, so the activity's own back
 * handling decides what happens.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The header's back button: back from the screen. */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
