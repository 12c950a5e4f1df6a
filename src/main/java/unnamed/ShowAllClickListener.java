/*
 * Ignores the clicked view and calls the filter view's static clearAll on the view it was built
 * with.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.MultiItemDropDownFilterView;

/** "Show All" in a filter drop-down clears every selection. */
public final class ShowAllClickListener implements View.OnClickListener {
    private final MultiItemDropDownFilterView view;

    public ShowAllClickListener(MultiItemDropDownFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MultiItemDropDownFilterView.clearAll(view);
    }
}
