/*
 * Holds one string constant used as a log tag.
 */
package com.brabelio.material.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class PartnerRewardsViewModelConstants {
    @NotNull
    public static final String logTag = "PartnerRewardsViewModelLog";
}
