/*
 * Shows three check boxes bound to the account manager's push, e-mail and sync flags, which come
 * from the base activity. Each box starts from the account's current value. Its listener writes
 * the new value to the account first and then switches the matching preference on or off, so the
 * account and the preferences agree after every tap.
 */
package com.brabelio.activities;

import android.os.Bundle;
import android.widget.CheckBox;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * The account's settings of the older screens: push notifications, e-mail offers and keeping the
 * favourites in sync, each saved to the account and switched in the preferences at once (as the
 * base applies them from a session).
 */
public class AccountSettingsActivity extends BaseBrabelioActivity {
    private static final String TAG = "AccountSettingsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);

        CheckBox push = findViewByIdTyped(R.id.account_settings_push);
        CheckBox email = findViewByIdTyped(R.id.account_settings_email);
        CheckBox sync = findViewByIdTyped(R.id.account_settings_sync);

        // The initial states are set before any listener is attached, so filling the boxes does
        // not write the same values back to the account or the preferences.
        push.setChecked(accountManager.isPushEnabled());
        email.setChecked(accountManager.isEmailOptIn());
        sync.setChecked(accountManager.needsSync());

        // The listener runs on every change, and a tap that is undone writes twice, so the account
        // and the preference end on the box's last state.
        push.setOnCheckedChangeListener((button, checked) -> {
            accountManager.setPushEnabled(checked);
            if (checked) {
                preferences.enablePush();
            } else {
                preferences.disablePush();
            }
        });
        email.setOnCheckedChangeListener((button, checked) -> {
            accountManager.setEmailOptIn(checked);
            if (checked) {
                preferences.enableEmail();
            } else {
                preferences.disableEmail();
            }
        });
        sync.setOnCheckedChangeListener((button, checked) -> {
            accountManager.setNeedsSync(checked);
            if (checked) {
                preferences.enableSync();
            } else {
                preferences.disableSync();
            }
        });
    }

    @Override
    public String getTitleText() {
        return getString(R.string.account_settings_title);
    }

    @Override
    public String getLayoutName() {
        // Reports the class tag rather than a layout resource name.
        return TAG;
    }
}
