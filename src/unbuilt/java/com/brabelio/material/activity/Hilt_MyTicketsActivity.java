package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.MyTicketsActivity_GeneratedInjector;
import unnamed.j0;
import unnamed.l1;
import unnamed.ps6;
import unnamed.ss6;

/**
 * Performs one-time member injection before super.onCreate runs the base activity's setup.
 */
public abstract class Hilt_MyTicketsActivity extends BaseTopLevelActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // Only the first call injects; later calls return without touching the injector.
    if (!injected) {
      injected = true;
      ((MyTicketsActivity_GeneratedInjector) ((ps6) ss6.a(this)).B1())
          .injectMyTicketsActivity(ss6.a(this));
    }
  }

  @j0
  @Override
  public void onCreate(@l1 Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
