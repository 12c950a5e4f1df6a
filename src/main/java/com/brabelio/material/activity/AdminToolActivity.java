/*
 * A developer settings screen that reads and writes switches held by AdminSettings: the backend
 * environment, ads, VPR test mode, Spotlight preview and TARS preview. It also clears a cache,
 * sends test notifications built from purchase history, and opens the city-circle test screen.
 * onCreate binds the views, creates adminSettings, fills the environment list and then wires the
 * controls, so every listener can rely on those fields. Each change is written straight to
 * adminSettings and confirmed in a snackbar. adminSettings.onStop runs whenever the screen stops.
 */
package com.brabelio.material.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;
import com.brabelio.receivers.BrabelioNotificationReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.brabelio.model.core.Order;
import unnamed.AdminSettings;
import unnamed.FrameworkExtensionKt;
import unnamed.StringUtils;

public class AdminToolActivity extends BaseMaterialActivity {
    @BindView(R.id.coordinatorLayout) CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.environment) Spinner mEnvironmentSpinner;
    @BindView(R.id.ads) Switch mAdsSwitch;
    @BindView(R.id.vprTestMode) Switch mVprTestModeSwitch;
    @BindView(R.id.spotlightPreview) Switch mSpotlightPreviewSwitch;
	@BindView(R.id.tarsPreview) Switch mTarsPreviewSwitch;

    private AdminSettings adminSettings;
    /**
     * Spinner labels in display order. Spinner positions index into this list, and the environment
     * stored in adminSettings must equal one of these strings exactly for the initial selection to
     * find it.
     */
    private ArrayList<String> environments;
    // The spinner reports the initial selection once; that call must not change the environment.
    private boolean ignoreNextEnvironmentChange = true;

    @OnClick(R.id.clearFrdiCache)
    public void clearFrdiCacheClicked() {
        adminSettings.clearFrdiCache();
        showMessage(mCoordinatorLayout, "Cache cleared! This will make stuff seem slower.");
    }

    @OnClick(R.id.notifyUpcoming)
    public void notifyUpcomingClicked() {
        // Only the first order in the history is used as the subject of the test notification.
        List<Order> items = PurchaseHistory.getItems();
        if (!StringUtils.isEmpty((Collection<?>)items)) {
            // An explicit intent aimed at BrabelioNotificationReceiver, so only that receiver
            // handles this broadcast.
            final Intent intent = new Intent(getApplicationContext(), BrabelioNotificationReceiver.class);
            intent.putExtra("ORDER_ID", items.get(0).getOrderId());
            intent.putExtra("NOTIFICATION_TYPE", "UPCOMING_SHOWTIME");
            sendBroadcast(intent);
            showMessage(mCoordinatorLayout, "Upcoming Notification Triggered");
        }
        else {
            showMessage(mCoordinatorLayout, "No purchase history - can't trigger notification");
        }
    }

    @OnClick(R.id.notifyRate)
    public void notifyRateClicked() {
        List<Order> items = PurchaseHistory.getItems();
        if (!StringUtils.isEmpty((Collection<?>)items)) {
            final Intent intent = new Intent(getApplicationContext(), BrabelioNotificationReceiver.class);
            intent.putExtra("ORDER_ID", items.get(0).getOrderId());
            // Needs the first order to have a performance with a movie, because its id and title
            // are read through that chain.
            intent.putExtra("MOVIE_ID", items.get(0).getPerformance().getMovie().getId());
            intent.putExtra("MOVIE_TITLE", items.get(0).getPerformance().getMovie().getTitle());
            intent.putExtra("NOTIFICATION_TYPE", "MOVIE_REVIEW");
            sendBroadcast(intent);
            showMessage(mCoordinatorLayout, "Rate Notification Triggered");
        }
        else {
            showMessage(mCoordinatorLayout, "No purchase history - can't trigger notification");
        }
    }

    @OnClick(R.id.cityCircles)
    public void cityCirclesClicked() {
        CityCircleTestActivity.launch(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "AdminToolActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_tools);
        ButterKnife.bind(this);

        // Uses sharedPrefsManager from the base activity. It must exist before setUpControls,
        // which reads every initial value from it.
        adminSettings = new AdminSettings(this, sharedPrefsManager);

        environments = new ArrayList<>();
        environments.add("Prod");
        environments.add("Int");
        environments.add("Dark");

        // Runs after ButterKnife.bind and after the list is filled, because it touches the bound
        // views and the environments list.
        setUpControls();
    }

    @Override
    public void onStop() {
        // Lets adminSettings finish its work before the base class stops the activity.
        adminSettings.onStop();
        super.onStop();
    }

    private void setUpControls() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, environments);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mEnvironmentSpinner.setAdapter(adapter);
        // If the stored environment matches none of the three labels, indexOf returns -1 and the
        // selection is passed on as -1.
        mEnvironmentSpinner.setSelection(environments.indexOf(adminSettings.getEnvironment()));
        mEnvironmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = environments.get(position);

                // On "Int" both preview switches are forced on and locked. If a switch was off,
                // setChecked(true) fires its listener, which stores true in adminSettings and
                // shows a message. For other environments the switches are reloaded from
                // adminSettings and unlocked.
                if ("Int".equals(selected)) {
                    mSpotlightPreviewSwitch.setChecked(true);
                    mSpotlightPreviewSwitch.setEnabled(false);
                    mTarsPreviewSwitch.setChecked(true);
                    mTarsPreviewSwitch.setEnabled(false);
                } else {
                    mSpotlightPreviewSwitch.setChecked(adminSettings.isSpotlightPreviewEnabled());
                    mSpotlightPreviewSwitch.setEnabled(true);
                    mTarsPreviewSwitch.setChecked(adminSettings.isTarsPreviewEnabled());
                    mTarsPreviewSwitch.setEnabled(true);
                }

                // The switch states above are refreshed even for the initial callback; only the
                // saving of the environment is skipped.
                if (ignoreNextEnvironmentChange) {
                    ignoreNextEnvironmentChange = false;
                }
                else {
                    adminSettings.setEnvironment(selected);
                    showMessage(mCoordinatorLayout, "Environment changed to " + selected + ". This will make stuff seem slower.");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each switch is checked before its listener is attached, so the initial value causes no
        // write to adminSettings and no snackbar.
        mAdsSwitch.setChecked(adminSettings.isAdsEnabled());
        mAdsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adminSettings.setAdsEnabled(isChecked);
                showMessage(mCoordinatorLayout, "Ads " + (isChecked ? "Enabled!" : "Disabled."));
            }
        });

        mVprTestModeSwitch.setChecked(adminSettings.isVprTestModeEnabled());
        mVprTestModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adminSettings.setVprTestModeEnabled(isChecked);
                showMessage(mCoordinatorLayout, "VPR Test Mode " + (isChecked ? "Enabled!" : "Disabled."));
            }
        });

        mSpotlightPreviewSwitch.setChecked(adminSettings.isSpotlightPreviewEnabled());
        mSpotlightPreviewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adminSettings.setSpotlightPreviewEnabled(isChecked);
                showMessage(mCoordinatorLayout, "Spotlight Preview " + (isChecked ? "Enabled!" : "Disabled.") + " This will make stuff seem slower.");
            }
        });

		mTarsPreviewSwitch.setChecked(adminSettings.isTarsPreviewEnabled());
        mTarsPreviewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adminSettings.setTarsPreviewEnabled(isChecked);
                showMessage(mCoordinatorLayout, "TARS DEV " + (isChecked ? "Enabled!" : "Disabled."));
            }
        });

    }

    /** Shows a message of the tool in a snackbar over the view (the message the base screens showed). */
    private void showMessage(View view, String message) {
        // The snackbar is raised through an extension helper that takes this activity, the anchor
        // view and the text.
        FrameworkExtensionKt.showSnackbarWithActionListener(this, view, message);
    }
}
