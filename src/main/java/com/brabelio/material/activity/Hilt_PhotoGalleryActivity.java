/*
 * Gives PhotoGalleryActivity one-time injection. The constructor adds a context-available listener
 * that calls inject(), and inject() asks this object, as a GeneratedComponentManager, for its
 * component and injects the activity through PhotoGalleryActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.PhotoGalleryActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotoGalleryActivity extends BaseMaterialActivity {
  public boolean injected = false;

  public Hilt_PhotoGalleryActivity() {
    super();
    _registerInjectListener();
  }

  private void _registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // This guard makes inject() idempotent: only the first call, whoever makes it, performs the
    // injection.
    if (injected) {
      return;
    }
    injected = true;
    PhotoGalleryActivityInjector componentBuilder = ((PhotoGalleryActivityInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
    componentBuilder.injectPhotoGalleryActivity((PhotoGalleryActivity) UnsafeCasts.unsafeCast(this));
  }
}
