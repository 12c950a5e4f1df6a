/*
 * Injects a RelativeLayout-based view's dependencies from Hilt as soon as it is built. Each
 * constructor runs the matching RelativeLayout constructor and then inject(). inject() gets the
 * component from a ViewComponentManager that is created on first use and kept, and passes it this
 * object cast to SeatMapView. The injected flag limits injection to one time per instance.
 */
package com.brabelio.material.customview.seatmap;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.SeatMapView_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeatMapView extends RelativeLayout implements GeneratedComponentManagerHolder {
    /**
     * Set before the injector call, so any later or nested inject() call returns at once.
     */
    public boolean injected;

    public Hilt_SeatMapView(Context context) {
        super(context);
        // Coming after super, injection leaves fields unset during the RelativeLayout constructor,
        // including any layout work it does.
        inject();
    }

    public Hilt_SeatMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_SeatMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_SeatMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    public ViewComponentManager componentManager;

    @Override
    public final ViewComponentManager componentManager() {
        // Lazy creation keeps one manager per view, so the component is looked up through the same
        // object each time.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        // false is the hasFragmentBindings option: the component is built without fragment
        // bindings.
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the runtime object to be a SeatMapView; otherwise
            // ClassCastException is thrown here.
            this.injected = true;
            ((SeatMapView_GeneratedInjector) generatedComponent()).injectSeatMapView((SeatMapView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
