/*
 * Each tap reads the filter view's popup, widths and summary anchor through its static accessors,
 * so nothing is cached here between taps.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.brabelio.views.MultiItemDropDownFilterView;

/**
 * A tap on the filter summary opens the drop-down under it, as wide as set plus the extra width,
 * or closes it when it is open.
 */
public final class FilterButtonClickListener implements View.OnClickListener {
    private final MultiItemDropDownFilterView view;

    public FilterButtonClickListener(MultiItemDropDownFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popup = MultiItemDropDownFilterView.getPopupWindow(view);
        if (popup.isShowing()) {
            popup.dismiss();
            // Closing returns at once, leaving the width as last set.
            return;
        }
        // The width is recomputed on every opening, so a popup width of 200 and an extra width of
        // 40 open it 240 pixels wide.
        popup.setWidth(MultiItemDropDownFilterView.getPopupWidth(view) + MultiItemDropDownFilterView.getExtraWidth(view));
        popup.showAsDropDown(MultiItemDropDownFilterView.getSummaryView(view));
    }
}
