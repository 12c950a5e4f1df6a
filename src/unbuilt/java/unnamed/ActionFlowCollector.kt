/*
 * Passes each collected UiEvent, unchanged, to the fan alert's dispatchUiEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCollector(
    private val movieDetails: MovieDetailsFanAlert
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        movieDetails.dispatchUiEvent(value)
    }
}
