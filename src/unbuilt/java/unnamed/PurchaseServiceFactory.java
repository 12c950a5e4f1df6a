/*
 * Dagger factory that assembles a PurchaseService from eleven injected dependencies. The
 * constructor and create only store Provider handles, so nothing is resolved until get. get pulls
 * one value from every provider and passes them, in a fixed order, to newInstance, which calls the
 * PurchaseService constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely.
 */
package unnamed;

/**
 * The metadata names the Singleton scope, but this class itself never caches: each get call
 * constructs a fresh PurchaseService.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class PurchaseServiceFactory implements Factory<PurchaseService> {
  /**
   * Fields follow the constructor's parameter order, though several are named differently from
   * their parameters. For example, legacyBrabelioApiServiceProvider is stored here and
   * brabelioApiCacheKeysProvider in apiCacheKeysProvider.
   */
  public final Provider<PartnerRequestFactory> legacyApiServiceProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<CachedRequestFactory> tarsServiceProvider;

  public final Provider<FrdiService> frdiServiceProvider;

  public final Provider<TicketFixtures> purchaseHistoryEvergreenSourceProvider;

  public final Provider<OrderHelper> orderHelperProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PurchasesHelper> purchasesHelperProvider;

  public final Provider<FrdiCacheKeys> frdiCacheKeysProvider;

  public final Provider<ApiCacheKeys> apiCacheKeysProvider;

  public final Provider<TarsCacheKeys> tarsCacheKeysProvider;

  /**
   * Only stores the providers. No get is called here, so constructing the factory creates none of
   * the dependencies.
   */
  public PurchaseServiceFactory(
      Provider<PartnerRequestFactory> legacyBrabelioApiServiceProvider,
      Provider<ApiService> brabelioApiServiceProvider,
      Provider<CachedRequestFactory> tarsServiceProvider,
      Provider<FrdiService> frdiServiceProvider,
      Provider<TicketFixtures> purchaseHistoryEvergreenSourceProvider,
      Provider<OrderHelper> orderHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PurchasesHelper> purchasesHelperProvider,
      Provider<FrdiCacheKeys> frdiCacheKeysProvider,
      Provider<ApiCacheKeys> brabelioApiCacheKeysProvider,
      Provider<TarsCacheKeys> tarsCacheKeysProvider) {
    this.legacyApiServiceProvider = legacyBrabelioApiServiceProvider;
    this.apiServiceProvider = brabelioApiServiceProvider;
    this.tarsServiceProvider = tarsServiceProvider;
    this.frdiServiceProvider = frdiServiceProvider;
    this.purchaseHistoryEvergreenSourceProvider = purchaseHistoryEvergreenSourceProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.purchasesHelperProvider = purchasesHelperProvider;
    this.frdiCacheKeysProvider = frdiCacheKeysProvider;
    this.apiCacheKeysProvider = brabelioApiCacheKeysProvider;
    this.tarsCacheKeysProvider = tarsCacheKeysProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it returns a new
   * factory on every call.
   */
  public static PurchaseServiceFactory create(
      Provider<PartnerRequestFactory> legacyBrabelioApiServiceProvider,
      Provider<ApiService> brabelioApiServiceProvider,
      Provider<CachedRequestFactory> tarsServiceProvider,
      Provider<FrdiService> frdiServiceProvider,
      Provider<TicketFixtures> purchaseHistoryEvergreenSourceProvider,
      Provider<OrderHelper> orderHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PurchasesHelper> purchasesHelperProvider,
      Provider<FrdiCacheKeys> frdiCacheKeysProvider,
      Provider<ApiCacheKeys> brabelioApiCacheKeysProvider,
      Provider<TarsCacheKeys> tarsCacheKeysProvider) {
    return new PurchaseServiceFactory(legacyBrabelioApiServiceProvider, brabelioApiServiceProvider, tarsServiceProvider, frdiServiceProvider, purchaseHistoryEvergreenSourceProvider, orderHelperProvider, analyticsTrackerProvider, purchasesHelperProvider, frdiCacheKeysProvider, brabelioApiCacheKeysProvider, tarsCacheKeysProvider);
  }

  /**
   * Hands its arguments through in exactly the order the PurchaseService constructor receives
   * them. Keeping this order aligned with get matters, because each position feeds a specific
   * constructor parameter.
   */
  public static PurchaseService newInstance(
      PartnerRequestFactory legacyBrabelioApiService, ApiService brabelioApiService,
      CachedRequestFactory tarsService, FrdiService frdiService,
      TicketFixtures purchaseHistoryEvergreenSource, OrderHelper orderHelper,
      AnalyticsTracker analyticsTracker, PurchasesHelper purchasesHelper, FrdiCacheKeys frdiCacheKeys,
      ApiCacheKeys brabelioApiCacheKeys, TarsCacheKeys tarsCacheKeys) {
    return new PurchaseService(legacyBrabelioApiService, brabelioApiService, tarsService, frdiService, purchaseHistoryEvergreenSource, orderHelper, analyticsTracker, purchasesHelper, frdiCacheKeys, brabelioApiCacheKeys, tarsCacheKeys);
  }

  /**
   * Resolves every provider once per call, left to right in constructor order. Each call therefore
   * builds a new PurchaseService from whatever the providers return at that moment. A provider
   * that throws aborts the call before anything is constructed.
   */
  @Override
  public PurchaseService get() {
    return newInstance(legacyApiServiceProvider.get(), apiServiceProvider.get(), tarsServiceProvider.get(), frdiServiceProvider.get(), purchaseHistoryEvergreenSourceProvider.get(), orderHelperProvider.get(), analyticsTrackerProvider.get(), purchasesHelperProvider.get(), frdiCacheKeysProvider.get(), apiCacheKeysProvider.get(), tarsCacheKeysProvider.get());
  }
}
