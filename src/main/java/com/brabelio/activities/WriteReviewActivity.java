/*
 * A review-writing screen that serves as the ReviewView for an injected ReviewPresenter. onCreate
 * binds the layout, routes star, post and share-checkbox events to the presenter, and attaches
 * itself as the presenter's view. It closes at once if the presenter refuses a review. From then
 * on the presenter drives the screen through the view methods: progress dialog, checkbox state,
 * poster image and onReviewResult. onReviewResult turns each response into a toast, an
 * authorization dialog, a login request or a finish. Static accessors give the separate listener
 * classes access to private fields and to the social-client connect step.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.SingleLineTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.ApiUrls;
import unnamed.GooglePlusCancelListener;
import unnamed.GooglePlusInstallListener;
import unnamed.GooglePlusShare;
import unnamed.NavigationHelper;
import unnamed.Logger;
import unnamed.PostReviewCallback;
import unnamed.ReviewCancelListener;
import unnamed.ReviewPresenter;
import unnamed.ReviewResponse;
import unnamed.ReviewRetryListener;
import unnamed.ReviewView;
import unnamed.StringUtils;

public class WriteReviewActivity extends BaseBrabelioActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ReviewView {
    private static final String TAG = "WriteReviewsActivity";
    /**
     * onCreate and every callback use this without a null check, so injection must have set it by
     * the time super.onCreate returns.
     */
    @Inject
    private ReviewPresenter presenter;
    private CheckBox primaryCheckBox;
    private CheckBox secondaryCheckBox;
    private TextView statusText;
    private RelativeLayout optionsLayout;
    private EditText bodyInput;
    private EditText titleInput;
    /**
     * At most one authorization dialog is kept. showAuthorizationDialog dismisses the old one
     * before storing its replacement.
     */
    private AlertDialog authorizationDialog;
    /**
     * Set by showProgress and dismissed by hideProgress.
     */
    private ProgressDialog progressDialog;

    // Accessors for the separate listener classes
    public static void connectSocialClient(WriteReviewActivity activity) {
        activity.connectSocialClient();
    }

    public static AlertDialog getAuthorizationDialog(WriteReviewActivity activity) {
        return activity.authorizationDialog;
    }

    public static ReviewPresenter getPresenter(WriteReviewActivity activity) {
        return activity.presenter;
    }

    public static CheckBox getSecondaryCheckBox(WriteReviewActivity activity) {
        return activity.secondaryCheckBox;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_review);
        primaryCheckBox = (CheckBox) findViewById(R.id.write_review_share_primary);
        statusText = (TextView) findViewById(R.id.write_review_status);
        // The five stars and the post button all go to onClick, which passes the tapped view to
        // the presenter to tell them apart.
        findViewById(R.id.write_review_star1).setOnClickListener(this);
        findViewById(R.id.write_review_star2).setOnClickListener(this);
        findViewById(R.id.write_review_star3).setOnClickListener(this);
        findViewById(R.id.write_review_star4).setOnClickListener(this);
        findViewById(R.id.write_review_star5).setOnClickListener(this);
        findViewById(R.id.write_review_post).setOnClickListener(this);
        optionsLayout = (RelativeLayout) findViewById(R.id.write_review_options);
        titleInput = (EditText) findViewById(R.id.write_review_title);
        bodyInput = (EditText) findViewById(R.id.write_review_body);
        secondaryCheckBox = (CheckBox) findViewById(R.id.write_review_share_secondary);
        // The primary box gets both a checked-change and a click listener, so one tap reaches the
        // presenter through both onCheckedChanged and onClick. The secondary box only reports
        // checked changes.
        primaryCheckBox.setOnCheckedChangeListener(this);
        primaryCheckBox.setOnClickListener(this);
        secondaryCheckBox.setOnCheckedChangeListener(this);
        // Displays the title on a single line even if the entered text holds line breaks.
        titleInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        // Attached before setBuzzState and canWriteReview, so the presenter has its view before it
        // is first asked anything.
        presenter.attachView(this);
        // A missing "buzz" extra counts as false, which keeps the options layout visible.
        setBuzzState(getIntent().getBooleanExtra("buzz", false));

        // finish only queues closing the screen, and onCreate still returns normally with all
        // views bound.
        if (!presenter.canWriteReview()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Re-read after presenter.resume() on every resume, so the share boxes follow the
        // presenter's current flags.
        setPrimaryChecked(presenter.isPrimaryShareEnabled());
        setSecondaryChecked(presenter.isSecondaryShareEnabled());
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public void onReviewResult(final ReviewResponse response) {
        // A null response means no reply arrived. The user sees a centred toast and the screen
        // stays open so the post can be retried.
        if (response == null) {
            Toast toast = Toast.makeText(WriteReviewActivity.this, ApiUrls.getNoResponseMessage(), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (response.hasError()) {
            // The error type is compared ignoring case. OAuth errors are then split by the text of
            // the inner exception's message.
            if (response.getError().getType().equalsIgnoreCase("OAuthException")) {
                Logger.debug("WriteReviewsActivity",
                        String.format("%s innerException{%s}", new Object[] {"OAuthException",
                                response.getError().getException()}));

                String error = response.getError().getException().getMessage();

                // A request-limit message gets the plain post-failed toast instead of an
                // authorization prompt.
                if (StringUtils.matches("OAuthException:(#341) Feed action request limit reached", error)) {
                    Toast toast = Toast.makeText(WriteReviewActivity.this, ApiUrls.getPostFailedMessage(),
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (error.contains("has not authorized application")
                        || error.contains("OAuthException:(#200)")) {
                    showAuthorizationDialog(ApiUrls.getAuthorizeAppMessage());
                } else {
                    showAuthorizationDialog(ApiUrls.getReauthorizeMessage());
                }
            } else if (response.getError().getType().equalsIgnoreCase("ERROR_NO_CUSTOMER_ACCOUNT")) {
                // Opens login for a result with request code 1234, which onActivityResult hands to
                // presenter.handleLoginResult.
                navigator.showLoginForResult(this, NavigationHelper.SignInMode.SIGNIN_FIRST, 1234, 0, null, true,
                        "mobile_androidapp_ratereview");
                Logger.debug("WriteReviewsActivity", "no customer account available");
            } else {
                Toast toast = Toast.makeText(WriteReviewActivity.this, ApiUrls.getPostFailedMessage(),
                        Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            // A response without an error is the only case that closes the screen after a post.
            Toast toast = Toast.makeText(this,
                    getResources().getString(R.string.write_review_posted), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            finish();
        }
    }

    /**
     * Continue and Cancel go to the retry and cancel listener classes, which reach back into this
     * activity through the static accessors.
     */
    private void showAuthorizationDialog(String message) {
        if (authorizationDialog != null) {
            authorizationDialog.dismiss();
        }

        authorizationDialog = new AlertDialog.Builder(this).create();
        authorizationDialog.setMessage(message);
        authorizationDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Continue",
                new ReviewRetryListener(this));
        authorizationDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ReviewCancelListener(this));
        authorizationDialog.show();
    }

    /**
     * Reached from the listener classes through the static connectSocialClient. PostReviewCallback
     * receives the outcome of the connection.
     */
    private void connectSocialClient() {
        presenter.getSocialClient().connect(this, requestFactory, getAccountManager(), null,
                new PostReviewCallback(this));
    }

    @Override
    public void showPostErrorToast() {
        Toast toast = Toast.makeText(this, getResources().getString(R.string.write_review_post_error),
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void setBuzzState(boolean bannerVisible) {
        String buzzState = getResources().getString(R.string.write_review_buzz_state);
        String reviewState = getResources().getString(R.string.write_review_state);
        // The banner state hides the options layout and shows the buzz status text; otherwise the
        // options show.
        optionsLayout.setVisibility(bannerVisible ? View.GONE : View.VISIBLE);
        statusText.setText(bannerVisible ? buzzState : reviewState);
    }

    @Override
    public void setPrimaryChecked(boolean checked) {
        // Unchecking also hides the box, so a share option that is turned off is not shown at all.
        primaryCheckBox.setVisibility(checked ? View.VISIBLE : View.GONE);
        primaryCheckBox.setChecked(checked);
    }

    @Override
    public void setSecondaryChecked(boolean checked) {
        secondaryCheckBox.setVisibility(checked ? View.VISIBLE : View.GONE);
        secondaryCheckBox.setChecked(checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onCheckedChanged(buttonView, isChecked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login results use request code 14 or 1234 and Google+ share results use 32665; other
        // codes are ignored.
        if (requestCode == 14 || requestCode == 1234) {
            presenter.handleLoginResult(resultCode);
        }

        if (requestCode == 32665) {
            GooglePlusShare.getInstance(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    public void showProgress() {
        // Indeterminate and cancellable by the user. Each call stores a new dialog here, and
        // hideProgress dismisses only the one stored last.
        progressDialog = ProgressDialog
                .show(this, "", "Submitting Review...", true, true);
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress run before any showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public EditText getBodyInput() {
        return bodyInput;
    }

    @Override
    public EditText getTitleInput() {
        return titleInput;
    }

    @Override
    public void showGooglePlusRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("In order to post your review to Google+ " +
                "you need to install the Google+ app.")
                .setTitle("Google+ App Required");

        // Install and Cancel are handled by separate listener classes that receive this activity.
        builder.setPositiveButton("Install", new GooglePlusInstallListener(this));

        builder.setNegativeButton("Cancel", new GooglePlusCancelListener(this));

        AlertDialog dialog = builder.create();
        // Touching outside the dialog cancels it as well.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showImage(Bitmap bitmap) {
        ImageView imageView = (ImageView) findViewById(R.id.write_review_poster);
        // If the layout has no poster view, the bitmap is ignored.
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
