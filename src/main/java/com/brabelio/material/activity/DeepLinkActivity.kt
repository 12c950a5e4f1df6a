/*
 * Receives incoming links, hands the launching intent to a UrlRouter built from a fixed list of
 * interceptors, and closes itself at once. The activity shows nothing of its own; any screen the
 * link leads to comes from whatever the router and its interceptors start during handle.
 */
package com.brabelio.material.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountInterceptor
import unnamed.BarcodeInterceptor
import unnamed.ComingSoonInterceptor
import unnamed.ConcessionInterceptor
import unnamed.DeepLinkInterceptor
import unnamed.GiftCardInterceptor
import unnamed.IdentityController
import unnamed.InboxUrlInterceptor
import unnamed.JoinVipInterceptor
import unnamed.LoyaltyInterceptor
import unnamed.MessageDeepLinkInterceptor
import unnamed.MovieDetailsInterceptor
import unnamed.MovieListDeepLinkInterceptor
import unnamed.Navigator
import unnamed.OfferInterceptor
import unnamed.PerformerInterceptor
import unnamed.ProfileInterceptor
import unnamed.PromoInterceptor
import unnamed.RefundInterceptor
import unnamed.ReviewInterceptor
import unnamed.SearchUrlHandler
import unnamed.SeatMapInterceptor
import unnamed.SnackInterceptor
import unnamed.SplitPayInterceptor
import unnamed.TheaterInterceptor
import unnamed.TicketInterceptor
import unnamed.UrlRouter
import unnamed.VuduInterceptor

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    // The app's interceptors (those the web pages' router asks), each building the back stack a
    // link from outside the app needs (true); the names of another version stand beside them.
    private val viewModel: UrlRouter by lazy {
        // Built lazily, so the router is created only on first use in onCreate, after
        // super.onCreate has let Hilt fill the injected navigator; a plain property initializer
        // would read navigator before injection and throw.
        UrlRouter(
            DeepLinkInterceptor(), // HomeInterceptor
            MovieDetailsInterceptor(true),
            MovieListDeepLinkInterceptor(),
            ReviewInterceptor(),
            TicketInterceptor(true, navigator, navHelper), // MovieTicketInterceptor
            TheaterInterceptor(), // TheatreInterceptor
            SeatMapInterceptor(navHelper, true),
            OfferInterceptor(true), // OffersInterceptor
            AccountInterceptor(),
            ConcessionInterceptor(true, navigator, sharedPrefsManager), // PurchaseInterceptor
            RefundInterceptor(true, navigator, sharedPrefsManager), // ReceiptInterceptor
            LoyaltyInterceptor(true),
            BarcodeInterceptor(true), // CheckoutInterceptor
            VuduInterceptor(),
            ProfileInterceptor(true),
            JoinVipInterceptor(true),
            GiftCardInterceptor(true),
            ComingSoonInterceptor(true), // NewsInterceptor
            PromoInterceptor(true),
            SnackInterceptor(true),
            SplitPayInterceptor(values), // FeedbackInterceptor(configuration)
            InboxUrlInterceptor(true),
            MessageDeepLinkInterceptor(true),
            PerformerInterceptor(),
            SearchUrlHandler(true)
        )
    }

    /**
     * Injected by Hilt during super.onCreate; reading either field before that throws, as lateinit
     * fields do.
     */
    @Inject lateinit var identityController: IdentityController

    @Inject lateinit var navigator: Navigator

    override fun getAnalyticsScreenName(): String = "DeepLinkActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is passed on unchanged, so the router sees the link data and extras that
        // started this activity.
        viewModel.handle(this, intent = intent)
        // Finishing right after handle, whatever it did, keeps this activity off the back stack.
        finish()
    }
}
