/*
 * Injects dependencies into the movie videos activity as soon as its context is available. A
 * listener registered in the constructor calls inject, which reaches the generated component by
 * casting this activity to GeneratedComponentManager and injects the concrete subclass.
 */
package com.brabelio.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MovieVideosActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MovieVideosActivity extends ExtendedMovieInfoActivity {
  public boolean injected = false;

  public Hilt_MovieVideosActivity() {
    super();
    // Registered during construction so it is already attached when the context-available event
    // fires.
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
    // Setting the flag first makes every later call return without injecting again.
    if (!injected) {
      injected = true;
      ((MovieVideosActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMovieVideosActivity((MovieVideosActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
