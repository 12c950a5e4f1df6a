/*
 * Injects MyTicketsActivity's dependencies from the generated component, once per instance, at the
 * start of onCreate before BaseTopLevelActivity runs its creation logic.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.MyTicketsActivity_GeneratedInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTicketsActivity extends BaseTopLevelActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Setting the flag before injecting makes every later call on this instance return
    // immediately.
    if (!injected) {
      injected = true;
      ((MyTicketsActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectMyTicketsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Comes before super.onCreate so the top-level base class sees injected members.
    inject();
    super.onCreate(savedInstanceState);
  }
}
