package com.brabelio;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.AppServices;
import unnamed.QaAppConfig;

/** The start as the manifest joins it: the application class and what its onCreate sets going. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theManifestsApplicationSetsUpServicesAndTheQaConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BrabelioHandsetQAApplication);
        assertSame(app, AppServices.getInstance().getContext());

        AppConfig config = ((BrabelioHandsetQAApplication) app).getAppConfig();
        assertTrue(config instanceof QaAppConfig);
        assertTrue(config.isQa());
        assertSame(config, ((BrabelioHandsetQAApplication) app).getAppConfig());
    }
}
