/*
 * Base for a FrameLayout that injects its own dependencies while it is being built. Every
 * constructor first runs the parent view constructor and then calls inject(). inject() lazily
 * builds a ViewComponentManager, gets the generated component from it, and passes the view to
 * injectBrabelioAdView. The injected flag limits this to once per instance.
 */
package com.brabelio.material.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BrabelioAdViewInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrabelioAdView extends FrameLayout implements GeneratedComponentManagerHolder {
   public ViewComponentManager componentManager;
   public boolean injected;

   public Hilt_BrabelioAdView(Context context) {
      super(context);
      this.inject();
   }

   public Hilt_BrabelioAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inject();
   }

   public Hilt_BrabelioAdView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inject();
   }

   /**
    * The four-argument parent constructor exists only from API level 21.
    */
   @TargetApi(21)
   public Hilt_BrabelioAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.inject();
   }

   @Override
   public final ViewComponentManager componentManager() {
      // Built on the first call and reused afterwards, so each view keeps a single component
      // manager.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated or reentrant call returns without
         // injecting a second time.
         this.injected = true;
         ((BrabelioAdViewInjector) this.generatedComponent()).injectBrabelioAdView((BrabelioAdView)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
