/*
 * Keeps the form's error line and submit button in step with the phone field, using
 * TextMessageSettingsPresenter.normalize as the test of a valid number.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brabelio.activities.TextMessageSettingsActivity;

/**
 * The phone field of the text-message form: typing takes the error line away, and the submit
 * button is enabled while the field holds a ten-digit number.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private final TextMessageSettingsActivity activity;

    public PhoneTextWatcher(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Required by TextWatcher; all the work waits for afterTextChanged, when the edit has been
     * applied.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Runs after every edit, typed or set in code, so a stale error never stays over changed
        // text.
        TextMessageSettingsActivity.getErrorText(activity).setVisibility(View.GONE);
        TextMessageSettingsActivity.getSubmitButton(activity)
                .setEnabled(TextMessageSettingsPresenter.normalize(text.toString()) != null);
    }
}
