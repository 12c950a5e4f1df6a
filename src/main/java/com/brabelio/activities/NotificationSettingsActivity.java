/*
 * Shows notification preferences as checkboxes whose state comes from an injected presenter.
 * onCreate looks up three toggles, then calls presenter.init with the intent and then
 * loadSettings. The presenter drives the screen back through the bind, set and setCheckboxStates
 * methods, and each bind method sets its box before attaching the listener. onResume and onStop
 * are forwarded to the presenter, and static accessors expose the presenter, the tracker and an
 * icon to code holding only the activity.
 */
package com.brabelio.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.FirstToggleChangeListener;
import unnamed.LegalTextImageGetter;
import unnamed.NotificationCheckChangeListener;
import unnamed.NotificationSettingsPresenter;
import unnamed.NotificationSettingsView;
import unnamed.SecondToggleChangeListener;
import unnamed.SyncManager;
import unnamed.ThirdToggleChangeListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class NotificationSettingsActivity extends BaseBrabelioActivity implements View.OnClickListener, NotificationSettingsView {

    /**
     * A single listener instance, built with this activity, is shared by both checkboxes in
     * setCheckboxStates.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener = new NotificationCheckChangeListener(this);
    private CheckBox firstCheckBox;
    private CheckBox secondCheckBox;
    private CheckBox thirdCheckBox;
    private Drawable icon;
    @Inject
    private NotificationSettingsPresenter presenter;

    /**
     * Static accessors reach private state through an activity reference; the three tracker
     * getters all return the same deepLinkTracker.
     */
    public static NotificationSettingsPresenter getPresenter(NotificationSettingsActivity activity) {
        return activity.presenter;
    }

    public static AnalyticsManager getFirstToggleTracker(NotificationSettingsActivity activity) {
        return activity.deepLinkTracker;
    }

    public static AnalyticsManager getSecondToggleTracker(NotificationSettingsActivity activity) {
        return activity.deepLinkTracker;
    }

    public static AnalyticsManager getThirdToggleTracker(NotificationSettingsActivity activity) {
        return activity.deepLinkTracker;
    }

    /**
     * Null until onCreate loads the drawable.
     */
    public static Drawable getIcon(NotificationSettingsActivity activity) {
        return activity.icon;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);

        setContentView(R.layout.m_activity_notification_settings);

        setNavigationDirection(TransitionDirection.Up);

        // The toggle fields are assigned before presenter.init and loadSettings, so any presenter
        // call into the bind or set methods finds them.
        firstCheckBox = (CheckBox) findViewByIdTyped(R.id.notifications_toggle);
        secondCheckBox = (CheckBox) findViewByIdTyped(R.id.movie_reminders_toggle);
        thirdCheckBox = (CheckBox) findViewByIdTyped(R.id.movie_reminders_2_toggle);
        icon = getResources().getDrawable(R.drawable.ic_drawer_close);

        applyTypefaceToViews(new int[]{R.id.notifications_description,
                R.id.notifications_ff_credit_description,
                R.id.notifications_header2, R.id.notifications_header,
                R.id.notifications_movie_reminders_description}, "RobotoCondensed-Regular.ttf");

        presenter.init(this, getIntent());
        presenter.loadSettings();
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
        setupLegalText();
    }


    @Override
    public String getTitleText() {
        return getResources().getString(R.string.f_notifications_header);
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void setCheckboxStates(boolean notificationsValue, boolean marketingEventRemindersValue) {

        // The reminders box gets notificationsValue and the credit box gets
        // marketingEventRemindersValue, as passed. The states are set before the shared listener
        // is attached, so this initial setting is not reported to it.
        CheckBox remindersCheckbox = (CheckBox) findViewByIdTyped(R.id.notifications_movie_reminders_toggle);
        CheckBox marketingNotificationsCheckbox = (CheckBox) findViewByIdTyped(R.id.notifications_ff_credit_toggle);

        remindersCheckbox.setChecked(notificationsValue);
        marketingNotificationsCheckbox.setChecked(marketingEventRemindersValue);

        remindersCheckbox.setOnCheckedChangeListener(checkChangeListener);
        marketingNotificationsCheckbox.setOnCheckedChangeListener(checkChangeListener);
    }

    /**
     * Setting the state before attaching a new FirstToggleChangeListener keeps the initial value
     * from being reported to that listener. The second and third toggles use the same order.
     */
    @Override
    public void bindFirstToggle(boolean receivingPush) {

        setFirstChecked(receivingPush);
        firstCheckBox.setOnCheckedChangeListener(new FirstToggleChangeListener(this));
    }

    @Override
    public void bindSecondToggle(boolean remindersEnabled) {
        setSecondChecked(remindersEnabled);
        secondCheckBox.setOnCheckedChangeListener(new SecondToggleChangeListener(this));
    }

    @Override
    public void bindThirdToggle(boolean emailsEnabled) {
        setThirdChecked(emailsEnabled);
        thirdCheckBox.setOnCheckedChangeListener(new ThirdToggleChangeListener(this));
    }

    /**
     * Unlike the bind methods, this leaves the listener in place, so a change of state here is
     * reported to whichever listener is attached.
     */
    @Override
    public void setFirstChecked(boolean receivingPurchaseReminders) {
        firstCheckBox.setChecked(receivingPurchaseReminders);
    }

    @Override
    public void setSecondChecked(boolean receivingEmails) {
        secondCheckBox.setChecked(receivingEmails);
    }

    @Override
    public void setThirdChecked(boolean movieRemindersEnabled) {
        thirdCheckBox.setChecked(movieRemindersEnabled);
    }

    @Override
    public String getLayoutName() {
        return "NotificationSettingsActivity";
    }

    @Override
    public BaseBrabelioActivity getActivity() {
        return this;
    }

    @Override
    public SyncManager getPreferences() {
        return syncManager;
    }

    /**
     * Renders the legal string resource as HTML, with LegalTextImageGetter resolving any image
     * tags.
     */
    private void setupLegalText() {
        ((TextView) findViewById(R.id.notifications_ff_credit_legal))
                .setText(Html.fromHtml(getString(R.string.f_notification_preferences_legal), new LegalTextImageGetter(this), null));
    }


    /**
     * The presenter's stop runs after the base class's onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }
}
