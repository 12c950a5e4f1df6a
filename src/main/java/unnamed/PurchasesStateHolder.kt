/*
 * One shared instance holds both mutable state values, so every view model that injects it reads
 * and writes the same objects.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the purchases screen's state across its view models: the past purchases list and the
 * state of the purchases sync.
 */
@Singleton
class PurchasesStateHolder @Inject constructor() {
    private val purchaseListState = MutableValue(PurchaseListState())
    /**
     * Sync state starts Idle; the list state starts from PurchaseListState's defaults.
     */
    private val syncState: MutableUiState<VideoListUiState> = MutableValue(VideoListUiState.Idle)

    fun purchaseListState(): MutableValue<PurchaseListState> = purchaseListState

    fun syncState(): MutableUiState<VideoListUiState> = syncState
}
