/*
 * Three shared string constants for upgrade data and upgrade states; as compile-time constants
 * they are inlined wherever they are used.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UpgradeKeys {
  @NonNull
  public static final String appUpgradeData = "app_upgrade_data";

  @NonNull public static final String upgradeRecommended = "upgrade_recommended";

  @NonNull public static final String upgradeRequired = "upgrade_required";
}
