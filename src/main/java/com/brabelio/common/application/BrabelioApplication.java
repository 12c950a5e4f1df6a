/*
 * Base application class that, on creation, creates the poster and photo media folders under the
 * app's external data path and keeps the cache directory in a static field. It then initialises
 * AppServices and calls the subclass hooks initDependencies and initFeatures, in that order.
 */
package com.brabelio.common.application;

import android.content.Context;
import androidx.multidex.MultiDexApplication;

import java.io.File;

import unnamed.AppServices;
import unnamed.MediaFolder;

public abstract class BrabelioApplication extends MultiDexApplication {

    private static final boolean DEBUG = false;
    private static File cacheDir;

    @Override
    public void onCreate() {
        super.onCreate();

        File posterPro = getMediaDirectory(this, MediaFolder.POSTER);
        File photoPro = getMediaDirectory(this, MediaFolder.PHOTO);

        posterPro.mkdirs();
        photoPro.mkdirs();

        // getAppCacheDir returns null until onCreate has reached this line.
        cacheDir = getCacheDir();

        AppServices.getInstance().init(this);
        initDependencies();
        initFeatures();

    }

    private String getPackageDataPath(Context context) {
        // The path has no leading slash, so a File built from it resolves against the process
        // working directory.
        return String.format("sdcard/Android/data/%s/files/", context.getPackageName());
    }

    private File getMediaDirectory(Context context, MediaFolder mediaFolder) {
        String path = mediaFolder.getFolderName();
        path = getPackageDataPath(context) + path;
        return new File(path);
    }

    public static File getAppCacheDir() {
        return cacheDir;
    }

    public abstract void initDependencies();

    public abstract void initFeatures();

}
