/*
 * Any view given this listener acts as the up button: the tap calls the activity's navigateUp
 * without checking which view was tapped.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** A tap on an older screen's header (title and up arrow) goes up from the screen. */
public class HeaderClickListener implements View.OnClickListener {
    private final BaseBrabelioActivity activity;

    public HeaderClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateUp();
    }
}
