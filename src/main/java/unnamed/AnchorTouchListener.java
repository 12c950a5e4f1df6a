/*
 * Touch handler on the filter bar that toggles the rating pop-up when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.brabelio.views.BrabelioMultiFilterView;

/** A touch on the filter bar: the bar looks pressed and the rating pop-up opens under it. */
public final class AnchorTouchListener implements View.OnTouchListener {
    private final BrabelioMultiFilterView filterView;

    public AnchorTouchListener(BrabelioMultiFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public boolean onTouch(View anchor, MotionEvent event) {
        // Down is consumed so the same gesture's up event is delivered here; moves and cancels are
        // not consumed.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        PopupWindow popup = BrabelioMultiFilterView.getPopupWindow(filterView);
        if (!popup.isShowing()) {
            anchor.setPressed(true);
            popup.showAsDropDown(anchor);
        } else {
            // A lift while the pop-up shows closes it through the view's dismissPopup rather than
            // through the pop-up itself.
            filterView.dismissPopup();
        }
        return true;
    }
}
