package com.brabelio.material.activity;

import unnamed.bsf;

/**
 * Keys shared by the home screen's senders and readers; each value must match on both sides.
 */
public final class HomeKeys {
    @bsf
    public static final String destinationKey = "destination";
    @bsf
    public static final String hideInterstitialKey = "hideInterstital";
    @bsf
    public static final String comingSoonStateKey = "ComingSoonState";
    @bsf
    public static final String comingSoonRatingListKey = "ComingSoonRatingList";
    @bsf
    public static final String weekendRatingListKey = "WeekendRatingList";
    @bsf
    public static final String inTheaterRatingListKey = "InTheaterRatingList";
}
