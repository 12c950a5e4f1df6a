/*
 * Presents a form for entering a new password, with the injected presenter validating and
 * submitting while this activity implements its view callbacks. A text watcher reports each edit
 * to the presenter, the submit button sends the field's text, and showStatus or showError display
 * the result. The submitPressed flag decides whether status updates show colored feedback or only
 * clear the field's icon. Leaving by back, cancel or a successful update goes through the
 * right-slide-out animation, whose end is handled by FormAnimationListener.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.PasswordTextWatcher;
import unnamed.PasswordFocusRunnable;
import unnamed.ErrorDialogClickListener;
import unnamed.FormAnimationListener;
import unnamed.PasswordPresenter;
import unnamed.PasswordView;
import unnamed.StringUtils;

public class UpdatePasswordActivity extends BaseBrabelioActivity implements
    View.OnClickListener, PasswordView {
  @Inject
  private PasswordPresenter presenter;

  private EditText passwordField;
  private TextView statusText;
  private Button submitButton;
  private TextView cancelText;
  private View formContainer;

  /**
   * Stays false until the first submit and is not reset to false here afterwards, so once set,
   * every later status update shows colored feedback.
   */
  private boolean submitPressed = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the enter animation for this activity's transition.
    overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
    setContentView(R.layout.activity_forgot_password);
    passwordField = findViewByIdTyped(R.id.forgot_password_email_input);
    // Reports each edit of the field to the watcher, which holds this activity.
    TextWatcher textWatcher = new PasswordTextWatcher(this);
    passwordField.addTextChangedListener(textWatcher);
    statusText = findViewByIdTyped(R.id.forgot_password_status);
    // The initial guidance text; showStatus replaces it only after a submit.
    statusText.setText("Use 8 or more characters with a letter and a number or symbol. No more than 3 of the same character in a row.");

    submitButton = findViewByIdTyped(R.id.forgot_password_submit_button);
    submitButton.setOnClickListener(this);

    cancelText = findViewByIdTyped(R.id.forgot_password_cancel_button);
    cancelText.setOnClickListener(this);

    formContainer = findViewByIdTyped(R.id.forgot_password_form_container);
    // Called after every view is bound, so presenter callbacks made during init can use them.
    presenter.init(savedInstanceState, this);

    // The focus task runs 500 ms after onCreate on the main looper.
    new Handler().postDelayed(new PasswordFocusRunnable(this), 500);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called; the keyboard is hidden and the exit animation runs
    // instead.
    hideKeyboard((Context) this);
    closeActivity();
  }

  @Override
  public void onClick(View view) {
    // The keyboard is hidden for any click before the click is routed.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    switch (view.getId()) {

    case R.id.forgot_password_submit_button:
      // The flag is set before submitting so that status updates caused by this submit show
      // colored feedback.
      submitPressed = true;
      presenter.submitPassword(passwordField.getText().toString());
      break;

    case R.id.forgot_password_cancel_button:
      hideKeyboard((Context) this);
      closeActivity();
      break;

    default:
      super.onClick(view);
    }
  }

  @Override
  public void showStatus(final String errorMessage) {
    // When submitPressed is true, a message that passes StringUtils.isValid gets green text and a
    // checkmark; otherwise it gets yellow text and an alert icon. Before any submit, only the icon
    // is cleared and the guidance text stays.
    if (StringUtils.isValid(errorMessage) && submitPressed) {
      statusText.setTextColor(getResources().getColor(R.color.dark_sea_green));
      passwordField
          .setCompoundDrawablesWithIntrinsicBounds(
              null,
              null,
              getResources().getDrawable(R.drawable.stroke_checkmark),
              null);
      statusText.setText(errorMessage);
    }
    else if (submitPressed) {
      statusText.setTextColor(getResources().getColor(
          R.color.brabelio_theater_map_yellow_error_message));
      passwordField
          .setCompoundDrawablesWithIntrinsicBounds(
              null,
              null,
              getResources().getDrawable(R.drawable.stroke_alert_circle),
              null);
      statusText.setText(errorMessage);
    }
    else {
      passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
          null);
    }

  }

  @Override
  public void onPasswordUpdated() {
    Toast.makeText(this,
        getString(R.string.password_updated_message), Toast.LENGTH_LONG).show();
    // The result is set before the exit animation starts, so the caller receives RESULT_OK.
    setResult(RESULT_OK);
    closeActivity();

  }

  @Override
  public void showError(String errorMessage) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The dialog's only button is OK, and its click is handled by ErrorDialogClickListener.
    builder.setMessage(errorMessage).setPositiveButton("OK",
        new ErrorDialogClickListener(this));
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  private void slideFormIn() {
    Animation animation = AnimationUtils.loadAnimation(this,
        R.anim.left_slide_in);
    // setFillAfter keeps the form at the animation's end position instead of snapping back.
    animation.setFillAfter(true);
    formContainer.startAnimation(animation);

  }

  private void closeActivity() {
    Animation animation = AnimationUtils.loadAnimation(this,
        R.anim.right_slide_out);
    // Fill-after keeps the form off-screen once the slide ends; FormAnimationListener then handles
    // the animation's end.
    animation.setFillAfter(true);
    animation.setAnimationListener(new FormAnimationListener(this));
    formContainer.startAnimation(animation);

  }

  @Override
  public String getLayoutName() {
    return "UpdatePasswordActivity";
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public Context getContext() {
    // Returns the activity itself as the context.
    return this;
  }

}
