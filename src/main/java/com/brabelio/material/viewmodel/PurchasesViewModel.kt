package com.brabelio.material.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.model.core.Order
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AccountTab
import unnamed.AuthSwitch
import unnamed.DatabaseManager
import unnamed.GetUpcomingAndPastPurchasesUseCase
import unnamed.PurchaseClick
import unnamed.PurchaseLiveData
import unnamed.PushNotificationController
import unnamed.StateMap
import unnamed.SyncConcessionsForTicketOrder
import unnamed.TopBarStates

@HiltViewModel
class PurchasesViewModel @Inject constructor (private val databaseManager: DatabaseManager, private val pushNotificationController: PushNotificationController, private val syncConcessionsForTicketOrder: SyncConcessionsForTicketOrder, private val authCodeSwitch: AuthSwitch, val purchaseUseCase: GetUpcomingAndPastPurchasesUseCase) : ViewModel() {
    private val mutex: Mutex = Mutex()

    private val upcomingPurchases = mutableListOf<Order>()
    private val pastPurchases = mutableListOf<Order>()

    val isSyncing = mutableStateOf(false)
    private val signedIn = mutableStateOf(false)
    private val accountState = mutableStateOf(TopBarStates.AccountState())
    private val accountStates = StateMap(listOf(AccountTab.Account), listOf(accountState))
    val accountStatesFlow: State<Map<AccountTab, MutableState<TopBarStates.AccountState>>> = accountStates.asState()

    private val purchasesChannel = PurchaseLiveData<List<Order>>()
    val purchasesLiveData: LiveData<List<Order>> = purchasesChannel

    private val refreshingFlow = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = refreshingFlow

    /** Whether the customer is signed in, as the screen last read it; the top bar shows it. */
    fun signedInState(): MutableState<Boolean> = signedIn

    fun registerAccountCountListener() {
        // The badge total is the stored count plus the pushed count, e.g. 3 stored and 2 pushed
        // shows 5; storedCount is re-read on every callback.
        pushNotificationController.fetchUnreadMessageCount { accountCount ->
            val countWithPurchases = databaseManager.storedCount() + accountCount
            accountState.value = TopBarStates.AccountState(countWithPurchases)
        }
    }

    /**
     * Pairs with the emit(false) at the end of setupLocalPurchases and setupPurchases.
     */
    fun setIsRefreshing() = viewModelScope.launch { refreshingFlow.emit(true) }

    /**
     * xy.first and xy.second are passed through as the two numeric arguments to syncConcessions.
     */
    fun setupLocalPurchases(context: Context, refresh: Boolean, xy: Pair<Int, Int>, onClick: (PurchaseClick) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The mutex serializes both loaders, so only one coroutine mutates upcomingPurchases
            // and pastPurchases at a time; these lists are plain mutable lists shared across IO
            // threads.
            mutex.withLock {
                purchaseUseCase.syncPurchases(context, false, upcomingPurchases, pastPurchases, purchasesChannel, onClick)

                // Concessions are synced only on refresh and only for upcoming orders, after
                // syncPurchases has filled the list, so the loop sees the freshly loaded orders.
                if (refresh) {
                    upcomingPurchases.forEach { order ->
                        syncConcessionsForTicketOrder.syncConcessions(order.orderId(), xy.first, xy.second)
                    }
                }
            }

            // Emitted outside the lock so the refresh indicator clears even when another loader is
            // queued; it runs only if the locked block returns normally, so an exception leaves
            // refreshing true.
            refreshingFlow.emit(false)
        }
    }

    fun setupPurchases(refresh: Boolean, xy: Pair<Int, Int>, context: Context, onClick: (PurchaseClick) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                purchaseUseCase.refreshPurchases(refresh, xy.first, xy.second, context, upcomingPurchases, pastPurchases, purchasesChannel, onClick)
            }

            // Signalled only after the lock has been released
            refreshingFlow.emit(false)
        }
    }
}
