/*
 * Turns sixteen providers into a TheatersViewModel. The constructor, or create, which simply calls
 * it, stores the providers. Later, get() asks each provider for an instance and passes the results
 * to newInstance, which hands them to the TheatersViewModel constructor. newInstance can also be
 * called on its own with instances already in hand, skipping the providers. The only state is the
 * sixteen final provider fields, which never change after construction, so one factory can serve
 * any number of get() calls. All three entry points share one positional order, so adding or
 * moving a dependency means editing each of them together.
 */
package unnamed;

import com.brabelio.material.viewmodel.TheatersViewModel;

/**
 * Builds a new TheatersViewModel on every get(). Dependencies are resolved at that moment, not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheatersViewModelFactory implements Factory<TheatersViewModel> {
  /**
   * Field order matches the constructor, create and newInstance parameter order.
   */
  public final Provider<MovieRepository> movieRepoProvider;

  /**
   * Like every provider field here, this one is public and final: code outside can read it, but it
   * is fixed once the constructor has run.
   */
  public final Provider<TheaterRepository> theaterRepoProvider;

  public final Provider<ShowtimeRepository> showtimeRepoProvider;

  /**
   * Unlike most fields here, this name does not follow its type, ValueConfigs; match it to the
   * newInstance parameter values by type and position.
   */
  public final Provider<ValueConfigs> valuesProvider;

  public final Provider<BusinessDateController> businessDateControllerProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<FavoritesController> favoritesControllerProvider;

  public final Provider<TheaterHelper> theaterHelperProvider;

  public final Provider<TheaterManager> theaterManagerProvider;

  public final Provider<CustomerController> customerControllerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public final Provider<PushNotificationController> pushNotificationControllerProvider;

  public final Provider<AuthCodeSwitch> authCodeSwitchProvider;

  /**
   * The name is shorter than its type, SpecialOffersController, so match it by type when
   * reordering parameters.
   */
  public final Provider<SpecialOffersController> offersControllerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Last in the shared order, so get() resolves this provider only after the other fifteen have
   * been called.
   */
  public final Provider<ComponentFactory> componentFactoryProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public TheatersViewModelFactory(Provider<MovieRepository> movieRepoProvider,
      Provider<TheaterRepository> theaterRepoProvider, Provider<ShowtimeRepository> showtimeRepoProvider,
      Provider<ValueConfigs> valuesProvider,
      Provider<BusinessDateController> businessDateControllerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FavoritesController> favoritesControllerProvider,
      Provider<TheaterHelper> theaterHelperProvider,
      Provider<TheaterManager> theaterManagerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<PushNotificationController> pushNotificationControllerProvider,
      Provider<AuthCodeSwitch> authCodeSwitchProvider,
      Provider<SpecialOffersController> offersControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComponentFactory> componentFactoryProvider) {
    // No provider is checked for null here, so a null one only shows up when get() calls it and a
    // NullPointerException is thrown.
    this.movieRepoProvider = movieRepoProvider;
    this.theaterRepoProvider = theaterRepoProvider;
    this.showtimeRepoProvider = showtimeRepoProvider;
    this.valuesProvider = valuesProvider;
    this.businessDateControllerProvider = businessDateControllerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.favoritesControllerProvider = favoritesControllerProvider;
    this.theaterHelperProvider = theaterHelperProvider;
    this.theaterManagerProvider = theaterManagerProvider;
    this.customerControllerProvider = customerControllerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.pushNotificationControllerProvider = pushNotificationControllerProvider;
    this.authCodeSwitchProvider = authCodeSwitchProvider;
    this.offersControllerProvider = offersControllerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    // These assignments must stay in step with the parameter list; a missing one leaves that final
    // field unassigned, which Java rejects at compile time.
    this.componentFactoryProvider = componentFactoryProvider;
  }

  /**
   * If a provider throws, the exception leaves get() and no view model is built, though the
   * providers before it in the order have already been called.
   */
  @Override
  public TheatersViewModel get() {
    // Calls each provider once, in field order, and passes the results positionally. Whether
    // instances are shared between view models depends on each provider's own scope.
    return newInstance(movieRepoProvider.get(), theaterRepoProvider.get(), showtimeRepoProvider.get(), valuesProvider.get(), businessDateControllerProvider.get(), locationHelperProvider.get(), favoritesControllerProvider.get(), theaterHelperProvider.get(), theaterManagerProvider.get(), customerControllerProvider.get(), sharedPrefsManagerProvider.get(), pushNotificationControllerProvider.get(), authCodeSwitchProvider.get(), offersControllerProvider.get(), analyticsTrackerProvider.get(), componentFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same sixteen providers in the same order.
   */
  public static TheatersViewModelFactory create(Provider<MovieRepository> movieRepoProvider,
      Provider<TheaterRepository> theaterRepoProvider, Provider<ShowtimeRepository> showtimeRepoProvider,
      Provider<ValueConfigs> valuesProvider,
      Provider<BusinessDateController> businessDateControllerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FavoritesController> favoritesControllerProvider,
      Provider<TheaterHelper> theaterHelperProvider,
      Provider<TheaterManager> theaterManagerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<PushNotificationController> pushNotificationControllerProvider,
      Provider<AuthCodeSwitch> authCodeSwitchProvider,
      Provider<SpecialOffersController> offersControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComponentFactory> componentFactoryProvider) {
    // Passes its arguments through unchanged, so a factory from create behaves the same as one
    // from the constructor.
    return new TheatersViewModelFactory(movieRepoProvider, theaterRepoProvider, showtimeRepoProvider, valuesProvider, businessDateControllerProvider, locationHelperProvider, favoritesControllerProvider, theaterHelperProvider, theaterManagerProvider, customerControllerProvider, sharedPrefsManagerProvider, pushNotificationControllerProvider, authCodeSwitchProvider, offersControllerProvider, analyticsTrackerProvider, componentFactoryProvider);
  }

  /**
   * Builds the view model from already resolved instances, bypassing the providers entirely.
   * Arguments go straight to the TheatersViewModel constructor in this order.
   */
  public static TheatersViewModel newInstance(MovieRepository movieRepo, TheaterRepository theaterRepo,
      ShowtimeRepository showtimeRepo, ValueConfigs values,
      BusinessDateController businessDateController, LocationHelper locationHelper,
      FavoritesController favoritesController, TheaterHelper theaterHelper,
      TheaterManager theaterManager, CustomerController customerController,
      SharedPrefsManager sharedPrefsManager,
      PushNotificationController pushNotificationController, AuthCodeSwitch authCodeSwitch,
      SpecialOffersController offersController, AnalyticsTracker analyticsTracker,
      ComponentFactory componentFactory) {
    // Builds a fresh view model on each call and keeps no reference to it, so a caller that wants
    // to reuse one must hold on to the result itself.
    return new TheatersViewModel(movieRepo, theaterRepo, showtimeRepo, values, businessDateController, locationHelper, favoritesController, theaterHelper, theaterManager, customerController, sharedPrefsManager, pushNotificationController, authCodeSwitch, offersController, analyticsTracker, componentFactory);
  }
}
