/*
 * Resumes posting a review once the share network's sign-in completes. On success it asks the
 * write-review screen's presenter to submit. On error it logs the message and the screen shows its
 * post-error toast, so the review is not posted.
 */
package unnamed;

import com.brabelio.activities.WriteReviewActivity;

/** The share network connected again: the review posts now; a failed connection can't share it. */
public class PostReviewCallback implements AuthCallback {
    private final WriteReviewActivity activity;

    public PostReviewCallback(WriteReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        WriteReviewActivity.getPresenter(activity).submit();
    }

    @Override
    public void onError(String errorMessage) {
        Logger.debug("PostReviewCallback", "Not connected: " + errorMessage);
        activity.showPostErrorToast();
    }
}
