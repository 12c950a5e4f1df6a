/*
 * Takes the add-card field from the rewards adapter and, when that field exists and accepts focus,
 * asks the input method manager to show the keyboard for it. SHOW_IMPLICIT makes this a request
 * the system may decline, and nothing happens when the field is missing.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brabelio.activities.RewardsListActivity;

/** Just after a card type was chosen: its number field takes the focus and the keyboard opens. */
public final class ResetRewardRunnable implements Runnable {
    private final RewardsListActivity activity;

    public ResetRewardRunnable(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EditText field = RewardsListActivity.getRewardsAdapter(activity).getAddCardEditText();
        if (field != null && field.requestFocus()) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
