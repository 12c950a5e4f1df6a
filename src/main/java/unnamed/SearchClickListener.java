/*
 * Tap handler for the search field. It only acts when the tapped view is an AutoCompleteTextView,
 * and then reopens the suggestions dropdown if the field's current text and adapter allow it.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * A tap on the header's search field while it is open: the suggestions for what it holds show
 * again (once it holds enough to suggest from).
 */
public final class SearchClickListener implements View.OnClickListener {
    private final BaseBrabelioActivity activity;
    private final FavoritesData cookie;

    public SearchClickListener(BaseBrabelioActivity activity, FavoritesData cookie) {
        this.activity = activity;
        this.cookie = cookie;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) view;
            // With a threshold of 2, a single typed letter shows nothing. A missing or empty
            // adapter also skips showDropDown, so an empty popup is never opened.
            if (field.getText().length() >= field.getThreshold() && field.getAdapter() != null
                    && field.getAdapter().getCount() > 0) {
                field.showDropDown();
            }
        }
    }
}
