/*
 * Fetches the what's-next sponsorship feed and keeps only the sponsorships this user qualifies
 * for, then narrows the result to one entry where it can. A null feed or null sponsorship list
 * returns null. When the environment flag is on, filtering and picking are skipped in favour of
 * the first entry.
 */
package unnamed

import javax.inject.Inject

class GetWhatsNextSponsorshipsUseCase @Inject constructor(
    private val movieRepo: MovieRepository,
    private val purchasesHelper: PurchasesHelper
) {
    suspend operator fun invoke() : List<SponsorshipModel>? {

        // Read once so the filter and the final pick agree on the same flag value.
        val isFallbackEnvironment= AppEnvironment.get().isEnabled()

        return movieRepo.fetchWhatsNextSponsorship()?.getSponsorships()
            ?.filter {
                if (isFallbackEnvironment){
                    true
                }else{

                    val inActivePeriod = it.isActive()
                    // An empty genre list places no restriction, so the sponsorship passes this
                    // check.
                    val matchesGenre = if (it.getGenreList().isNotEmpty()){
                        purchasesHelper.matchesGenres(it.getGenreList())
                    } else {
                        true
                    }

                    // Likewise, an empty purchased-id list matches any user.
                    val matchesPurchase = if( it.getPurchasedMovieIds().isNotEmpty()) {
                        purchasesHelper.matchesPurchases(it.getPurchasedMovieIds())
                    }else{
                        true
                    }

                    inActivePeriod && matchesGenre && matchesPurchase

                }

            }?.run{
                
                if (isNotEmpty()){
                    val sponsorship =   if(isFallbackEnvironment){
                        firstOrNull()
                    }else{
                        // For example, with [A, B] where only B has isSingleFilmState, the result
                        // becomes [B].
                        firstOrNull { it.isSingleFilmState }
                    }
                    // Without a matching sponsorship the filtered list is returned as is
                    sponsorship?.let {
                        listOf(it)
                    } ?: this
                }else{
                    this
                }
            }
    }
}
