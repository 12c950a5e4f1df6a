/*
 * Handles the submit tap on the text-message form: it hides the keyboard from the phone field,
 * then hands off to the presenter's submit.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.TextMessageSettingsActivity;

/**
 * The text-message form's submit button (the older SubmitClickListener of this screen: the name is
 * held by the registration form's): the keyboard goes and the presenter signs the number up.
 */
public final class TextMessageSubmitClickListener implements View.OnClickListener {
    private final TextMessageSettingsActivity activity;

    public TextMessageSubmitClickListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View button) {
        TextMessageSettingsActivity.hideKeyboard(activity, TextMessageSettingsActivity.getPhoneInput(activity));
        // The presenter validates the number itself, so this listener checks nothing.
        TextMessageSettingsActivity.getSettingsPresenter(activity).submit();
    }
}
