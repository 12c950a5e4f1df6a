/*
 * Passed to String.format, "%s%%" renders 42 as "42%", since %% emits a literal sign.
 */
package com.brabelio.material.activity;

import org.jetbrains.annotations.NotNull;

public final class PercentFormat {
    @NotNull
    public static final String percentFormat = "%s%%";
}
