/*
 * A Dagger factory that builds AuthenticationHelper from fourteen providers, one per constructor
 * argument. Providers are stored unresolved at construction and asked for values only when get()
 * runs. newInstance is the direct path for callers that already hold every dependency. The
 * qualifier metadata ties the Context argument to Hilt's ApplicationContext qualifier, and the
 * scope metadata names no scope, so this factory itself caches nothing.
 */
package unnamed;

import android.content.Context;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<AuthenticationHelper> {
    /**
     * Each field feeds the same-position parameter of AuthenticationHelper's constructor; the
     * order here matches the order in get().
     */
    public final Provider<Context> appContextProvider;
    public final Provider<PushNotificationController> pushNotificationControllerProvider;
    /**
     * Supplies an AppNotificationManager despite the field name; wiring goes by type and position.
     */
    public final Provider<AppNotificationManager> brabelioNotificationManagerProvider;
    public final Provider<PerformanceHelper> performanceHelperProvider;
    public final Provider<FavoritesController> favoritesControllerProvider;
    /**
     * Typed FrdiController, not a repository type; it fills the sixth constructor slot.
     */
    public final Provider<FrdiController> favoritesRepositoryProvider;
    public final Provider<DatabaseManager> databaseManagerProvider;
    public final Provider<SailthruWrapper> sailthruWrapperProvider;
    public final Provider<CustomerController> customerControllerProvider;
    public final Provider<CustomerRepository> customerRepoProvider;
    public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<PurchaseRepository> purchaseRepositoryProvider;
    public final Provider<ValueConfigs> valuesProvider;

    /**
     * Only stores providers. No provider is called here, so dependency lookups, and any failures
     * in them, are deferred until get().
     */
    public ApplicationContextFactory(Provider<Context> appContextProvider, Provider<PushNotificationController> pushNotificationControllerProvider, Provider<AppNotificationManager> brabelioNotificationManagerProvider, Provider<PerformanceHelper> performanceHelperProvider, Provider<FavoritesController> favoritesControllerProvider, Provider<FrdiController> favoritesRepositoryProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<SailthruWrapper> sailthruWrapperProvider, Provider<CustomerController> customerControllerProvider, Provider<CustomerRepository> customerRepoProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<ValueConfigs> valuesProvider) {
        this.appContextProvider = appContextProvider;
        this.pushNotificationControllerProvider = pushNotificationControllerProvider;
        this.brabelioNotificationManagerProvider = brabelioNotificationManagerProvider;
        this.performanceHelperProvider = performanceHelperProvider;
        this.favoritesControllerProvider = favoritesControllerProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.sailthruWrapperProvider = sailthruWrapperProvider;
        this.customerControllerProvider = customerControllerProvider;
        this.customerRepoProvider = customerRepoProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.valuesProvider = valuesProvider;
    }

    /**
     * Static entry point for generated component code; behaves exactly like the constructor.
     */
    public static ApplicationContextFactory create(Provider<Context> appContextProvider, Provider<PushNotificationController> pushNotificationControllerProvider, Provider<AppNotificationManager> brabelioNotificationManagerProvider, Provider<PerformanceHelper> performanceHelperProvider, Provider<FavoritesController> favoritesControllerProvider, Provider<FrdiController> favoritesRepositoryProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<SailthruWrapper> sailthruWrapperProvider, Provider<CustomerController> customerControllerProvider, Provider<CustomerRepository> customerRepoProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<ValueConfigs> valuesProvider) {
        return new ApplicationContextFactory(appContextProvider, pushNotificationControllerProvider, brabelioNotificationManagerProvider, performanceHelperProvider, favoritesControllerProvider, favoritesRepositoryProvider, databaseManagerProvider, sailthruWrapperProvider, customerControllerProvider, customerRepoProvider, sharedPrefsManagerProvider, analyticsTrackerProvider, purchaseRepositoryProvider, valuesProvider);
    }

    /**
     * Builds the helper directly from resolved instances, bypassing providers. Arguments go
     * positionally in the constructor's order, so reordering parameters here or there must be done
     * in both places.
     */
    public static AuthenticationHelper newInstance(Context appContext, PushNotificationController pushNotificationController, AppNotificationManager brabelioNotificationManager, PerformanceHelper performanceHelper, FavoritesController favoritesController, FrdiController favoritesRepository, DatabaseManager databaseManager, SailthruWrapper sailthruWrapper, CustomerController customerController, CustomerRepository customerRepo, SharedPrefsManager sharedPrefsManager, AnalyticsTracker analyticsTracker, PurchaseRepository purchaseRepository, ValueConfigs values) {
        return new AuthenticationHelper(appContext, pushNotificationController, brabelioNotificationManager, performanceHelper, favoritesController, favoritesRepository, databaseManager, sailthruWrapper, customerController, customerRepo, sharedPrefsManager, analyticsTracker, purchaseRepository, values);
    }

    @Override
    public AuthenticationHelper get() {
        // Java evaluates the arguments left to right, so providers are resolved in field order,
        // from appContext through values. Every call builds a new AuthenticationHelper. Whether
        // dependencies are shared between helpers depends on each provider's own scoping.
        return newInstance(this.appContextProvider.get(), this.pushNotificationControllerProvider.get(), this.brabelioNotificationManagerProvider.get(), this.performanceHelperProvider.get(), this.favoritesControllerProvider.get(), this.favoritesRepositoryProvider.get(), this.databaseManagerProvider.get(), this.sailthruWrapperProvider.get(), this.customerControllerProvider.get(), this.customerRepoProvider.get(), this.sharedPrefsManagerProvider.get(), this.analyticsTrackerProvider.get(), this.purchaseRepositoryProvider.get(), this.valuesProvider.get());
    }
}
