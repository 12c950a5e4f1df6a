/*
 * Injects a custom View's dependencies from Hilt as soon as the view is built. Every constructor
 * first runs the matching View constructor and then calls inject(). inject() gets the component
 * from a ViewComponentManager, which is created on first use and then kept, and passes it this
 * object cast to SeatMapRenderView. The injected flag makes injection happen at most once per
 * instance.
 */
package com.brabelio.material.customview.seatmap;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.SeatMapRenderView_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeatMapRenderView extends View implements GeneratedComponentManagerHolder {
    /**
     * Set before the injector runs, so a repeated or nested call to inject() does nothing.
     */
    public boolean injected;

    public Hilt_SeatMapRenderView(Context context) {
        super(context);
        // Injection runs only after super returns, so injected fields are still unset while the
        // View constructor itself is running.
        inject();
    }

    public Hilt_SeatMapRenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_SeatMapRenderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_SeatMapRenderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    /**
     * Null until componentManager() is first called; from then on, every generatedComponent() call
     * goes through this one manager.
     */
    public ViewComponentManager componentManager;

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        // The false argument is the manager's hasFragmentBindings option, so the view's component
        // is not tied to a fragment.
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the object to be a SeatMapRenderView at run time; any other
            // subclass fails with ClassCastException here.
            this.injected = true;
            ((SeatMapRenderView_GeneratedInjector) generatedComponent()).injectSeatMapRenderView((SeatMapRenderView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
