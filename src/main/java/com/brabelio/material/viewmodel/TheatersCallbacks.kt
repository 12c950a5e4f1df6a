package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity

// The theaters tab's callbacks under the names TheatersViewModel gives them.

/** The favorite toggle's answer (FavoriteToggle). */
internal typealias FavoriteToggleCallback = FavoriteToggle

/** An unmatched favorite's performances (FavoriteTheaterResolver). */
internal typealias PerformancesCallback = FavoriteTheaterResolver

/** The sponsorship's movie found near the location (NearMeSponsorship). */
internal typealias SponsorshipCallback = NearMeSponsorship

/** Loads the theaters screen's components (its ad slots) into the view model (ComponentLoader). */
internal suspend fun loadAdSlots(activity: AppCompatActivity, viewModel: TheatersViewModel) =
    ComponentLoader(activity, viewModel).load()
