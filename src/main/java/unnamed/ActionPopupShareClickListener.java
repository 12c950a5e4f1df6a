/*
 * Builds a plain-text ACTION_SEND intent whose subject and body are both the selected movie's
 * title. It shows that intent in a system chooser titled with the same title and closes the popup
 * either way.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabelio.activities.MoviesListActivity;

/** The row menu's share entry tapped: the movie's title is shared through the app the user picks; the menu closes. */
public final class ActionPopupShareClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public ActionPopupShareClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no selected movie nothing is shared, but the popup below still closes.
        if (activity.selectedMovie != null) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, activity.selectedMovie.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, activity.selectedMovie.getTitle());
            // Wrapping the intent in a chooser makes the picker appear every time, even when the
            // user has a default sharing app.
            activity.launchIntent(Intent.createChooser(share, activity.selectedMovie.getTitle()));
        }
        activity.dismissPopup();
    }
}
