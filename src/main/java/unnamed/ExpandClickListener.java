/*
 * The content layout is looked up on every click and flipped between VISIBLE and GONE, so hidden
 * content gives up its space. An INVISIBLE layout becomes VISIBLE.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.MovieCastAndInfoListActivity;

/** The cast page header's expand control: shows or folds the movie's information. */
public class ExpandClickListener implements View.OnClickListener {
    private final MovieCastAndInfoListActivity activity;

    public ExpandClickListener(MovieCastAndInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View content = activity.findViewById(R.id.movieCastAndInfoList_contentLayout);
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
