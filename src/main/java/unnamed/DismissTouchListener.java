/*
 * Touch listener for the rating pop-up: an ACTION_OUTSIDE event closes the pop-up through
 * dismissPopup, and the listener consumes that event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brabelio.views.BrabelioMultiFilterView;

/** A touch outside the rating pop-up closes it (and the bar stops looking pressed). */
public final class DismissTouchListener implements View.OnTouchListener {
    private final BrabelioMultiFilterView filterView;

    public DismissTouchListener(BrabelioMultiFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            filterView.dismissPopup();
            return true;
        }
        // Other touches return false, so the pop-up's own views still receive them.
        return false;
    }
}
