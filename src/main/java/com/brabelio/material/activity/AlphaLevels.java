/*
 * Holds two double constants, 0.80 and 0.60, named as high and low alpha levels.
 */
package com.brabelio.material.activity;

public final class AlphaLevels {

    public static final double highAlpha = 0.80;
    public static final double lowAlpha = 0.60;
}
