package com.brabelio.material.viewmodel

import com.brabelio.model.core.MobileSponsorship
import unnamed.ResultType
import unnamed.TheaterResult
import unnamed.TheatersViewEvent

/**
 * Matches the sponsorship's movie against the nearby movies of a result and publishes the
 * sponsorship for every match.
 */
internal class NearMeSponsorship(
    private val mobileSponsorship: MobileSponsorship,
    private val viewModel: TheatersViewModel,
) : (TheaterResult?) -> Unit {

    override fun invoke(result: TheaterResult?) {
        // A null result or one with no near-location movies posts nothing.
        result?.getMovies(ResultType.NearLocation)
            ?.forEach { movie ->
                if (mobileSponsorship.movie.id.equals(movie.id, ignoreCase = true)) {
                    // Every case-insensitive id match overwrites the movie and posts again, so
                    // duplicate ids post more than once and the last match stays set.
                    mobileSponsorship.movie = movie
                    viewModel.viewState.post(TheatersViewEvent.SponsorshipUpdated(mobileSponsorship))
                }
            }
    }
}
