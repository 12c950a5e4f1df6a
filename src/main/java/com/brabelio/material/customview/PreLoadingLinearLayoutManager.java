package com.brabelio.material.customview;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that lays out extra space, a multiple of its visible area, so items off screen are preloaded.
 */
public class PreLoadingLinearLayoutManager extends LinearLayoutManager {

    /**
     * The default of 1 lays out one extra visible area ahead.
     */
    private int preloadMultiplier = 1;

    private OrientationHelper orientationHelper;

    public PreLoadingLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Example: an 800 px tall list with multiplier 2 lays out 1600 px extra. 0 preloads nothing.
     */
    public PreLoadingLinearLayoutManager(Context context, int preloadMultiplier) {
        super(context);
        this.preloadMultiplier = preloadMultiplier;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // Reset the cached OrientationHelper. It will be recreated on the next request.
        orientationHelper = null;
    }

    /**
     * Returns the total space of the layout multiplied by the preload multiplier.
     */
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Created lazily, so it always matches the current orientation. That means height when
        // vertical and width when horizontal, excluding padding.
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, getOrientation());
        }
        return orientationHelper.getTotalSpace() * preloadMultiplier;
    }
}
