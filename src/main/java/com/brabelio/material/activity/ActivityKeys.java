/*
 * Shares string keys, a log tag, a mode number and a receipt URL template as constants, with no
 * state or behaviour of its own.
 */
package com.brabelio.material.activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityKeys {
  @NotNull
  public static final String accountActivityLogTag = "AccountActivityLog";

  @NotNull
  public static final String autoNavigateDestinationKey = "keyAutoNavigateDestination";

  @NotNull
  public static final String autoNavigateItemProcessedKey = "autoNavigateItemProcessed";

  @NotNull
  public static final String deeplinkProcessedKey = "deeplinkProcessed";

  public static final int defaultMode = 2;

  /**
   * Its single %s slot takes a receipt id through String.format.
   */
  @NotNull
  public static final String receiptUrlFormat = "https://tickets.example/UserConfirmation.aspx?receiptId=%s";

  @NotNull
  public static final String showLoyaltyKey = "showLoyalty";
}
