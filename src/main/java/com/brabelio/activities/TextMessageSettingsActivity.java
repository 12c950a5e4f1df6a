/*
 * Collects a phone number for text messages and shows the confirmation, with the flow driven by an
 * injected TextMessageSettingsPresenter through the TextMessageSettingsView callbacks. onCreate
 * binds the views, adds the terms and privacy links, applies the font, then gives the presenter
 * this view and starts it. The presenter then calls showPhoneForm, setErrorVisible,
 * showProgressDialog with ids 0 or 1, removeDialogById, the alert dialogs and showConfirmation.
 * Focus and text listeners watch the phone field, and the submit listener is attached only when
 * the phone form is shown. The static accessors give those listener classes the fields, navigator
 * and presenter.
 */
package com.brabelio.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.ClickableSpanHelper;
import unnamed.ErrorOkListener;
import unnamed.NavigationController;
import unnamed.MessageOkListener;
import unnamed.PhoneFocusListener;
import unnamed.PhoneTextWatcher;
import unnamed.PrivacyClickListener;
import unnamed.StringUtils;
import unnamed.TextMessageSubmitClickListener;
import unnamed.SyncManager;
import unnamed.TermsClickListener;
import unnamed.TextMessageSettingsPresenter;
import unnamed.TextMessageSettingsView;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class TextMessageSettingsActivity extends BaseBrabelioActivity implements View.OnClickListener, TextMessageSettingsView {
   public static final int MODE_PHONE = 0;
   private static final int MODE_CONFIRM = 1;
   private EditText phoneInput;
   private TextView errorText;
   private TextView termsText;
   private TextView confirmedText;
   private Button submitButton;
   private TextView helperText;
   @Inject
   private TextMessageSettingsPresenter settingsPresenter;

   public static EditText getPhoneInput(TextMessageSettingsActivity activity) {
      return activity.phoneInput;
   }

   public static void hideKeyboard(TextMessageSettingsActivity activity, View view) {
      activity.hideSoftKeyboard(view);
   }

   public static TextView getErrorText(TextMessageSettingsActivity activity) {
      return activity.errorText;
   }

   /**
    * getMenuHelper and menuHelperOf return the same navigator field.
    */
   public static NavigationController getMenuHelper(TextMessageSettingsActivity activity) {
      return activity.navigator;
   }

   public static NavigationController menuHelperOf(TextMessageSettingsActivity activity) {
      return activity.navigator;
   }

   public static Button getSubmitButton(TextMessageSettingsActivity activity) {
      return activity.submitButton;
   }

   public static TextMessageSettingsPresenter getSettingsPresenter(TextMessageSettingsActivity activity) {
      return activity.settingsPresenter;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_text_message_settings);
      // Sets the Up direction first; setNavigationState at the end of onCreate repeats it with no
      // transition type.
      this.setNavigationDirection(TransitionDirection.Up);
      this.phoneInput = (EditText) this.findViewByIdTyped(R.id.text_message_phone);
      this.errorText = (TextView) this.findViewByIdTyped(R.id.text_message_error);
      this.phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));
      this.phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
      this.submitButton = (Button) this.findViewByIdTyped(R.id.text_message_submit);
      this.termsText = (TextView) this.findViewByIdTyped(R.id.text_message_terms);
      this.confirmedText = (TextView) this.findViewByIdTyped(R.id.text_message_confirmed);
      this.helperText = (TextView) this.findViewByIdTyped(R.id.text_message_helper);
      // The links are added only when the layout has a terms view: the terms span first, then the
      // privacy span, each with the link color and its own click listener.
      if(this.termsText != null) {
         ClickableSpanHelper.addLink(this.termsText, this.getResources().getString(R.string.text_message_terms_link), this.getResources().getColor(R.color.text_message_link), new TermsClickListener(this));
         ClickableSpanHelper.addLink(this.termsText, this.getResources().getString(R.string.text_message_privacy_link), this.getResources().getColor(R.color.text_message_link), new PrivacyClickListener(this));
      }

      // The condensed font goes to four views, including the error and terms texts.
      this.applyTypefaceToViews(new int[]{R.id.text_message_header, R.id.text_message_description, R.id.text_message_error, R.id.text_message_terms}, "RobotoCondensed-Regular.ttf");
      this.settingsPresenter.setView(this);
      // setView comes before start so the presenter has this view when it first calls back.
      this.settingsPresenter.start();
      this.setNavigationState(TransitionDirection.Up, TransitionType.NONE);
   }

   @Override
   public String getTitleText() {
      return this.getResources().getString(R.string.text_message_title);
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
   public void showPhoneForm(String pageLabel) {
      this.showInputFields();
      // A non-empty label from the presenter wins; only otherwise is the device's line number
      // used.
      if(!StringUtils.isEmpty(pageLabel)) {
         this.phoneInput.setText(pageLabel);
      } else {
         TelephonyManager telephonyManager = (TelephonyManager)this.getBaseActivity().getSystemService(Context.TELEPHONY_SERVICE);
         String currentPhoneString = telephonyManager.getLine1Number();
         // Numbers of length 0 or 1 are ignored; an 11-character number such as "15550001234" is
         // entered as "5550001234".
         if(!StringUtils.isEmpty(currentPhoneString) && currentPhoneString.length() > 1) {
            // Numbers longer than ten digits lose their leading digit
            if(currentPhoneString.length() > 10) {
               this.phoneInput.setText(currentPhoneString.substring(1));
            } else {
               this.phoneInput.setText(currentPhoneString);
            }
         }
      }

      // The submit listener is attached each time the phone form is shown, not in onCreate.
      this.submitButton.setOnClickListener(new TextMessageSubmitClickListener(this));
   }

   @Override
   public void showInputFields() {
      this.phoneInput.setVisibility(View.VISIBLE);
      this.submitButton.setVisibility(View.VISIBLE);
      this.termsText.setVisibility(View.VISIBLE);
   }

   @Override
   public String getLayoutName() {
      return "NotificationSettingsActivity";
   }

   @Override
   public BaseBrabelioActivity getBaseActivity() {
      return this;
   }

   @Override
   public SyncManager getActionHandler() {
      return this.syncManager;
   }

   @Override
   public void onClick(View view) {
      // The switch has only a default branch, so every click goes to the base class handler.
      switch (view.getId()) {
         default:
            super.onClick(view);
      }
   }

   @Override
   public void setErrorVisible(boolean isEnabled) {
      // true shows the error text; false removes it with GONE.
      this.errorText.setVisibility(isEnabled?View.VISIBLE:View.GONE);
   }

   @Override
   public String getTypedPhone() {
      // Returns the text exactly as typed, without removing formatting characters.
      return this.phoneInput.getText().toString();
   }

   private void hideSoftKeyboard(View view) {
      InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The flag value 0 means no special hide options.
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   /**
    * The error dialog uses fixed string resources and one OK button handled by ErrorOkListener.
    */
   @Override
   public void showErrorDialog() {
      (new AlertDialog.Builder(this)).setTitle(this.getString(R.string.text_message_error_title)).setMessage(this.getString(R.string.text_message_error_message)).setNeutralButton("OK", new ErrorOkListener(this)).create().show();
   }

   /**
    * The first argument becomes the dialog title and the second the message body.
    */
   @Override
   public void showMessageDialog(String screenId, String screenTitle) {
      (new AlertDialog.Builder(this)).setTitle(screenId).setMessage(screenTitle).setNeutralButton("OK", new MessageOkListener(this)).create().show();
   }

   @Override
   public void showProgressDialog(int id) {
      this.showDialogIfActive(id);
   }

   private void showDialogIfActive(int id) {
      // No dialog is opened once the activity is finishing.
      if(!this.isFinishing()) {
         this.showDialog(id);
      }

   }

   @Override
   public void removeDialogById(int id) {
      // removeDialog drops the managed dialog, so the next showDialog with the same id builds a
      // new one through onCreateDialog.
      this.removeDialog(id);
   }

   @Override
   protected Dialog onCreateDialog(int id) {
      Object dialog;
      ProgressDialog sendingDialog;
      ProgressDialog loadingDialog;
      // Id 0 gives the loading dialog and id 1 the sending dialog, both indeterminate and not
      // cancelable; any other id goes to the base class.
      switch (id) {
         case 0:
            loadingDialog = new ProgressDialog(this);
            dialog = loadingDialog;
            loadingDialog.setMessage(this.getString(R.string.text_message_loading));
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(false);
            break;
         case 1:
            sendingDialog = new ProgressDialog(this);
            dialog = sendingDialog;
            sendingDialog.setMessage(this.getString(R.string.text_message_sending));
            sendingDialog.setIndeterminate(true);
            sendingDialog.setCancelable(false);
            break;
         default:
            dialog = super.onCreateDialog(id);
      }

      return (Dialog)dialog;
   }

   @Override
   public void showConfirmation(String phone) {
      // The phone must have at least 10 characters or substring throws; "5550001234" becomes
      // "(555) 000-1234", and any characters after the tenth are dropped.
      phone = String.format("(%s) %s-%s", new Object[]{phone.substring(0, 3), phone.substring(3, 6), phone.substring(6, 10)});
      this.helperText.setVisibility(View.VISIBLE);
      // The formatted number goes into the confirmation string, which is then parsed as HTML, so
      // markup in that resource is rendered.
      this.helperText.setText(Html.fromHtml(String.format(this.getString(R.string.text_message_confirmation), new Object[]{phone})));
      // The input widgets become GONE and the confirmed text is shown; showInputFields makes the
      // input widgets visible again.
      this.phoneInput.setVisibility(View.GONE);
      this.submitButton.setVisibility(View.GONE);
      this.termsText.setVisibility(View.GONE);
      this.confirmedText.setVisibility(View.VISIBLE);
   }
}
