/*
 * Shows an array of strings in a PopupWindow at the top-end corner of the anchor's window and
 * forwards taps to an item listener. The setters only store values. They take effect the next time
 * show() builds a fresh ListView and popup, and each show replaces the popup field.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.view.ViewGroup;

/**
 * The header's overflow menu: a list of items dropped down at the top right of the screen's
 * content, each tap handed to the item listener (and closing the menu when set to).
 */
public class OverflowMenu {
    private final Activity activity;
    private final View anchor;
    private final int width;
    private final AdapterView.OnItemClickListener itemClickListener;
    /**
     * The default row is the platform's single-text list item, which ArrayAdapter fills with each
     * string.
     */
    private int itemLayout = android.R.layout.simple_list_item_1;
    private boolean dismissOnClick;
    private String[] items = new String[0];
    private PopupWindow popup;

    public OverflowMenu(Activity activity, View anchor, int width, AdapterView.OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.anchor = anchor;
        this.width = width;
        this.itemClickListener = itemClickListener;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public void setItems(String[] items) {
        // A copy is kept so later changes to the caller's array don't reach the menu; null gives
        // an empty menu.
        this.items = items == null ? new String[0] : items.clone();
    }

    public boolean isShowing() {
        // False before the first show and once the popup has been dismissed.
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /** Shows the menu (a menu already shown is closed instead). */
    public void show() {
        if (isShowing()) {
            dismiss();
            return;
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, itemLayout, items));
        // With dismissOnClick set, the popup closes before the listener runs, so the listener
        // always runs with the menu already closed.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (dismissOnClick) {
                dismiss();
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        // The last argument makes the popup focusable, and outside touches are allowed, so a touch
        // outside the list or the back key closes it. The width is the constructor's value and the
        // height wraps the rows.
        popup = new PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.END, 0, 0);
    }
}
