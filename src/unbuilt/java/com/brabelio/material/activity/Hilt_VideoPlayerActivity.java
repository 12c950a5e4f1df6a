/*
 * Fills VideoPlayerActivity's dependencies from the generated component, once per instance, at the
 * start of onCreate before the base material activity creates itself.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.VideoPlayerActivity_GeneratedInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoPlayerActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before the injector call, so repeat calls on the same instance are skipped.
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectVideoPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection precedes super.onCreate so base setup sees the injected members.
    inject();
    super.onCreate(savedInstanceState);
  }
}
