/*
 * Builds a footer that inflates fw_footer_view, finds its gift-card link and offer container, and
 * wires the left and right footer views to click listeners holding this footer. The navigation
 * controller goes to both children, the analytics manager only to the gift-card link, and offers
 * only to the container. setFooterLinks and setContent both forward to setOffers, so they differ
 * only in name.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brabelio.R;

import unnamed.AnalyticsManager;
import unnamed.NavigationController;
import unnamed.FooterLeftClickListener;
import unnamed.FooterRightClickListener;
import unnamed.Offer;

public class BrabelioFooterView extends RelativeLayout {
    /**
     * Kept because initViews inflates with it, so both constructors assign it before calling
     * initViews.
     */
    private final Context context;
    private GiftCardLinkView giftCardLink;
    private OfferContainerView offerContainer;

    public BrabelioFooterView(Context context) {
        super(context);
        this.context = context;
        initViews();

    }

    public BrabelioFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflate(context, R.layout.fw_footer_view, this);
        giftCardLink = (GiftCardLinkView) findViewById(R.id.giftcardlink);
        offerContainer = (OfferContainerView) findViewById(R.id.offer_container);

        this.findViewById(R.id.footer_left).setOnClickListener(new FooterLeftClickListener(this));
        this.findViewById(R.id.footer_right).setOnClickListener(new FooterRightClickListener(this));
    }

    /**
     * Both children must have been found during inflation, since each one is called without a null
     * check.
     */
    public void setNavigationController(NavigationController navigationController) {
        this.giftCardLink.setNavigationController(navigationController);
        this.offerContainer.setNavigationController(navigationController);
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.giftCardLink.setAnalyticsManager(analyticsManager);
    }

    /** The footer's links: the page's offer (none keeps the current one). */
    public void setFooterLinks(Offer links) {
        setOffers(links);
    }

    /** The footer's content: the page's offer (none keeps the current one). */
    public void setContent(Offer content) {
        setOffers(content);
    }

    public void setOffers(Offer offers) {
        // Binding happens only when the container exists and the offer is non-null.
        if (offerContainer != null && offers != null) {
            offerContainer.bindOffer(offers);
        }
    }
}
