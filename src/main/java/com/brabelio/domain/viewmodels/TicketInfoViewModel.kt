/*
 * Prepares the ticket information screen for the order in the current checkout session by emitting
 * OrderState events for the UI. loadOrderFromSession must run first, because it sets the shared
 * order that every tracking and handler method reads, and then it calls the handlers in turn. Each
 * handler checks whether the performance is upcoming and whether the order is linked to another
 * order, and emits only the states that apply. The trailer and concession results arrive
 * asynchronously.
 */
package com.brabelio.domain.viewmodels

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppEnvironment
import unnamed.AnalyticsTracker
import unnamed.CheckoutSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.MovieRepository
import unnamed.PerformanceHelper
import unnamed.Callback2
import unnamed.SessionConfig
import unnamed.SharedPrefsManager
import unnamed.TheaterHelper
import androidx.lifecycle.ViewModel
import unnamed.CutOffCheck
import unnamed.ConcessionSettingsUseCase
import unnamed.OrderHelper
import unnamed.EventLiveData
import unnamed.trailerUrl
import androidx.lifecycle.viewModelScope

@HiltViewModel
class TicketInfoViewModel @Inject constructor(
    private val sessionConfig: SessionConfig,
    private val movieRepo: MovieRepository,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val orderHelper: OrderHelper,
    private val theaterHelper: TheaterHelper,
    private val performanceHelper: PerformanceHelper,
    private val getConcessionSettings: ConcessionSettingsUseCase,
    private val isBeforeConcessionsPurchaseCutOff: CutOffCheck
) : ViewModel() {

    val events = EventLiveData<OrderState>()

    /**
     * Only loadOrderFromSession sets this. Reading it earlier, or after a session that has no
     * order, throws UninitializedPropertyAccessException.
     */
    lateinit var order: Order

    fun trackOrderEvent() { analyticsTracker.trackDirectionsClick(order.performance) }

    fun trackScreenView() { analyticsTracker.trackPurchaseStart() }

    fun trackOrderDetailsEvent() { analyticsTracker.trackMobileTicketDetailPage(order) }

    fun trackOrderSummaryEvent() { analyticsTracker.trackMobileTicketViewDetails(order) }

    fun routeToTicketInfo() {

        // Loading is emitted only for an upcoming order with no linked order that was opened from
        // the ticket info entry point or while the ticket details screen is current.
        if (performanceHelper.isUpcoming(order.performance) && order.linkedOrderId
                .isEmpty() && (sessionConfig.entryPoint == "ticketInfo" || AppEnvironment.instance.currentScreen == "ticket_details")
        ) {
            events.emit(OrderState.Loading)
        }
    }

    fun handleConcessions() {

        if (performanceHelper.isUpcoming(order.performance) && order.linkedOrderId
                .isEmpty() && theaterHelper.supportsConcessions(order.performance.theater)
        ) {

            // Concessions are only offered while the purchase cut-off has not passed.
            viewModelScope.launch(Dispatchers.Default) {
                val theater = order.performance.theater
                val concessions = getConcessionSettings.execute(theater)
                if (isBeforeConcessionsPurchaseCutOff.execute(
                        order.performance.theater.timeZone,
                        order.performance.dateTime,
                        concessions
                    )
                ) {
                    // The settings lookup and the cut-off check run on the Default dispatcher, and
                    // only the emit switches back to Main.
                    withContext(Dispatchers.Main) {
                       events.emit(OrderState.TransactionIdState(order.transactionId))
                    }
                }
            }
        }

    }

    fun handlePurchaseStatus() {

        // A performance that is no longer upcoming clears the screen with Empty, and the movie
        // review follows only when the order is not linked to another order.
        if (!performanceHelper.isUpcoming(order.performance)) {
            events.emit(OrderState.Empty)
            if (order.linkedOrderId.isEmpty())
                emitMovieDetails()
        }

    }

    fun emitMovieDetails() {

        val movie = order.performance.movie
        // The rating is the one stored locally for this movie id.
        val review = sharedPrefsManager.getRating(movie.id)
        events.emit(OrderState.MovieReview(movie, review))

    }

    fun handleTrailer() {

        movieRepo.getMovieDetailsInfo(
            order.performance.movie.id, false,
            Callback2(fun(result: Movie?) {

                // A null movie from the repository emits nothing, so a failed lookup never
                // produces the trailer state.
                result?.let {
                    events.emit(OrderState.MovieWithRating(result, result.trailerUrl()))
                }

            })
        )

    }

    fun loadOrderFromSession() {

        val orderModel = CheckoutSession.currentCheckout

        // With no checkout, or no order in it, only Idle is emitted and order stays unset.
        orderModel?.order?.let {

            // The order is assigned before any emit or handler call, since all of them read it.
            order = it
            events.emit(OrderState.OrderReady(order))
            handleTrailer()
            routeToTicketInfo()
            handlePurchaseStatus()
            handleConcessions()

        } ?: events.emit(OrderState.Idle)

    }

}
