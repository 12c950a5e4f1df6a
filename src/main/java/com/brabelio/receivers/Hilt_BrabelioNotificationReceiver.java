/*
 * Injects dependencies into a broadcast receiver when its first broadcast arrives, using the
 * component reached through the receiving context. A subclass that overrides onReceive must call
 * super first, and double-checked locking on the volatile flag means concurrent broadcasts still
 * inject only once.
 */
package com.brabelio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import androidx.annotation.CallSuper;
import unnamed.BrabelioNotificationReceiver_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrabelioNotificationReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();
  public final boolean injectDisabled = false;

  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // A second check is needed because another thread may have finished injecting while this
        // one waited for the lock.
        if (!injected) {
          ((BrabelioNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBrabelioNotificationReceiver((BrabelioNotificationReceiver) UnsafeCasts.unsafeCast(this));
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
