/*
 * Injects dependencies into a broadcast receiver the first time it receives a broadcast, taking
 * the injector from the receiving context. Subclasses must call super.onReceive before using
 * injected fields, and the volatile flag checked under a lock keeps injection to one run.
 */
package com.brabelio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import androidx.annotation.CallSuper;
import unnamed.BrabelioInstallReceiver_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrabelioInstallReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();
  public final boolean injectDisabled = false;

  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // Checked again under the lock so that a thread which waited on it does not inject a
        // second time.
        if (!injected) {
          ((BrabelioInstallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBrabelioInstallReceiver((BrabelioInstallReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
