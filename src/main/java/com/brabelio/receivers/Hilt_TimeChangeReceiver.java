/*
 * Injects dependencies into a broadcast receiver on its first onReceive, resolving the injector
 * from the given context. Overrides must call super.onReceive before touching injected fields, and
 * the volatile flag with a second check under the lock stops concurrent broadcasts from injecting
 * twice.
 */
package com.brabelio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import androidx.annotation.CallSuper;
import unnamed.TimeChangeReceiver_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeChangeReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();
  public final boolean injectDisabled = false;

  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // Rechecked after taking the lock, since a waiting thread may find injection already done.
        if (!injected) {
          ((TimeChangeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeChangeReceiver((TimeChangeReceiver) UnsafeCasts.unsafeCast(this));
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
