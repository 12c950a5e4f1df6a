/*
 * A global-layout listener that evens out a multi card's column heights after layout. Each pass
 * reads every child's laid-out height and writes the tallest into each child's layout params. The
 * listener stays registered until a pass finds nothing to change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brabelio.R;

/**
 * A multi card laid out in columns: once laid out, its cards (side by side in its container) are
 * made as tall as the tallest of them, so the columns line up.
 */
public class ColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View card;

    public ColumnLayoutListener(View card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup container = card.findViewById(R.id.linearLayoutMultiCardContainer);
        // With no container or no children there is nothing to line up, and the listener stays
        // attached for later passes.
        if (container == null || container.getChildCount() == 0) {
            return;
        }
        int tallest = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            tallest = Math.max(tallest, container.getChildAt(i).getHeight());
        }
        // If every height is 0, the children have not been laid out yet, and writing 0 would
        // collapse them, so the method waits for a later pass.
        if (tallest == 0) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params != null && params.height != tallest) {
                params.height = tallest;
                // For example, heights of 120, 180 and 150 all become 180. setLayoutParams asks
                // for a new layout, which calls this listener again, and that pass removes it.
                child.setLayoutParams(params);
                changed = true;
            }
        }
        if (!changed) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
