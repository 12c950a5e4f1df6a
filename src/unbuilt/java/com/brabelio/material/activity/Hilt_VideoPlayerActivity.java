package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.VideoPlayerActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Injects members a single time, ahead of super.onCreate, so base-class setup can use them.
 */
public abstract class Hilt_VideoPlayerActivity extends BaseMaterialActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Skips injection when it has already run for this instance.
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectVideoPlayerActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
