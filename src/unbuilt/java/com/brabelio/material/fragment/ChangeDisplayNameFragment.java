/*
 * Shows an editable display name with a save button and relays the edit to a
 * ChangeDisplayNamePresenter, which answers through the ChangeDisplayNameView methods to fill the
 * field, show errors, toggle progress and report success. onCreate builds the presenter and
 * attaches this fragment; onCreateView then binds the views and asks the presenter to load the
 * name, so the presenter exists before loading. Typed text survives recreation through
 * onSaveInstanceState and restoreState. On success the title is reset and the fragment closes
 * itself through SettingsActivity.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.material.activity.SettingsActivity;

import unnamed.BaseFragment;
import unnamed.ChangeDisplayNamePresenter;
import unnamed.ChangeDisplayNameView;
import unnamed.StringUtils;

/**
 * Displays the name change screen fragment.
 */
public class ChangeDisplayNameFragment extends BaseFragment implements ChangeDisplayNameView {

  /**
   * Also written under "active_fragment" in saved state and passed to closeFragment when the save
   * succeeds.
   */
  public static final String TAG = "ChangeDisplayNameFragment";
  /**
   * Bundle key for the text typed but not yet saved.
   */
  private static final String DISPLAY_NAME_KEY = "display_name_text";
  @BindView(R.id.change_display_name_edit) EditText mEditDisplayName;
  @BindView(R.id.change_display_name_save_button) Button mSaveButton;
  @BindView(R.id.change_display_name_save_progress_bar) ProgressBar mSaveProgressBar;
  @BindView(R.id.change_display_name_edit_layout) TextInputLayout mDisplayNameTextLayout;
  /**
   * Created only when onCreate finds an activity; otherwise it stays null.
   */
  private ChangeDisplayNamePresenter presenter;

  @Nullable
  @Override
  public Context getActivityContext() {
    return super.getActivity();
  }

  //*** METHODS ====================================================

  @OnClick(R.id.change_display_name_save_button) public void onSaveButtonClicked() {
    // Sends the current text as typed; validation results come back through showError or
    // showSaveError.
    presenter.saveDisplayName(mEditDisplayName.getText().toString());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getActivity() != null) {
      // The host must be a SettingsActivity, or this cast throws ClassCastException.
      SettingsActivity activity = (SettingsActivity) getActivity();
      // Resize mode shrinks the layout above the soft keyboard so the field and save button are
      // not covered.
      activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setTitle(getString(R.string.settings_label_username));
      }
      presenter = new ChangeDisplayNamePresenter(activity);
      presenter.attachView(this);
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_change_display_name, container, false);
    // Binding must come before anything below touches the annotated view fields, which
    // ButterKnife.bind fills from the inflated view.
    ButterKnife.bind(this, view);
    if (getActivity() != null) {
      // The current name is requested only once the field exists, so a setDisplayName callback has
      // a view to write to.
      presenter.loadDisplayName();
      // Tints the progress spinner with white_1 using MULTIPLY blending.
      mSaveProgressBar.getIndeterminateDrawable().setColorFilter(
          ContextCompat.getColor(getActivity(), R.color.white_1),
          PorterDuff.Mode.MULTIPLY);
      // Hiding the keyboard and clearing focus opens the screen without the field active.
      KeyboardUtils.hideKeyboard(getContext(), mEditDisplayName);
      mEditDisplayName.clearFocus();
    }
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putString("active_fragment", TAG);

    String name = mEditDisplayName.getText().toString();
    // Empty text is not stored, so after recreation restoreState leaves the field untouched.
    if (!StringUtils.isEmpty(name)) {
      outState.putString(DISPLAY_NAME_KEY, name);
    }

    super.onSaveInstanceState(outState);
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    String username = savedInstanceState.getString(DISPLAY_NAME_KEY);
    // A missing or empty saved value leaves whatever the field already holds.
    if (!StringUtils.isEmpty(username)) {
      mEditDisplayName.setText(username);
    }

    super.restoreState(savedInstanceState);
  }

  //*** INTERFACE METHODS =======================================

  @Override
  public void showError(String errorMsg) {
    // Enabling the error state first lets the layout show the message below the field.
    mDisplayNameTextLayout.setErrorEnabled(true);
    mDisplayNameTextLayout.setError(errorMsg);
  }

  @Override
  public void setDisplayName(String displayName) {
    mEditDisplayName.setText(displayName);
  }

  @Override
  public void clearError() {
    mDisplayNameTextLayout.setErrorEnabled(false);
    // Disabling the error state and blanking the text removes the message and its space.
    mDisplayNameTextLayout.setError("");
  }

  @Override
  public void showNameSaved() {
    SettingsActivity activity = (SettingsActivity) getActivity();
    // Returns early when the callback arrives after the fragment has left its activity.
    if (activity == null || isDetached()) {
      return;
    }
    if (activity.getSupportActionBar() != null) {
      activity.getSupportActionBar().setTitle(getString(R.string.settings_account_heading));
    }
    activity.showMessage(activity.getString(R.string.toast_name_changed));
    activity.closeFragment(TAG);
  }

  @Override
  public void showSaveError(String errorMessage) {
    // Only the code "usernameexists", in any letter case, gets the specific message; any other
    // string shows the general error. errorMessage must be non-null.
    if (errorMessage.equalsIgnoreCase("usernameexists")) {
      showError(getResources().getString(R.string.validation_error_username_exists));
    } else {
      showError(getResources().getString(R.string.general_error));
    }
  }

  @Override
  public void hideSaveProgress() {
    if (getActivity() == null || isDetached()) {
      return;
    }
    hideProgressBar(mSaveProgressBar);
    // Restores the label, colour and clickability that showSaveProgress removed.
    mSaveButton.setText(getString(R.string.button_text_save));
    mSaveButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black_1));
    mSaveButton.setClickable(true);
  }

  @Override
  public void showSaveProgress() {
    if (isDetached()) {
      return;
    }
    showProgressBar(mSaveProgressBar);
    // Blanking the label and disabling clicks while the spinner shows stops a second save while
    // one is pending.
    mSaveButton.setText("");
    mSaveButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.brabelio_yellow_light));
    mSaveButton.setClickable(false);
  }

  @Override
  public String getAnalyticsName() {
    return "ChangeDisplayName";
  }
}
