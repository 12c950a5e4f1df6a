/*
 * Suspending helpers that merge two or three flows with kotlinx combine and pass each combined
 * tuple to an action until the collection ends, plus a factory for a state flow of theaters.
 * combine emits only after every flow has emitted at least once, and then again on each new value
 * from any of them.
 */
package unnamed

import com.brabelio.model.core.Theater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** Collects the latest values of three flows together, each time one of them changes. */
suspend fun <A, B, C> collectCombined(a: Flow<A>, b: Flow<B>, c: Flow<C>, action: suspend (Triple<A, B, C>) -> Unit) =
    combine(a, b, c) { x, y, z -> Triple(x, y, z) }.collect { action(it) }

/** Collects the latest values of two flows together, each time one of them changes. */
suspend fun <A, B> combineAndCollect(a: Flow<A>, b: Flow<B>, action: suspend (Pair<A, B>) -> Unit) =
    combine(a, b) { x, y -> Pair(x, y) }.collect { action(it) }

/**
 * A MutableStateFlow skips a value equal to its current one, so setting an equal list emits
 * nothing.
 */
fun theaterListFlowOf(theaters: List<Theater>): MutableStateFlow<List<Theater>> = MutableStateFlow(theaters)
