package unnamed;

/**
 * Changing a value breaks lookups of entries already stored under the old key.
 */
public final class UpgradeKeys {
  @NonNull2
  public static final String appUpgradeData = "app_upgrade_data";

  @NonNull2 public static final String upgradeRecommended = "upgrade_recommended";

  @NonNull2 public static final String upgradeRequired = "upgrade_required";
}
