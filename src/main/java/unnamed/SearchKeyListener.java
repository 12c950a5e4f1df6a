/*
 * Key listener on the search field that catches the back key before the activity does.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** Back in the header's search field closes the search (keyboard and field) instead of the screen. */
public final class SearchKeyListener implements View.OnKeyListener {
    private final BaseBrabelioActivity activity;

    public SearchKeyListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-up acts. The down event returns false and passes on, while returning true
        // on the up keeps the up from reaching the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.hideKeyboard(view);
            BaseBrabelioActivity.accessHideSearchBarViews(activity);
            return true;
        }
        return false;
    }
}
