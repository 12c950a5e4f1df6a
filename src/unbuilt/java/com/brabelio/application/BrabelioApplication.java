package com.brabelio.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import java.io.File;

import unnamed.LocationActivityRegistry;
import unnamed.MediaType;

public abstract class BrabelioApplication extends MultiDexApplication {
	private static final boolean debug = false;
	private static File sharedCacheDir;

	@Override
	public void onCreate() {
		super.onCreate();
		// The media paths are built by hand under "/sdcard/Android/data/<package>/files/". For
		// example, a package com.x gives "/sdcard/Android/data/com.x/files/" plus the directory
		// name. This path has a leading slash, so it is absolute.
		File posterMediaStorage = getMediaDir(this, MediaType.POSTER);
		File photoMediaStorage = getMediaDir(this, MediaType.PHOTO);

		// The mkdirs results are ignored; a failure leaves the directories missing without any
		// error.
		posterMediaStorage.mkdirs();
		photoMediaStorage.mkdirs();

		// This stays null until onCreate runs, so getSharedCacheDir returns null before that.
		sharedCacheDir = getCacheDir();

		LocationActivityRegistry.getInstance().init(this);

		// Subclass setup runs after the location manager is initialized, core first and then
		// extras.
		this.initCore();

		this.initExtras();

	}

	public abstract void initCore();

	public abstract void initExtras();

	private String buildFilesDirPath(Context context) {
		return String.format("/sdcard/Android/data/%s/files/", context.getPackageName());
	}

	private File getMediaDir(Context context, MediaType mediaType) {
		final String mediaDir = mediaType.getDirectoryName();
		final String fullPath = buildFilesDirPath(context) + mediaDir;
		return new File(fullPath);
	}

	public static File getSharedCacheDir() {
		return sharedCacheDir;
	}
}
