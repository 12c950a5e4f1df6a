/*
 * Injects SignInActivity, which builds on BaseSignInActivity, when its context becomes available.
 * The constructor registers a listener, and inject() takes the Hilt component from this object and
 * passes the activity to SignInActivityInjector.
 */
package com.brabelio.material.activity;

import android.content.Context;

import unnamed.SignInActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignInActivity extends BaseSignInActivity {
  public boolean injected = false;

  public Hilt_SignInActivity() {
    super();
    _registerInjectListener();
  }

  /**
   * Public and final here, so others may call it but subclasses cannot override it; each call adds
   * another listener, yet inject() does its work only once.
   */
  public final void _registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    SignInActivityInjector componentBuilder = ((SignInActivityInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
    componentBuilder.injectSignInActivity((SignInActivity) UnsafeCasts.unsafeCast(this));
  }
}
