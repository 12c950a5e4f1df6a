package com.brabelio.material.viewmodel;

import unnamed.NotNull;

/**
 * Log tag for the partner rewards view model.
 */
public final class PartnerRewardsViewModelConstants {
    @NotNull
    public static final String logTag = "PartnerRewardsViewModelLog";
}
