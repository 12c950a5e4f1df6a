/*
 * Lets the graph inject a whole BaseMaterialActivity through one entry method, with a static
 * setter per injected field that writes the field directly. The setters are plain assignments with
 * no checks, so a null argument is stored as null and a second call replaces the first value.
 * Because they write from another package, those fields must stay public on BaseMaterialActivity.
 */
package unnamed;

import com.brabelio.material.activity.BaseMaterialActivity;

/**
 * The entry point through which Hilt_BaseMaterialActivity has its members injected; the graph's component
 * implements it. Its static members set BaseMaterialActivity's injected fields one by one, as the
 * graph's and the screens' members injectors call them (BaseMaterialActivity_MembersInjector is the
 * same thing under another name).
 */
public interface BaseMaterialActivityInjector {
    /**
     * Implemented by the graph's component, which fills every injected field at once.
     */
    void injectBaseMaterialActivity(BaseMaterialActivity instance);

    /**
     * Each setter touches only its own field, so the order in which the injectors call them does
     * not matter.
     */
    static void injectInAppUpdateController(BaseMaterialActivity instance, InAppUpdateController inAppUpdateController) {
        instance.inAppUpdateController = inAppUpdateController;
    }

    static void injectAnalyticsTracker(BaseMaterialActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    static void injectAppsFlyerController(BaseMaterialActivity instance, AppsFlyerController appsFlyerController) {
        instance.appsFlyerController = appsFlyerController;
    }

    static void injectActivityBehavior(BaseMaterialActivity instance, ActivityBehavior activityBehavior) {
        instance.activityBehavior = activityBehavior;
    }

    static void injectFeatureFlags(BaseMaterialActivity instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    static void injectSessionConfig(BaseMaterialActivity instance, SessionConfig sessionConfig) {
        instance.sessionConfig = sessionConfig;
    }

    /**
     * locationManager is typed LifecycleLauncher; the LocationHelper goes to locationHelper
     * through its own setter.
     */
    static void injectLocationManager(BaseMaterialActivity instance, LifecycleLauncher locationManager) {
        instance.locationManager = locationManager;
    }

    static void injectValues(BaseMaterialActivity instance, ValueConfigs values) {
        instance.values = values;
    }

    /**
     * Stores the SailthruWrapper exactly as given; no instance is created here.
     */
    static void injectSailthruWrapper(BaseMaterialActivity instance, SailthruWrapper sailthruWrapper) {
        instance.sailthruWrapper = sailthruWrapper;
    }

    static void injectImageDownloader(BaseMaterialActivity instance, ImageDownloader imageDownloader) {
        instance.imageDownloader = imageDownloader;
    }

    static void injectPurchasesHelper(BaseMaterialActivity instance, PurchasesHelper purchasesHelper) {
        instance.purchasesHelper = purchasesHelper;
    }

    static void injectNavHelper(BaseMaterialActivity instance, NavigationHelper navHelper) {
        instance.navHelper = navHelper;
    }

    static void injectLocationHelper(BaseMaterialActivity instance, LocationHelper locationHelper) {
        instance.locationHelper = locationHelper;
    }

    static void injectSharedPrefsManager(BaseMaterialActivity instance, SharedPrefsManager sharedPrefsManager) {
        instance.sharedPrefsManager = sharedPrefsManager;
    }
}
