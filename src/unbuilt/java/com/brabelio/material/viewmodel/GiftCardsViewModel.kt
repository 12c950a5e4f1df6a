package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import unnamed.GiftCardDetails
import unnamed.GiftCardResult
import unnamed.MarketingRepo
import unnamed.PairFactory
import unnamed.ValueConfigs
import unnamed.akp
import unnamed.c1b
import unnamed.waa
import unnamed.x2f

@waa
class GiftCardsViewModel @c1b constructor(
    private val marketingRepo: MarketingRepo,
    private val values: ValueConfigs
) : akp() {
    private val mutableResult = x2f<GiftCardResult>()
    private val mutableCardDetails = x2f<GiftCardDetails>()

    val result: LiveData<GiftCardResult> = mutableResult
    val cardDetails: LiveData<GiftCardDetails> = mutableCardDetails

    fun loadGiftCards() {
        mutableResult.r(GiftCardResult.Loading())
        // Loading is posted before the fetch, so observers see it before Error or Success.
        marketingRepo.fetchGiftCardDetails { details ->
            if (details == null) {
                mutableResult.r(GiftCardResult.Error())
                mutableCardDetails.r(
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
                // Card details are posted before Success, so an observer reacting to Success finds
                // them already set.
                mutableCardDetails.r(details)
                mutableResult.r(GiftCardResult.Success())
            }
        }
    }
}
