/*
 * Opens the terms-of-use URL through the text-message screen's menu helper when the terms link is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.TextMessageSettingsActivity;

/** The terms link of the text-message form: opens the terms of use. */
public final class TermsClickListener implements View.OnClickListener {
    private final TextMessageSettingsActivity activity;

    public TermsClickListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View link) {
        // The activity is the context to navigate from; the tapped view is ignored.
        TextMessageSettingsActivity.getMenuHelper(activity).navigateToUrl(activity, ApiUrls.getTermsOfUseUrl());
    }
}
