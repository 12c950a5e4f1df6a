/*
 * Checks the dependency graph on two fronts. The start-up screens must receive their injected
 * fields and share the singleton-scoped objects. Every view model key that the activity component
 * announces must map to a provider that builds exactly that class. Both tests reach the graph
 * through the classes Hilt generates, not through app code.
 */
package com.brabelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.HomeActivity;
import com.brabelio.material.activity.SplashScreenActivity;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeActivityInjector;
import unnamed.SplashScreenActivity_GeneratedInjector;

/**
 * The graph: the start path's injections and the view models the factory may create.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchGraphTest {

    @Test
    public void theLauncherAndTheHomeGetTheirBasesFieldsAndShareTheSingletons() {
        // get() without setup runs no lifecycle, so the screen is injected by hand through its
        // generated injector interface; the cast fails if the component does not implement it.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        ((SplashScreenActivity_GeneratedInjector) splash.generatedComponent()).injectSplashScreenActivity(splash);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        ((HomeActivityInjector) home.generatedComponent()).injectHomeActivity(home);

        // Both screens are checked through their shared base class, so a field left out of either
        // one's injection fails here.
        for (BaseMaterialActivity screen : new BaseMaterialActivity[]{splash, home}) {
            assertNotNull(screen.getActivityBehavior());
            assertNotNull(screen.getNavHelper());
            assertNotNull(screen.getPurchasesHelper());
            assertNotNull(screen.getAnalyticsTracker());
            assertNotNull(screen.getLocationHelper());
        }
        // @Singleton classes are one instance across screens; unscoped ones are built per screen.
        assertSame(splash.getSharedPrefsManager(), home.getSharedPrefsManager());
        assertSame(splash.getSessionConfig(), home.getSessionConfig());
        assertSame(splash.getFeatureFlags(), home.getFeatureFlags());
        // The behavior object is built per screen, so the two must differ.
        assertNotSame(splash.getActivityBehavior(), home.getActivityBehavior());
    }

    @Test
    public void everyViewModelKeyHasAProviderThatBuildsTheClassItNames() {
        // setup brings the activity fully up so that its component can be created from the
        // application graph.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HiltComponents.ActivityCImpl component =
                (HiltComponents.ActivityCImpl) new ActivityComponentManager(activity).generatedComponent();
        Set<String> keys = component.getViewModelKeys();
        // The view model component needs a SavedStateHandle and a lifecycle before build; empty
        // ones do because each view model is only created here, never used.
        HiltComponents.ViewModelCImpl viewModels = (HiltComponents.ViewModelCImpl) component
                .getViewModelComponentBuilder()
                .savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl())
                .build();
        Map<String, Provider<ViewModel>> providers = viewModels.getHiltViewModelMap();

        // The announced keys and the providers must be the same set: no extra and no missing
        // entry.
        assertEquals(keys, providers.keySet());
        for (String key : keys) {
            // Each key is the full class name of the view model it builds: a key ending
            // FooViewModel must yield an instance of exactly that class, not a subclass. get()
            // also builds every view model's dependencies, so one that cannot be resolved fails
            // here.
            assertEquals(key, providers.get(key).get().getClass().getName());
        }
    }
}
