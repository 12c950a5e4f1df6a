/*
 * Backs the main movies screen: it configures and loads a full-page interstitial ad, forwards
 * movie and showtime requests to MovieRepository, fetches primary movie offers into offersLive and
 * exposes the current location title through locationLive. Ad load and close events come back
 * through AdEventListener, which tracks them and then runs the onAdLoaded and onAdClosed callbacks
 * that the screen assigns.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.material.customview.BrabelioAdView
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Hashtable
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AdFilter
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.AppEnvironment
import unnamed.AppSettings
import unnamed.BaseAdListener
import unnamed.Callback
import unnamed.LocationHelper
import unnamed.MovieRepository
import unnamed.Offer
import unnamed.OfferClick
import unnamed.ResultListener
import unnamed.SharedPrefsManager
import unnamed.SpecialOffersController
import unnamed.TheaterResult

@HiltViewModel
class MoviesViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val locationHelper: LocationHelper,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val specialOffersController: SpecialOffersController
) : ViewModel() {

    private val locationLiveData: MutableLiveData<String?> = MutableLiveData()
    private val offersLiveData: MutableLiveData<Hashtable<String, Offer>> = MutableLiveData()

    internal val locationLive: LiveData<String?> = locationLiveData

    internal val offersLive: LiveData<Hashtable<String, Offer>> = offersLiveData

    /**
     * Both default to no-ops and are invoked from AdEventListener after the analytics call.
     */
    internal var onAdLoaded: () -> Unit = {}
    internal var onAdClosed: () -> Unit = {}

    // Where offer taps on the movies screen go (the in-theater tab registers it).
    private var offerClickCallback: Callback<OfferClick>? = null

    /**
     * Replaces any earlier callback; only one is kept.
     */
    internal fun setOfferClickCallback(callback: Callback<OfferClick>) {
        offerClickCallback = callback
    }

    internal fun loadAd(ad: BrabelioAdView) {
        // When alternate ads are on, "b" is appended to both category and path, for example
        // "android|full_pageb" and "/android/full_pageb". Both settings must be made before
        // loadAd.
        ad.withLocation(locationHelper.currentLocation.toAdLocation())
            .withAdId(sharedPrefsManager.gglAdvId)
            .withAdCategory("" +
                    "android|full_page" +
                    if (AppEnvironment.instance().useAlternateAds()) "b" else ""
            )
            .withAdPath("/android/full_page" +
                    if (AppEnvironment.instance().useAlternateAds()) "b" else ""
            )
            .withAdFormat(AdType.LANDING)
            .withAdListener(AdEventListener())
            .withAdType(AdFilter.AdFilterType.AndroidInterstitial)
        // Loads with the settings above; the AdEventListener built here reports back to this
        // ViewModel.
        ad.loadAd()
    }

    internal fun requestMovies(listener: ResultListener<TheaterResult>) {
        movieRepo.getFrdiCarousel(listener)
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. An empty
     * result leaves offersLive at its previous value, so this method never posts an empty table.
     */
    internal fun beginGetMovieOffersCall() {
        viewModelScope.launch {
            val offers = specialOffersController.getAllPrimaryMovieOffers(viewModelScope) as Hashtable<String, Offer>
            if (offers.isNotEmpty()) {
                offersLiveData.value = offers
            }
        }
    }

    /**
     * Asks for showtimes on the date selected in AppSettings at the current location, not for a
     * separate offers endpoint.
     */
    internal fun requestMovieOffers(listener: ResultListener<TheaterResult>) {
        movieRepo.getShowtimes(
            AppSettings.getInstance().selectedDate(),
            locationHelper.currentLocation,
            listener
        )
    }

    /**
     * Reads the title at call time, so call it again after the location changes to refresh
     * locationLive.
     */
    internal fun loadLocation() {
        locationLiveData.value = locationHelper.locationTitle
    }

    /**
     * An inner class so it can reach the ViewModel's callbacks. Each event calls super first, then
     * analytics, then the screen callback.
     */
    inner class AdEventListener : BaseAdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            analyticsTracker.trackFullScreenAdClose()
            this@MoviesViewModel.onAdClosed.invoke()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            analyticsTracker.trackFullScreenAdLoad()
            this@MoviesViewModel.onAdLoaded.invoke()
        }
    }

}
