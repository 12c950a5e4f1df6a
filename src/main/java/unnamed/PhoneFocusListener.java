/*
 * Hides the soft keyboard through the activity's static helper when the phone field loses focus;
 * gaining focus does nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.TextMessageSettingsActivity;

/** The phone field of the text-message form: the keyboard goes when the field loses the focus. */
public final class PhoneFocusListener implements View.OnFocusChangeListener {
    private final TextMessageSettingsActivity activity;

    public PhoneFocusListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (!hasFocus) {
            TextMessageSettingsActivity.hideKeyboard(activity, field);
        }
    }
}
