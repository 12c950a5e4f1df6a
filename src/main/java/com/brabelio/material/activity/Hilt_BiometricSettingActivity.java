/*
 * Injects the biometric settings activity's dependencies once per instance, before the base
 * activity's creation logic runs. The activity itself acts as the component manager, whose
 * generated component is the injector that fills the activity.
 */
package com.brabelio.material.activity;

import android.os.Bundle;

import unnamed.BiometricSettingInjector;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.annotation.Nullable;

public abstract class Hilt_BiometricSettingActivity extends BaseMaterialActivity {
   private boolean injected = false;

   @Override
   public void inject() {
      // The flag makes repeated inject() calls do nothing after the first, so the activity is
      // never injected twice.
      if(!this.injected) {
         this.injected = true;
         BiometricSettingInjector injector = (BiometricSettingInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent();
         BiometricSettingActivity activity = (BiometricSettingActivity)UnsafeCasts.unsafeCast(this);
         injector.injectBiometricSettingActivity(activity);
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Injection comes before super.onCreate so the dependencies are already set when any later
      // creation code runs, including the body of the subclass's onCreate.
      inject();
      super.onCreate(savedInstanceState);
   }
}
