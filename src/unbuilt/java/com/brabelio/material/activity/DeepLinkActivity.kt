package com.brabelio.material.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountInterceptor
import unnamed.ChannelInterceptor
import unnamed.CheckoutInterceptor
import unnamed.CinemaInterceptor
import unnamed.ConcessionsInterceptor
import unnamed.DeepLinkHandler
import unnamed.FeedbackInterceptor
import unnamed.GiftCardInterceptor
import unnamed.HomeInterceptor
import unnamed.IdentityController
import unnamed.IdentityLinkHandler
import unnamed.JoinVipInterceptor
import unnamed.LoyaltyInterceptor
import unnamed.MovieDetailsInterceptor
import unnamed.MovieListDeepLinkInterceptor
import unnamed.MovieTicketInterceptor
import unnamed.Navigator
import unnamed.NewsInterceptor
import unnamed.OffersInterceptor
import unnamed.PromoInterceptor
import unnamed.ProfileInterceptor
import unnamed.PurchaseInterceptor
import unnamed.ReceiptInterceptor
import unnamed.ReviewInterceptor
import unnamed.SeatInterceptor
import unnamed.SignInInterceptor
import unnamed.TheatreInterceptor

@AndroidEntryPoint
class DeepLinkActivity : AbstractActivity() {

    private val viewModel: DeepLinkHandler by lazy {
        DeepLinkHandler(
            link = HomeInterceptor(),
            list = MovieDetailsInterceptor(true),
            integrationLink = ChannelInterceptor(configuration, navHelper),
            tab = MovieListDeepLinkInterceptor(),
            page = ReviewInterceptor(),
            movieTicket = SignInInterceptor(),
            products = MovieTicketInterceptor(true, navigator, navHelper),
            theatre = TheatreInterceptor(true),
            loyalty = LoyaltyInterceptor(navHelper, true),
            offers = OffersInterceptor(true),
            account = AccountInterceptor(),
            checkout = PurchaseInterceptor(true, navigator, prefsManager),
            purchase = ReceiptInterceptor(true, navigator, prefsManager),
            receipt = SeatInterceptor(true),
            redeem = CheckoutInterceptor(true),
            open = ConcessionsInterceptor(),
            config = CinemaInterceptor(),
            user = ProfileInterceptor(true),
            join = JoinVipInterceptor(true),
            claim = GiftCardInterceptor(true),
            card = NewsInterceptor(true),
            checkin = PromoInterceptor(true),
            movieFeedbackProvider = FeedbackInterceptor(configuration),
            identityLinkHandler = IdentityLinkHandler(identityController)
        )
    }

    @Inject lateinit var identityController: IdentityController

    @Inject lateinit var navigator: Navigator

    override val analyticsScreenName: String
        get() = "DeepLinkActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.handle(this, intent = intent)
        finish()
    }
}
