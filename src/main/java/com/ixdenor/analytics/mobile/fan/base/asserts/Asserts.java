package com.ixdenor.analytics.mobile.fan.base.asserts;

import androidx.annotation.Nullable;

/**
 * Assertion helpers; the checks do nothing in this build.
 */
public final class Asserts {
  /**
   * Private so this holder of static helpers can't be instantiated.
   */
  private Asserts() { }

  /**
   * Not-null check; does nothing in this build.
   * @param object The object to check.
   * @param msg The message describing why the object must not be null.
   */
  public static void checkNotNull(@Nullable final Object object, final String msg) {
  }

  /**
   * Not-null check without a message; does nothing in this build.
   * @param object The object to check.
   */
  public static void checkNotNull(@Nullable final Object object) {
  }
}
