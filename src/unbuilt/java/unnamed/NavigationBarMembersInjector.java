/*
 * Sets four dependencies on a NavigationBar by writing its fields directly, each value taken from
 * its own Provider at the moment of injection. injectMembers fetches and assigns them in a fixed
 * order: feature flags, session config, navigation helper, then shared preferences manager. Each
 * static inject method assigns a single field and can be called on its own with a value already in
 * hand. The providers are kept from construction and reused for every instance passed to
 * injectMembers.
 */
package unnamed;

import com.brabelio.material.customview.NavigationBar;

@ScopeMetadata
@QualifierMetadata
public final class NavigationBarMembersInjector implements MembersInjector<NavigationBar> {
  public final Provider<FeatureFlags2> featureFlagsProvider;

  public final Provider<SessionConfig> sessionConfigProvider;

  public final Provider<NavigationHelper> navHelperProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public NavigationBarMembersInjector(Provider<FeatureFlags2> featureFlagsProvider,
      Provider<SessionConfig> sessionConfigProvider, Provider<NavigationHelper> navHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navHelperProvider = navHelperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<NavigationBar> create(
      Provider<FeatureFlags2> featureFlagsProvider, Provider<SessionConfig> sessionConfigProvider,
      Provider<NavigationHelper> navHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new NavigationBarMembersInjector(featureFlagsProvider, sessionConfigProvider, navHelperProvider, sharedPrefsManagerProvider);
  }

  /**
   * The annotation names the target field; each inject method assigns without a null check, so a
   * null value is stored as is.
   */
  @InjectedField("com.brabelio.material.customview.NavigationBar.featureFlags")
  public static void injectFeatureFlags(NavigationBar instance, FeatureFlags2 featureFlags) {
    instance.featureFlags = featureFlags;
  }

  @InjectedField("com.brabelio.material.customview.NavigationBar.navHelper")
  public static void injectNavHelper(NavigationBar instance, NavigationHelper navHelper) {
    instance.navHelper = navHelper;
  }

  @InjectedField("com.brabelio.material.customview.NavigationBar.sessionConfig")
  public static void injectSessionConfig(NavigationBar instance, SessionConfig sessionConfig) {
    instance.sessionConfig = sessionConfig;
  }

  @InjectedField("com.brabelio.material.customview.NavigationBar.sharedPrefsManager")
  public static void injectSharedPrefsManager(NavigationBar instance,
      SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  @Override
  public void injectMembers(NavigationBar instance) {
    // Provider.get is called once per dependency on every injection, so whether NavigationBars
    // share instances depends on how each provider is scoped.
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectSessionConfig(instance, sessionConfigProvider.get());
    injectNavHelper(instance, navHelperProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }
}
