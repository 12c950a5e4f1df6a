/*
 * Opens the privacy policy URL from ApiUrls through the text-message settings screen's menu
 * helper.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.TextMessageSettingsActivity;

/** The privacy link of the text-message form: opens the privacy policy. */
public final class PrivacyClickListener implements View.OnClickListener {
    private final TextMessageSettingsActivity activity;

    public PrivacyClickListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View link) {
        TextMessageSettingsActivity.menuHelperOf(activity).navigateToUrl(activity, ApiUrls.getPrivacyPolicyUrl());
    }
}
