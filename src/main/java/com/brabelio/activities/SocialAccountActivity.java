/*
 * Shows a summary of the Facebook or Google account named by the "AccountType" intent extra (name,
 * email, avatar, header) and lets the user continue into the linking flow. onCreate binds the
 * views and then calls loadAccountInfo, which fills them from the session or the app-wide Google
 * client and reads the other extras. A tap on continue launches the link flow under
 * linkRequestCode. onActivityResult ends this screen with RESULT_OK when that flow, the sign-in
 * code or code 1234 comes back OK. When "EmailAlreadyExist" is true, a dialog offers to sign in
 * instead, and the static accessors give outside classes its fields and navigator.
 */
package com.brabelio.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.ApplicationSettings;
import unnamed.AvatarLoadListener;
import unnamed.SignInCancelClickListener;
import unnamed.NavigationController;
import unnamed.SignInDialogKeyListener;
import unnamed.FacebookAccount;
import unnamed.GoogleAccount;
import unnamed.Logger;
import unnamed.LegacySession;
import unnamed.SignInClickListener;
import unnamed.SocialNetwork;

public class SocialAccountActivity extends BaseBrabelioActivity implements View.OnClickListener {
   /**
    * Recognized only in onActivityResult, where a RESULT_OK for this code closes the screen with
    * RESULT_OK.
    */
   private static final int signInRequestCode = 434223;
   private static final int linkRequestCode = 19461246;
   private ImageView avatarImage;
   private TextView nameText;
   private TextView emailText;
   private TextView statusText;
   private RelativeLayout headerLayout;
   private String accountType;
   /**
    * Taken from the "HEADER" extra (0 when absent); this class only reads it back through
    * getHeader.
    */
   private int header;
   /**
    * Taken from the "TOAST" extra and defaults to true when the extra is missing.
    */
   private boolean showToast;
   private String sourceId;

   public static ImageView getAvatarImage(SocialAccountActivity activity) {
      return activity.avatarImage;
   }

   public static int getHeader(SocialAccountActivity activity) {
      return activity.header;
   }

   /**
    * getNavigator and navigatorOf return the same navigator field.
    */
   public static NavigationController getNavigator(SocialAccountActivity activity) {
      return activity.navigator;
   }

   public static boolean isShowToast(SocialAccountActivity activity) {
      return activity.showToast;
   }

   public static String getSourceId(SocialAccountActivity activity) {
      return activity.sourceId;
   }

   public static NavigationController navigatorOf(SocialAccountActivity activity) {
      return activity.navigator;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_social_account);
      this.nameText = (TextView) this.findViewByIdTyped(R.id.social_account_name);
      this.emailText = (TextView) this.findViewByIdTyped(R.id.social_account_email);
      this.statusText = (TextView) this.findViewByIdTyped(R.id.social_account_status);
      this.avatarImage = (ImageView) this.findViewByIdTyped(R.id.social_account_avatar);
      this.headerLayout = (RelativeLayout) this.findViewByIdTyped(R.id.social_account_header);
      this.findViewByIdTyped(R.id.social_account_continue).setOnClickListener(this);
      // Runs after every view lookup above, because it writes into those views and may open a
      // dialog.
      this.loadAccountInfo();
   }

   private void loadAccountInfo() {
      this.accountType = this.getIntent().getStringExtra("AccountType");
      LegacySession bundle = this.sessionProvider.getSession(this);
      // Facebook is matched by the enum's toString, Google by the literal "Google"; any other
      // value, null included, only gets the Google header background and leaves the texts and
      // avatar as the layout has them.
      if(SocialNetwork.Facebook.toString().equals(this.accountType)) {
         // The cast requires the session's Facebook provider to be a FacebookAccount.
         FacebookAccount facebookAccount = (FacebookAccount)bundle.getProvider(SocialNetwork.Facebook);
         // Joins first and last name with one space, e.g. "Ana" and "Diaz" give "Ana Diaz".
         this.nameText.setText(facebookAccount.getFirstName() + " " + facebookAccount.getLastName());
         this.emailText.setText(facebookAccount.getEmail());
         this.statusText.setText(R.string.social_account_facebook_status);
         this.headerLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.social_account_facebook_header));
         this.loadAvatar(facebookAccount.getImageUrl());
      } else {
         if("Google".equals(this.accountType)) {
            this.statusText.setText(R.string.social_account_google_status);
            this.headerLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.social_account_google_header));
            // Google details come from the application-wide Google client, not from the session
            // used for Facebook.
            GoogleAccount googleAccount = ApplicationSettings.getGoogleClient().getAccount();
            this.nameText.setText(googleAccount.getFirstName() + " " + googleAccount.getLastName());
            this.loadAvatar(googleAccount.getImageUrl());
            this.emailText.setText(ApplicationSettings.getGoogleClient().getEmail());
         } else {
            this.headerLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.social_account_google_header));
         }
      }

      // These extras are read whatever the account type; the dialog opens only when
      // "EmailAlreadyExist" is explicitly true, since it defaults to false.
      boolean emailAlreadyExists = this.getIntent().getBooleanExtra("EmailAlreadyExist", false);
      this.header = this.getIntent().getIntExtra("HEADER", 0);
      this.showToast = this.getIntent().getBooleanExtra("TOAST", true);
      this.sourceId = this.getIntent().getStringExtra("SOURCEID");
      if(emailAlreadyExists) {
         this.showExistingEmailDialog();
      }

   }

   private void loadAvatar(String avatarUrl) {
      // The load result goes to an AvatarLoadListener that is given this activity and the avatar
      // view to fill.
      this.searchService.loadImage(this, avatarUrl, null, new AvatarLoadListener(this, this.avatarImage));
   }

   @Override
   public String getLayoutName() {
      return "SocialAccountActivity";
   }

   @Override
   public void onClick(View view) {
      if(view.getId() == R.id.social_account_continue) {
         this.submitAccount();
      }

   }

   /**
    * Hands the account type and source id to the navigator; the answer returns through
    * onActivityResult.
    */
   private void submitAccount() {
      // The result is matched by linkRequestCode in onActivityResult.
      this.navigator.startSocialAccount(this, this.accountType, linkRequestCode, this.sourceId);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      Logger.debug("Received " + requestCode + " ResultCode: " + resultCode);
      // All three accepted request codes lead to the same RESULT_OK and finish; any other code or
      // a non-OK result leaves the screen open.
      if(requestCode == signInRequestCode && resultCode == RESULT_OK) {
         this.setResult(RESULT_OK);
         this.finish();
      } else {
         if(requestCode == linkRequestCode && resultCode == RESULT_OK) {
            this.setResult(RESULT_OK);
            this.finish();
         } else if(requestCode == 1234 && resultCode == RESULT_OK) {
            this.setResult(RESULT_OK);
            this.finish();
         }

      }
   }

   private void showExistingEmailDialog() {
      // The positive slot holds "Cancel" and the negative slot holds "Sign In", each with its own
      // listener bound to this activity; a key listener is also attached.
      AlertDialog emailDialog = (new AlertDialog.Builder(this)).setMessage("That email address already has a TicketApp account. Want to sign in?").setPositiveButton("Cancel", new SignInCancelClickListener(this)).setNegativeButton("Sign In", new SignInClickListener(this)).setOnKeyListener(new SignInDialogKeyListener(this)).create();
      emailDialog.show();
   }
}
