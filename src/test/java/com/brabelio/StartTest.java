package com.brabelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brabelio.common.application.BrabelioApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertTrue(app instanceof BrabelioHandsetQAApplication);
        assertSame(app, AppServices.getInstance().getContext());

        AppConfig config = ((BrabelioHandsetQAApplication) app).getAppConfig();
        assertTrue(config instanceof QaAppConfig);
        assertTrue(config.isQa());
        assertSame(config, ((BrabelioHandsetQAApplication) app).getAppConfig());
    }

    @Test
    public void onCreateMakesTheMediaFoldersAndKeepsTheCacheFolder() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getCacheDir(), BrabelioApplication.getAppCacheDir());
        // The folders stand under a path relative to the working directory, as the base builds it.
        String files = "sdcard/Android/data/" + app.getPackageName() + "/files/";
        assertTrue(new File(files + MediaFolder.POSTER.getFolderName()).isDirectory());
        assertTrue(new File(files + MediaFolder.PHOTO.getFolderName()).isDirectory());
    }
}
