package com.brabelio.material.activity;

import unnamed.bsf;

/**
 * Shared format string for percentages.
 */
public final class PercentFormat {
    @bsf
    public static final String percentFormat = "%s%%";
}
