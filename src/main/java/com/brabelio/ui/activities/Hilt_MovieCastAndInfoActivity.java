/*
 * Injects dependencies into the cast-and-info activity once its context exists. The constructor
 * registers a context-available listener that calls inject, and inject fetches the generated
 * component by casting this activity to GeneratedComponentManager, so the class hierarchy must
 * implement that interface.
 */
package com.brabelio.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MovieCastAndInfoActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MovieCastAndInfoActivity extends ExtendedMovieInfoActivity {
  public boolean injected = false;

  public Hilt_MovieCastAndInfoActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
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
    // Repeat calls are no-ops, so injection happens once even if inject is reached more than once.
    if (!injected) {
      injected = true;
      ((MovieCastAndInfoActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMovieCastAndInfoActivity((MovieCastAndInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
