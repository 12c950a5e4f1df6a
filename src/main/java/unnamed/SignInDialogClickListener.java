/*
 * Handles OK on the movies screen's sign-in prompt: closes the dialog, then opens sign-in through
 * the activity's navigator.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MoviesListActivity;

/** OK on the movie screen's sign-in prompt: the sign-in screen opens (for a result). */
public final class SignInDialogClickListener implements DialogInterface.OnClickListener {
    private final MoviesListActivity activity;

    public SignInDialogClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    /**
     * Which button was pressed is not checked; any button given this listener opens sign-in.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.getNavigator().openSignIn(activity);
    }
}
