/*
 * Injects a RateReviewCard's dependencies once per instance: each constructor first defers to
 * BaseTicketCard, then calls inject(), which gets the component from generatedComponent() and
 * passes the cast card to its injector.
 */
package com.brabelio.material.customview.ticketcards;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RateReviewCard_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Card base that adds RateReviewCard injection on top of BaseTicketCard.
 */
public abstract class Hilt_RateReviewCard extends BaseTicketCard {
    /**
     * Has no initializer, so a true value set while the super constructor runs is kept rather than
     * reset to false afterward.
     */
    public boolean rateReviewCardInjected;

    public Hilt_RateReviewCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_RateReviewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_RateReviewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Also reached from the base constructor; rateReviewCardInjected makes the second call a
     * no-op.
     */
    @Override // com.brabelio.material.customview.ticketcards.Hilt_BaseTicketCard
    public void inject() {
        if (!this.rateReviewCardInjected) {
            // Set before the injector call, so any nested inject() during injection returns at
            // once, and the flag stays true even if injection throws.
            this.rateReviewCardInjected = true;
            ((RateReviewCard_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRateReviewCard((RateReviewCard) UnsafeCasts.unsafeCast(this));
        }
    }
}
