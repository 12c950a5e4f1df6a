/*
 * Keeps the activity and the feature text it was built with and, on every click, passes both to
 * the activity's static showMessage.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.TheaterDetailsListActivity;

/** The theater's features button: shows the features (their names, comma-separated) in an alert. */
public final class FeatureListClickListener implements View.OnClickListener {
    private final TheaterDetailsListActivity activity;
    private final String features;

    public FeatureListClickListener(TheaterDetailsListActivity activity, String features) {
        this.activity = activity;
        this.features = features;
    }

    @Override
    public void onClick(View view) {
        // The text goes out exactly as given, so any joining of names happens where this listener
        // is built.
        TheaterDetailsListActivity.showMessage(activity, features);
    }
}
