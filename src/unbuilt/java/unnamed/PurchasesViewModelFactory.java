/*
 * Dagger factory that builds a PurchasesViewModel from eight providers. create and the constructor
 * only store the providers. Each get() call asks every provider for its value in a fixed order and
 * passes the values to newInstance, which calls the view model constructor. newInstance can also
 * be called directly when the dependencies are already at hand.
 */
package unnamed;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PurchasesViewModelFactory implements Factory<PurchasesViewModel> {
    /**
     * The field declaration order differs from the parameter order; the constructor assignments
     * decide which argument fills which field.
     */
    public final Provider<FilterUpcomingPurchases> filterUpcomingPurchasesProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<CustomerController> customerControllerProvider;
    public final Provider<GetFilteredPurchases> getFilteredPurchasesProvider;
    public final Provider<NavigationHelper> navHelperProvider;
    public final Provider<SessionConfig> sessionConfigProvider;
    public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;
    public final Provider<ValueConfigs> valuesProvider;

    /**
     * The parameter order, with feature flags first and filtered purchases last, is the order that
     * create, newInstance and get all use.
     */
    public PurchasesViewModelFactory(Provider<FeatureFlags> featureFlagsProvider, Provider<ValueConfigs> valuesProvider, Provider<SessionConfig> sessionConfigProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<NavigationHelper> navHelperProvider, Provider<CustomerController> customerControllerProvider, Provider<FilterUpcomingPurchases> filterUpcomingPurchasesProvider, Provider<GetFilteredPurchases> getFilteredPurchasesProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.valuesProvider = valuesProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        this.navHelperProvider = navHelperProvider;
        this.customerControllerProvider = customerControllerProvider;
        this.filterUpcomingPurchasesProvider = filterUpcomingPurchasesProvider;
        this.getFilteredPurchasesProvider = getFilteredPurchasesProvider;
    }

    /**
     * Static entry point that only forwards to the constructor with the same argument order.
     */
    public static PurchasesViewModelFactory create(Provider<FeatureFlags> featureFlagsProvider, Provider<ValueConfigs> valuesProvider, Provider<SessionConfig> sessionConfigProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<NavigationHelper> navHelperProvider, Provider<CustomerController> customerControllerProvider, Provider<FilterUpcomingPurchases> filterUpcomingPurchasesProvider, Provider<GetFilteredPurchases> getFilteredPurchasesProvider) {
        return new PurchasesViewModelFactory(featureFlagsProvider, valuesProvider, sessionConfigProvider, sharedPrefsManagerProvider, navHelperProvider, customerControllerProvider, filterUpcomingPurchasesProvider, getFilteredPurchasesProvider);
    }

    public static PurchasesViewModel newInstance(FeatureFlags featureFlags, ValueConfigs values, SessionConfig sessionConfig, SharedPrefsManager sharedPrefsManager, NavigationHelper navHelper, CustomerController customerController, FilterUpcomingPurchases filterUpcomingPurchases, GetFilteredPurchases getFilteredPurchases) {
        return new PurchasesViewModel(featureFlags, values, sessionConfig, sharedPrefsManager, navHelper, customerController, filterUpcomingPurchases, getFilteredPurchases);
    }

    /**
     * No view model is kept between calls: each call resolves all eight providers again and
     * constructs a new PurchasesViewModel.
     */
    @Override
    public PurchasesViewModel get() {
        return newInstance(this.featureFlagsProvider.get(), this.valuesProvider.get(), this.sessionConfigProvider.get(), this.sharedPrefsManagerProvider.get(), this.navHelperProvider.get(), this.customerControllerProvider.get(), this.filterUpcomingPurchasesProvider.get(), this.getFilteredPurchasesProvider.get());
    }
}
