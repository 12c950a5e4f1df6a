/*
 * Possible states of an order screen: idle, loading, a transaction id, a ready Order, empty, or a
 * Movie paired with a UserRating or an optional Video.
 */
package com.brabelio.domain.viewmodels

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import unnamed.UserRating
import unnamed.Video

sealed class OrderState{

    object Idle : OrderState()

    object Loading : OrderState()

    class TransactionIdState(val transactionId: String) : OrderState()

    class OrderReady(val order : Order): OrderState()

    object Empty : OrderState()

    class MovieReview(val movie: Movie, val review: UserRating): OrderState()
    class MovieWithRating(val movie: Movie, val rating: Video?): OrderState()
}
