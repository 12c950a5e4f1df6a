package com.brabelio.material.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.BrabelioAdViewInjector;
import unnamed.dd9;
import unnamed.ghp;
import unnamed.zoo;

/**
 * Base view that injects its dependencies in every constructor, so fields are ready before any
 * subclass constructor body runs.
 */
public abstract class Hilt_BrabelioAdView extends RelativeLayout implements dd9 {
   public ghp componentManager;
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

   @TargetApi(21)
   public Hilt_BrabelioAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.inject();
   }

   @Override
   public final ghp a1() {
      // Created lazily because it is first needed during the super constructor chain, before field
      // initializers could run.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public ghp createComponentManager() {
      return new ghp(this, false);
   }

   public void inject() {
      // The flag is set before injecting, so calls from several constructors or later code inject
      // at most once.
      if (!this.injected) {
         this.injected = true;
         ((BrabelioAdViewInjector) this.m0()).injectBrabelioAdView((BrabelioAdView)zoo.a(this));
      }
   }

   @Override
   public final Object m0() {
      return this.a1().m0();
   }
}
