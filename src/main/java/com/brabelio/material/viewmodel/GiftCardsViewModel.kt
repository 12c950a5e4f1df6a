/*
 * Loads gift card details from the marketing repository and publishes both a load status and the
 * details through LiveData. loadGiftCards first sets Loading, then in the repository callback
 * either publishes the fetched details followed by Success, or publishes Error followed by
 * fallback details built from ValueConfigs. LiveData setValue must run on the main thread, so the
 * callback has to arrive there.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import unnamed.GiftCardDetails
import unnamed.GiftCardResult
import unnamed.MarketingRepo
import unnamed.PairFactory
import unnamed.ValueConfigs
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class GiftCardsViewModel @Inject constructor(
    private val marketingRepo: MarketingRepo,
    private val values: ValueConfigs
) : ViewModel() {
    private val mutableResult = MutableLiveData<GiftCardResult>()
    private val mutableCardDetails = MutableLiveData<GiftCardDetails>()

    val result: LiveData<GiftCardResult> = mutableResult
    val cardDetails: LiveData<GiftCardDetails> = mutableCardDetails

    fun loadGiftCards() {
        mutableResult.setValue(GiftCardResult.Loading())
        // A null details value is the only failure signal, and it takes the fallback path.
        marketingRepo.fetchGiftCardDetails { details ->
            if (details == null) {
                mutableResult.setValue(GiftCardResult.Error())
                // The fallback card uses the configured title, tagline and buy URL, plus a single
                // image paired with that same buy URL.
                mutableCardDetails.setValue(
                    GiftCardDetails(
                        title = values.giftCardsDefaultTitle,
                        subTitle = values.giftCardsDefaultTagLine,
                        cardBuyUrl = values.giftCardDefaultBuyUrl,
                        images = listOf(
                            PairFactory.create(
                                values.giftCardDefaultImage,
                                values.giftCardDefaultBuyUrl
                            )
                        )
                    )
                )
            } else {
                // Details are set before Success, so an observer reacting to Success already sees
                // the new details.
                mutableCardDetails.setValue(details)
                mutableResult.setValue(GiftCardResult.Success())
            }
        }
    }
}
