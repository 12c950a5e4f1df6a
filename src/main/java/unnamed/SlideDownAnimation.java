/*
 * Converts the target height to pixels once, in the constructor, then animates the layout height
 * from 0 up to it over 300 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/** Opens a view downwards: it shows and grows from no height to the given height in dp. */
public final class SlideDownAnimation {
    private static final long DURATION_MS = 300L;

    private final View view;
    private final int heightPx;

    public SlideDownAnimation(View view, int heightDp, DisplayMetrics metrics) {
        this.view = view;
        // For 48 dp on a screen of density 2.0 this gives 96 px; the cast drops any fraction.
        this.heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, metrics);
    }

    public void start() {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params there is nothing to animate, so the view is only shown.
        if (params == null) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        // The height is set to 0 before the view becomes visible, so it never shows at full size
        // first.
        params.height = 0;
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, heightPx);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
