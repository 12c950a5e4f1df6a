package com.brabelio.material.activity;

public final class ScreenWidths {

    /**
     * These are floats, so they compare directly with float measurements without a cast.
     */
    public static final float widthSmall = 1320.0f;
    public static final float widthLarge = 1440.0f;
}
