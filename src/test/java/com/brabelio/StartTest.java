/*
 * Checks start-up as the test manifest wires it: which application class runs, the services and
 * configuration its onCreate sets, the folders it makes, and how the Hilt graph hangs off the
 * application and reaches activity components. All tests read the one application that Robolectric
 * creates from the manifest.
 */
package com.brabelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.brabelio.common.application.BrabelioApplication;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.AppServices;
import unnamed.MediaFolder;
import unnamed.QaAppConfig;

/** The start as the manifest joins it: the application class and what its onCreate sets going. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theManifestsApplicationSetsUpServicesAndTheQaConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application is the QA variant; the casts below rely on this.
        assertTrue(app instanceof BrabelioHandsetQAApplication);
        assertSame(app, AppServices.getInstance().getContext());

        AppConfig config = ((BrabelioHandsetQAApplication) app).getAppConfig();
        assertTrue(config instanceof QaAppConfig);
        assertTrue(config.isQa());
        // A second call returns the same configuration object, not a fresh one.
        assertSame(config, ((BrabelioHandsetQAApplication) app).getAppConfig());
    }

    @Test
    public void onCreateMakesTheMediaFoldersAndKeepsTheCacheFolder() {
        Application app = RuntimeEnvironment.getApplication();
        // The static cache folder must be the application's own cache dir.
        assertEquals(app.getCacheDir(), BrabelioApplication.getAppCacheDir());
        // The folders stand under a path relative to the working directory, as the base builds it.
        String files = "sdcard/Android/data/" + app.getPackageName() + "/files/";
        assertTrue(new File(files + MediaFolder.POSTER.getFolderName()).isDirectory());
        assertTrue(new File(files + MediaFolder.PHOTO.getFolderName()).isDirectory());
    }

    @Test
    public void theApplicationHoldsTheGraphAndItsSingletonsAreShared() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponents.SingletonComponent graph =
                EntryPointAccessors.fromApplication(app, AppComponents.SingletonComponent.class);
        // The accessor's graph is the application's own component, not a second one built beside
        // it.
        assertSame(graph, ((BrabelioHandsetApplication) app).generatedComponent());
        // sessionConfig and urlConfig are scoped to the graph, so two calls give one instance.
        assertSame(graph.sessionConfig(), graph.sessionConfig());
        assertSame(graph.urlConfig(), graph.urlConfig());
        // Without its context module the graph is not built.
        assertThrows(IllegalStateException.class, () -> HiltComponents.builder().build());
    }

    @Test
    public void theHiltRuntimeBuildsAnActivitysComponentFromTheApplicationsGraph() {
        ComponentActivity first = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivity second = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Object firstComponent = new ActivityComponentManager(first).generatedComponent();
        Object secondComponent = new ActivityComponentManager(second).generatedComponent();
        // Built through the Hilt runtime, each activity's component is the generated
        // ActivityCImpl, and two activities get two components.
        assertTrue(firstComponent instanceof HiltComponents.ActivityCImpl);
        assertNotSame(firstComponent, secondComponent);
        // Both hang from the one application graph.
        assertSame(((HiltComponents.ActivityCImpl) firstComponent).singletonCImpl,
                ((HiltComponents.ActivityCImpl) secondComponent).singletonCImpl);
    }
}
