package com.brabelio;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.AppComponents.ActivityRetainedComponent;
import com.brabelio.AppComponents.FragmentComponentBase;
import com.brabelio.AppComponents.ServiceComponent;
import com.brabelio.AppComponents.SingletonComponent;
import com.brabelio.AppComponents.ViewModelComponent;
import com.brabelio.AppComponents.FragmentComponent;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.MovieDetailsViewModel;
import com.brabelio.domain.viewmodels.MovieVideosViewModel;
import com.brabelio.material.viewmodel.AccountViewModel;
import com.brabelio.material.viewmodel.BuildingVprViewModel;
import com.brabelio.material.viewmodel.ChangeEmailViewModel;
import com.brabelio.material.viewmodel.ChangePasswordViewModel;
import com.brabelio.material.viewmodel.GoNowViewModel;
import com.brabelio.material.viewmodel.LaunchAdViewModel;
import com.brabelio.material.viewmodel.LocationViewModel;
import com.brabelio.material.viewmodel.MovieAtHomeViewModel;
import com.brabelio.material.viewmodel.MovieMatcherViewModel;
import com.brabelio.material.viewmodel.MoviesComingSoonViewModel;
import com.brabelio.material.viewmodel.MoviesInTheaterViewModel;
import com.brabelio.material.viewmodel.MoviesThisWeekendViewModel;
import com.brabelio.material.viewmodel.MoviesViewModel;
import com.brabelio.material.viewmodel.MyMoviesViewModel;
import com.brabelio.material.viewmodel.NotificationsViewModel;
import com.brabelio.material.viewmodel.PartnerRewardViewModel;
import com.brabelio.material.viewmodel.PartnerRewardsViewModel;
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel;
import com.brabelio.material.viewmodel.PerformerDetailsViewModel;
import com.brabelio.material.viewmodel.PurchaseDetailsViewModel;
import com.brabelio.material.viewmodel.PurchasesViewModel;
import com.brabelio.material.viewmodel.SubmitReviewViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import unnamed.ConfigFlagsUseCase;
import unnamed.ViewModel;
import unnamed.EmailSettingsStateHolder;
import unnamed.MovieSorter;
import unnamed.AccountStatusUseCase;
import unnamed.TheaterLookupUseCase;
import unnamed.NotificationUseCase;
import unnamed.ConfigValuesUseCase;
import unnamed.FeaturedMoviesSection;
import unnamed.GeneratedCode;
import unnamed.ActivityBuilder;
import unnamed.MovieListUseCase;
import unnamed.UserLocationUseCase;
import unnamed.CustomerProfileUseCase;
import unnamed.OneTrustController;
import unnamed.FragmentGetContextFixModule;
import unnamed.DateRangeUseCase;
import unnamed.TheaterHelper;
import unnamed.FavoritesController;
import unnamed.NearbyTheatersUseCase;
import unnamed.ViewModelLifecycle;
import unnamed.CarouselStateHolder;
import unnamed.LocationRepository;
import unnamed.RetainedLifecycleFactory;
import unnamed.FavoritesRepository;
import unnamed.ActivityRetainedLifecycle;
import unnamed.MovieCarouselSection;
import unnamed.MovieRepository;
import unnamed.MovieFilterUseCase;
import unnamed.GetUpcomingAndPastPurchasesUseCase;
import unnamed.AppStartupUseCase;
import unnamed.ShowtimeDateUseCase;
import unnamed.CacheManager;
import unnamed.MovieSortUseCase;
import unnamed.PurchaseCacheUseCase;
import unnamed.DateFormattingUseCase;
import unnamed.SessionConfig;
import unnamed.VideoRepository;
import unnamed.CheckoutUseCase;
import unnamed.MovieAdController;
import unnamed.OffersStateHolder;
import unnamed.HomeSectionsUseCase;
import unnamed.SpecialOffersController;
import unnamed.TheaterOffersSection;
import unnamed.DatabaseManager;
import unnamed.ValueConfigs;
import unnamed.ShowtimesUseCase;
import unnamed.BuilderChecks;
import unnamed.ScopedProvider;
import unnamed.SailthruWrapper;
import unnamed.AnalyticsTracker;
import unnamed.AuthenticationHelper;
import unnamed.CustomerController;
import unnamed.TheaterManager;
import unnamed.ApplicationContextModule;
import unnamed.NotificationHelper;
import unnamed.CustomerRepository;
import unnamed.ApplicationContextFactory;
import unnamed.SharedPrefsManager;
import unnamed.TheaterRepository;
import unnamed.PurchasesRepository;
import unnamed.MarketingRepo;
import unnamed.Provider;

@GeneratedCode
public final class ApplicationComponentHolder {

    public static final class ApplicationComponentBuilder {

        public ApplicationContextModule applicationContextModule;

        public ApplicationComponentBuilder() {
        }

        public ApplicationComponentBuilder setApplicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // Null is rejected immediately when the module is set, not later at build time. The
            // method returns this so that calls can be chained.
            this.applicationContextModule = BuilderChecks.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * The module argument is only checked for null and is never stored, so calling this has no
         * effect on the component that build() returns. Passing null still throws.
         */
        @Deprecated
        public ApplicationComponentBuilder setFragmentGetContextFixModule(
                FragmentGetContextFixModule fragmentGetContextFixModule) {
            BuilderChecks.checkNotNull(fragmentGetContextFixModule);
            return this;
        }

        public SingletonComponent build() {
            // build() refuses to run until setApplicationContextModule has been called, because
            // the singleton graph derives its application Context from this module. Calling
            // build() twice creates two separate singleton graphs that share the same module.
            BuilderChecks.checkRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    public static final class ActivityRetainedComponentBuilder
            implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {

        public final SingletonCImpl singletonCImpl;

        /**
         * Child builders share the parent SingletonCImpl rather than copying it, so every
         * component they create resolves application-wide bindings from the same instances.
         */
        public ActivityRetainedComponentBuilder(
                SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build() call creates a new retained component with its own scoped lifecycle.
            // Two builds therefore do not share a lifecycle.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {

        public final SingletonCImpl singletonCImpl;

        /**
         * A self-reference kept so that nested providers and builders can be handed this
         * component. It is always the same object as this.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(
                SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            // initialize must run after singletonCImpl is assigned, because the provider it
            // creates captures that field. Calling it any earlier would capture null.
            initialize();
        }

        @SuppressWarnings("unchecked")
        public final void initialize() {
            // Wrapping in ScopedProvider makes the retained lifecycle a single instance for this
            // component. Without the wrapper, every call to activityRetainedLifecycle() would call
            // RetainedLifecycleFactory.create() again and return a fresh object. Id 0 is the only
            // id that ActivityRetainedSwitchingProvider accepts.
            this.activityRetainedLifecycleProvider =
                    ScopedProvider.of(new ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        public static final class ActivityRetainedSwitchingProvider<T>
                implements Provider<T> {

            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public ActivityRetainedSwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            // Only id 0, the retained lifecycle, is bound here.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) RetainedLifecycleFactory.create();
                    default:
                        // Any id other than 0 means a provider was built with a number this switch
                        // does not bind. That is a programming error, so it throws at get() time
                        // rather than returning null.
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class FragmentComponentBuilder implements FragmentComponent.FragmentComponentBuilder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentComponentBuilder(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment must be non-null. Setting it again replaces the earlier value, and only
            // the last fragment set reaches build().
            this.fragment = BuilderChecks.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // build() fails if fragment() was never called. The same builder can be built more
            // than once, and each build returns a new component.
            BuilderChecks.checkRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragment);
        }
    }

    public static final class FragmentViewComponentBuilder
            implements FragmentComponentBase.FragmentViewComponentBuilder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public View view;

        public FragmentViewComponentBuilder(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentComponentImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public FragmentViewComponentBuilder view(View view) {
            // Null views are rejected here when the view is set, so build() only has to check that
            // one was set.
            this.view = BuilderChecks.checkNotNull(view);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // The view component is created as a child of the existing fragment component and
            // shares that fragment component's parent references.
            BuilderChecks.checkRequirement(view, View.class);
            return new FragmentViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }
    }

    public static final class FragmentViewCImpl extends FragmentComponentBase {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public final FragmentViewCImpl fragmentViewCImpl = this;

        /**
         * viewParam is accepted but not stored, so nothing in this component keeps the view alive.
         */
        public FragmentViewCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentComponentImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    public static final class ViewModelCImpl extends ViewModelComponent {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<BuildingVprViewModel> buildingVprViewModelProvider;

        public Provider<CastInfoViewModel> castInfoViewModelProvider;

        public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        public Provider<GoNowViewModel> goNowViewModelProvider;

        public Provider<LaunchAdViewModel> launchAdViewModelProvider;

        public Provider<LocationViewModel> locationViewModelProvider;

        public Provider<MovieAtHomeViewModel> movieAtHomeViewModelProvider;

        public Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

        public Provider<MovieMatcherViewModel> movieMatcherViewModelProvider;

        public Provider<MovieVideosViewModel> movieVideosViewModelProvider;

        public Provider<MoviesComingSoonViewModel> moviesComingSoonViewModelProvider;

        public Provider<MoviesInTheaterViewModel> moviesInTheaterViewModelProvider;

        public Provider<MoviesThisWeekendViewModel> moviesThisWeekendViewModelProvider;

        public Provider<MoviesViewModel> moviesViewModelProvider;

        public Provider<MyMoviesViewModel> myMoviesViewModel;

        public Provider<NotificationsViewModel> notificationsViewModelProvider;

        public Provider<PartnerRewardViewModel> partnerRewardViewModelProvider;

        public Provider<PartnerRewardsViewModel> partnerRewardsViewModelProvider;

        public Provider<PasswordConfirmationViewModel> passwordConfirmationViewModelProvider;

        public Provider<PerformerDetailsComposeViewModel> performerDetailsComposeViewModelProvider;

        public Provider<PerformerDetailsViewModel> performerDetailsViewModelProvider;

        public Provider<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;

        public Provider<PurchasesViewModel> purchasesViewModelProvider;

        public Provider<SubmitReviewViewModel> submitReviewViewModelProvider;

        /**
         * The parent components must be assigned before initialize runs, because every provider
         * created there captures singletonCImpl and activityRetainedCImpl.
         */
        public ViewModelCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Each newX method builds a fresh use case every time it is called. Only dependencies
         * fetched through a SingletonCImpl provider are shared between calls; the use case objects
         * themselves are never reused.
         */
        private UserLocationUseCase newUserLocationUseCase() {
            return new UserLocationUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
        }

        private MovieFilterUseCase newMovieFilterUseCase() {
            return new MovieFilterUseCase((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get());
        }

        /**
         * This also builds new DateRangeUseCase and ConfigValuesUseCase instances. Two
         * ShowtimeDateUseCase objects therefore never share those inner use cases.
         */
        private ShowtimeDateUseCase newShowtimeDateUseCase() {
            return new ShowtimeDateUseCase(newDateRangeUseCase(), newConfigValuesUseCase());
        }

        private TheaterLookupUseCase newTheaterLookupUseCase() {
            return new TheaterLookupUseCase((TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get());
        }

        private ConfigFlagsUseCase newConfigFlagsUseCase() {
            return new ConfigFlagsUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        private ConfigValuesUseCase newConfigValuesUseCase() {
            return new ConfigValuesUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        /**
         * These static accessors take the component as an argument and forward to its private
         * factory methods, so callers outside this class can build the use cases without direct
         * access to them. Each call returns a new instance.
         */
        public static AppStartupUseCase appStartupUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAppStartupUseCase();
        }

        public static AuthenticationHelper authenticationHelper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAuthenticationHelper();
        }

        public static CheckoutUseCase checkoutUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newCheckoutUseCase();
        }

        public static MovieSortUseCase movieSortUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newMovieSortUseCase();
        }

        public static ShowtimesUseCase showtimesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newShowtimesUseCase();
        }

        public static NearbyTheatersUseCase nearbyTheatersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newNearbyTheatersUseCase();
        }

        public static GetUpcomingAndPastPurchasesUseCase getUpcomingAndPastPurchasesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newGetUpcomingAndPastPurchasesUseCase();
        }

        public static HomeSectionsUseCase homeSectionsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newHomeSectionsUseCase();
        }

        public static ConfigFlagsUseCase configFlagsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newConfigFlagsUseCase();
        }

        public static AccountStatusUseCase accountStatusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAccountStatusUseCase();
        }

        public static CustomerProfileUseCase customerProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newCustomerProfileUseCase();
        }

        public static UserLocationUseCase userLocationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newUserLocationUseCase();
        }

        /**
         * The Context comes from the module given to the builder, through
         * ApplicationContextFactory, so it is the same context that the singleton graph uses.
         */
        private AppStartupUseCase newAppStartupUseCase() {
            return new AppStartupUseCase(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    singletonCImpl.appRepository(),
                    (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
                    (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
        }

        /**
         * The arguments are passed by position in constructor order. Several of them are cast from
         * untyped providers, so putting two arguments in the wrong order would show up as a
         * ClassCastException at runtime, not as a compile error.
         */
        private AuthenticationHelper newAuthenticationHelper() {
            return new AuthenticationHelper(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    SingletonCImpl.deviceIdentifier(singletonCImpl), SingletonCImpl.appVersionInfo(singletonCImpl),
                    SingletonCImpl.featureToggles(singletonCImpl),
                    (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(),
                    (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(),
                    (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(),
                    (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        private DateRangeUseCase newDateRangeUseCase() {
            return new DateRangeUseCase(singletonCImpl.appRepository(), SingletonCImpl.dateProvider(singletonCImpl));
        }

        private NearbyTheatersUseCase newNearbyTheatersUseCase() {
            return new NearbyTheatersUseCase(
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    newTheaterLookupUseCase());
        }

        /**
         * This single call builds several fresh nested use cases: purchase cache, date range and
         * notification. Each GetUpcomingAndPastPurchasesUseCase therefore owns its own copies of
         * them.
         */
        public final GetUpcomingAndPastPurchasesUseCase newGetUpcomingAndPastPurchasesUseCase() {
            return new GetUpcomingAndPastPurchasesUseCase(newPurchaseCacheUseCase(), newDateRangeUseCase(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.timeZoneHelper(singletonCImpl),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(),
                    newNotificationUseCase(),
                    (PurchasesRepository) SingletonCImpl.purchasesRepositoryProvider(singletonCImpl).get(),
                    (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(),
                    singletonCImpl.configHelper(), singletonCImpl.userLocationHelper());
        }

        /**
         * The five sections are constructed in argument order, and each one constructs its own
         * nested dependencies, so building this use case creates a full new set of section objects
         * every time.
         */
        public final HomeSectionsUseCase newHomeSectionsUseCase() {
            return new HomeSectionsUseCase(newFeaturedMoviesSection(), newHomeTheatersSection(),
                    newHomeMarketingSection(), newTheaterOffersSection(), newMovieCarouselSection());
        }

        /**
         * Each ViewModel gets a provider carrying a fixed integer id from 0 to 41, in the same
         * alphabetical order as the factory map. The id is the only thing that tells one
         * ViewModelSwitchingProvider apart from another, so renumbering an entry or inserting one
         * in the middle changes which ViewModel every later id refers to. None of these providers
         * is wrapped in ScopedProvider, unlike the retained lifecycle, so each get() is unscoped
         * within this component. The savedStateHandle and viewModelLifecycle parameters are not
         * read anywhere in this method.
         */
        public final void initialize(final SavedStateHandle savedStateHandle,
                                     final ViewModelLifecycle viewModelLifecycle) {
            this.accountViewModelProvider =
                    new ViewModelSwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.buildingVprViewModelProvider =
                    new ViewModelSwitchingProvider<BuildingVprViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.castInfoViewModelProvider =
                    new ViewModelSwitchingProvider<CastInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.changeEmailViewModelProvider =
                    new ViewModelSwitchingProvider<ChangeEmailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.changePasswordViewModelProvider =
                    new ViewModelSwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.createAccountViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.creditCardViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.giftCardsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.goNowViewModelProvider =
                    new ViewModelSwitchingProvider<GoNowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.homeViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.inboxListViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.launchAdViewModelProvider =
                    new ViewModelSwitchingProvider<LaunchAdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.locationViewModelProvider =
                    new ViewModelSwitchingProvider<LocationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.movieAtHomeViewModelProvider =
                    new ViewModelSwitchingProvider<MovieAtHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.movieDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<MovieDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.movieMatcherViewModelProvider =
                    new ViewModelSwitchingProvider<MovieMatcherViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.movieVideosViewModelProvider =
                    new ViewModelSwitchingProvider<MovieVideosViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.moviesComingSoonViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesComingSoonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.moviesInTheaterViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesInTheaterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.moviesThisWeekendViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesThisWeekendViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.moviesViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.myMoviesViewModel =
                    new ViewModelSwitchingProvider<MyMoviesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.notificationsViewModelProvider =
                    new ViewModelSwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.partnerRewardViewModelProvider =
                    new ViewModelSwitchingProvider<PartnerRewardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.partnerRewardsViewModelProvider =
                    new ViewModelSwitchingProvider<PartnerRewardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.passwordConfirmationViewModelProvider =
                    new ViewModelSwitchingProvider<PasswordConfirmationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.performerDetailsComposeViewModelProvider =
                    new ViewModelSwitchingProvider<PerformerDetailsComposeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.performerDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<PerformerDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.purchaseDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<PurchaseDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.purchasesViewModelProvider =
                    new ViewModelSwitchingProvider<PurchasesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.reviewsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.searchViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.settingsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.signInViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.submitReviewViewModelProvider =
                    new ViewModelSwitchingProvider<SubmitReviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.theaterDetailsShowtimesViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.theaterDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.theatersViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.ticketInfoViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.trailersTabViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.videoListViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.webPurchaseViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
        }

        public final AccountStatusUseCase newAccountStatusUseCase() {
            return new AccountStatusUseCase(singletonCImpl.accountRepository());
        }

        public final com.brabelio.compose.home.HomeMarketingSection newHomeMarketingSection() {
            return new com.brabelio.compose.home.HomeMarketingSection(
                    (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        /**
         * A new OffersStateHolder is created for each section, so offer state is never shared
         * between two TheaterOffersSection instances.
         */
        public final TheaterOffersSection newTheaterOffersSection() {
            return new TheaterOffersSection((TheaterRepository) SingletonCImpl.theaterRepositoryProvider(singletonCImpl).get(),
                    singletonCImpl.accountRepository(), singletonCImpl.offersRepository(),
                    (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get(),
                    (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    new OffersStateHolder());
        }

        public final CustomerProfileUseCase newCustomerProfileUseCase() {
            return new CustomerProfileUseCase(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    SingletonCImpl.ticketingConfig(singletonCImpl));
        }

        public final NotificationUseCase newNotificationUseCase() {
            return new NotificationUseCase((NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get(),
                    SingletonCImpl.appVersionInfo(singletonCImpl));
        }

        public final com.brabelio.compose.home.HomeTheatersSection newHomeTheatersSection() {
            return new com.brabelio.compose.home.HomeTheatersSection(singletonCImpl.appRepository(),
                    (VideoRepository) SingletonCImpl.videoRepositoryProvider(singletonCImpl).get(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(),
                    singletonCImpl.accountRepository(),
                    (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        @Override
        public Map<String, Provider<ViewModel>> getViewModelFactoryMap() {
            // The map key is the fully qualified class name of each ViewModel, so a key has to
            // match the target class's name exactly, or lookups for that class will find no
            // provider. Each key appears once here, and the builder rejects duplicate keys when
            // build() runs, so adding a second entry for the same class name fails. The expected
            // size of 42 matches the number of entries and the id range 0 to 41 set up in
            // initialize. It only pre-sizes the builder, so a wrong count costs some capacity but
            // does not change the contents. The raw Provider casts are needed because each field
            // is typed to its own ViewModel class while the map's values are declared as
            // Provider<ViewModel>.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(42).put("com.brabelio.material.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.brabelio.material.viewmodel.BuildingVprViewModel", ((Provider) buildingVprViewModelProvider)).put("com.brabelio.domain.viewmodels.CastInfoViewModel", ((Provider) castInfoViewModelProvider)).put("com.brabelio.material.viewmodel.ChangeEmailViewModel", ((Provider) changeEmailViewModelProvider)).put("com.brabelio.material.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.brabelio.material.viewmodel.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("com.brabelio.material.viewmodel.CreditCardViewModel", ((Provider) creditCardViewModelProvider)).put("com.brabelio.material.viewmodel.GiftCardsViewModel", ((Provider) giftCardsViewModelProvider)).put("com.brabelio.material.viewmodel.GoNowViewModel", ((Provider) goNowViewModelProvider)).put("com.brabelio.compose.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.brabelio.material.viewmodel.InboxListViewModel", ((Provider) inboxListViewModelProvider)).put("com.brabelio.material.viewmodel.LaunchAdViewModel", ((Provider) launchAdViewModelProvider)).put("com.brabelio.material.viewmodel.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.brabelio.material.viewmodel.MovieAtHomeViewModel", ((Provider) movieAtHomeViewModelProvider)).put("com.brabelio.domain.viewmodels.MovieDetailsViewModel", ((Provider) movieDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.MovieMatcherViewModel", ((Provider) movieMatcherViewModelProvider)).put("com.brabelio.domain.viewmodels.MovieVideosViewModel", ((Provider) movieVideosViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesComingSoonViewModel", ((Provider) moviesComingSoonViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesInTheaterViewModel", ((Provider) moviesInTheaterViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesThisWeekendViewModel", ((Provider) moviesThisWeekendViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesViewModel", ((Provider) moviesViewModelProvider)).put("com.brabelio.material.viewmodel.MyMoviesViewModel", ((Provider) myMoviesViewModel)).put("com.brabelio.material.viewmodel.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.brabelio.material.viewmodel.PartnerRewardViewModel", ((Provider) partnerRewardViewModelProvider)).put("com.brabelio.material.viewmodel.PartnerRewardsViewModel", ((Provider) partnerRewardsViewModelProvider)).put("com.brabelio.material.viewmodel.PasswordConfirmationViewModel", ((Provider) passwordConfirmationViewModelProvider)).put("com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel", ((Provider) performerDetailsComposeViewModelProvider)).put("com.brabelio.material.viewmodel.PerformerDetailsViewModel", ((Provider) performerDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.PurchaseDetailsViewModel", ((Provider) purchaseDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.PurchasesViewModel", ((Provider) purchasesViewModelProvider)).put("com.brabelio.material.viewmodel.ReviewsViewModel", ((Provider) reviewsViewModelProvider)).put("com.brabelio.material.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.brabelio.material.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.brabelio.domain.viewmodels.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.brabelio.material.viewmodel.SubmitReviewViewModel", ((Provider) submitReviewViewModelProvider)).put("com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel", ((Provider) theaterDetailsShowtimesViewModelProvider)).put("com.brabelio.material.viewmodel.TheaterDetailsViewModel", ((Provider) theaterDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.TheatersViewModel", ((Provider) theatersViewModelProvider)).put("com.brabelio.domain.viewmodels.TicketInfoViewModel", ((Provider) ticketInfoViewModelProvider)).put("com.brabelio.material.viewmodel.TrailersTabViewModel", ((Provider) trailersTabViewModelProvider)).put("com.brabelio.material.viewmodel.VideoListViewModel", ((Provider) videoListViewModelProvider)).put("com.brabelio.domain.viewmodels.WebPurchaseViewModel", ((Provider) webPurchaseViewModelProvider)).build();
        }

        public final MovieCarouselSection newMovieCarouselSection() {
            // A new CarouselStateHolder is created for each section, so carousel state starts out
            // empty for every new MovieCarouselSection.
            return new MovieCarouselSection(new CarouselStateHolder(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    singletonCImpl.imageHelper(), newMovieListUseCase());
        }

        /**
         * Through newShowtimesUseCase this builds a whole chain of fresh objects: date formatting,
         * nearby theaters, theater lookup and showtime date use cases. A second
         * DateFormattingUseCase is also created here as a separate object.
         */
        public final CheckoutUseCase newCheckoutUseCase() {
            return new CheckoutUseCase(singletonCImpl.appRepository(),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    singletonCImpl.paymentHelper(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    newShowtimesUseCase(), newDateFormattingUseCase());
        }

        public final MovieSortUseCase newMovieSortUseCase() {
            return new MovieSortUseCase((MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(),
                    singletonCImpl.configHelper(),
                    (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get());
        }

        public final FeaturedMoviesSection newFeaturedMoviesSection() {
            // A new EmailSettingsStateHolder is created for each FeaturedMoviesSection, so its
            // state is never shared between instances.
            return new FeaturedMoviesSection(new EmailSettingsStateHolder(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (MovieAdController) SingletonCImpl.movieAdControllerProvider(singletonCImpl).get(),
                    singletonCImpl.imageHelper(), newMovieFilterUseCase());
        }

        /**
         * The ShowtimesUseCase is built with its own new date formatting, nearby theaters and
         * showtime date use cases, none of which are shared with other instances.
         */
        public final ShowtimesUseCase newShowtimesUseCase() {
            return new ShowtimesUseCase((LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    newDateFormattingUseCase(), SingletonCImpl.featureToggles(singletonCImpl),
                    SingletonCImpl.timeZoneHelper(singletonCImpl), newNearbyTheatersUseCase(), newShowtimeDateUseCase());
        }

        public final PurchaseCacheUseCase newPurchaseCacheUseCase() {
            return new PurchaseCacheUseCase((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get());
        }

        public final MovieListUseCase newMovieListUseCase() {
            return new MovieListUseCase((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get());
        }

        public final DateFormattingUseCase newDateFormattingUseCase() {
            return new DateFormattingUseCase(SingletonCImpl.dateProvider(singletonCImpl),
                    SingletonCImpl.timeZoneHelper(singletonCImpl));
        }

        /**
         * This provider holds references to all three enclosing components plus an integer id. The
         * id selects which ViewModel to build, which is why it must stay in line with the
         * numbering in initialize. Holding the singleton, retained and ViewModel components lets
         * construction reach dependencies from any of those scopes.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public ViewModelSwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }

    public static final class ServiceComponentBuilder implements ServiceComponent.ServiceComponentBuilder {

        public final SingletonCImpl singletonCImpl;

        public Service service;

        public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // A null service is rejected here. If service() is called again, the later value
            // replaces the earlier one.
            this.service = BuilderChecks.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // build() fails if no service was set. Every build returns a new ServiceCImpl that
            // shares this builder's singleton graph.
            BuilderChecks.checkRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }
}
