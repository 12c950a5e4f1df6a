/*
 * Each frame scales both layout dimensions by the interpolated time, then asks for a new layout
 * pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a progress view from nothing to its full size (maxUnitSize pixels wide and high) over the
 * animation's duration.
 */
public final class LoadingAnimation extends Animation {
    private final View view;
    private final int maxUnitSize;

    public LoadingAnimation(View view, int maxUnitSize) {
        this.view = view;
        this.maxUnitSize = maxUnitSize;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The product is truncated to an int: a maxUnitSize of 120 gives 60 at time 0.5 and 118 at
        // time 0.99.
        int size = (int) (maxUnitSize * interpolatedTime);
        params.width = size;
        params.height = size;
        // Changed layout params take effect only on the next layout pass.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that the animation changes the view's bounds.
        return true;
    }
}
