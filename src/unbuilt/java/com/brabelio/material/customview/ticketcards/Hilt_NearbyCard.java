/*
 * Injects a NearbyCard through its own injector. Each constructor runs the matching superclass
 * constructor and then inject(). This class overrides inject() with a separate flag and does not
 * call super.inject().
 */
package com.brabelio.material.customview.ticketcards;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NearbyCard_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NearbyCard extends BaseTicketCard {
    /**
     * Without an initializer, a true set by inject() during superclass construction is kept, so
     * the later constructor call is a no-op.
     */
    public boolean nearbyCardInjected;

    public Hilt_NearbyCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_NearbyCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_NearbyCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override // com.brabelio.material.customview.ticketcards.Hilt_BaseTicketCard
    public void inject() {
        if (!this.nearbyCardInjected) {
            // The casts need the object to implement GeneratedComponentManager and to be a
            // NearbyCard at run time.
            this.nearbyCardInjected = true;
            ((NearbyCard_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearbyCard((NearbyCard) UnsafeCasts.unsafeCast(this));
        }
    }
}
