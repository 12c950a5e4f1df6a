/*
 * Injects dependencies into the movie details activity when its context becomes available. The
 * constructor registers a listener that calls inject, which obtains the generated component by
 * casting this activity to GeneratedComponentManager and then injects the concrete subclass.
 */
package com.brabelio.ui.activities;

import android.content.Context;

import com.brabelio.material.activity.BaseMaterialActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MovieDetailsActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MovieDetailsActivity extends BaseMaterialActivity {
  public boolean injected = false;

  public Hilt_MovieDetailsActivity() {
    super();
    // Must run in the constructor so the listener exists before the context-available callbacks
    // are dispatched.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag guards against a second injection when inject is called again.
    if (!injected) {
      injected = true;
      ((MovieDetailsActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMovieDetailsActivity((MovieDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
