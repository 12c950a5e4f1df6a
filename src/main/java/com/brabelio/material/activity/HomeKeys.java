/*
 * Holds string constants that are looked up by name. Being compile-time constants, each value is
 * copied into any class that references it, so changing one needs those classes recompiled.
 */
package com.brabelio.material.activity;

import org.jetbrains.annotations.NotNull;

public final class HomeKeys {
    @NotNull
    public static final String destinationKey = "destination";
    @NotNull
    public static final String hideInterstitialKey = "hideInterstital";
    @NotNull
    public static final String comingSoonStateKey = "ComingSoonState";
    @NotNull
    public static final String comingSoonRatingListKey = "ComingSoonRatingList";
    @NotNull
    public static final String weekendRatingListKey = "WeekendRatingList";
    @NotNull
    public static final String inTheaterRatingListKey = "InTheaterRatingList";
}
