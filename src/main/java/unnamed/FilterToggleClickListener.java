/*
 * Forwards any click to a static refresh of the drop-down view given at construction.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.MultiItemDropDownFilterView;

/** A filter button toggled: the summary, the Show All state and the callback are brought up to date. */
public final class FilterToggleClickListener implements View.OnClickListener {
    private final MultiItemDropDownFilterView view;

    public FilterToggleClickListener(MultiItemDropDownFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not consulted; the whole drop-down is refreshed instead.
        MultiItemDropDownFilterView.refreshSelection(view);
    }
}
