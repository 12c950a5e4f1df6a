/*
 * Implemented by the screen and driven by the presenter, which reads the inputs and host activity
 * from it and reports progress, errors and the post's answer back through it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

/** The older write-review screen as its presenter drives it. */
public interface ReviewView {
    /** The post's answer: null when none came, else its error or success. */
    void onReviewResult(ReviewResponse response);

    /** The review can't be posted (a rating, title or text missing, or sharing failed). */
    void showPostErrorToast();

    /** The buzz banner state (no share options) or the review state. */
    void setBuzzState(boolean bannerVisible);

    void setPrimaryChecked(boolean checked);

    void setSecondaryChecked(boolean checked);

    /**
     * Shown before a post request, and hidden again on both success and error.
     */
    void showProgress();

    void hideProgress();

    /** The review's text field. */
    EditText getBodyInput();

    /** The review's title field. */
    EditText getTitleInput();

    /** Tells that sharing to Google+ needs its app, offering to install it. */
    void showGooglePlusRequiredDialog();

    /** The screen itself. */
    Activity getHostActivity();

    /** The movie's poster. */
    void showImage(Bitmap bitmap);
}
