/*
 * Each long press starts the admin tool screen from the given activity and returns true, which
 * consumes the press so no click follows.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brabelio.material.activity.AdminToolActivity;

/** In a debuggable build, a long press on the version line opens the app's debug settings (the admin tool). */
public class DebugLongClickListener implements View.OnLongClickListener {
    private final Activity activity;

    public DebugLongClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.startActivity(new Intent(activity, AdminToolActivity.class));
        return true;
    }
}
