/*
 * Nested-scroll connection for pull-to-refresh. While enabled, vertical drag deltas go to
 * dragAdjuster, and its return value is reported as consumed on the y axis. Downward drag left
 * over after the child scrolled is handled in onPostScroll. Upward drag is offered to dragAdjuster
 * in onPreScroll, before the child scrolls. Flings go to refreshHandler even when the connection
 * is disabled.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PullRefreshConnection(
    val dragAdjuster: (Float) -> Float,
    val refreshHandler: suspend (Float) -> Float,
    val enabled: Boolean
) : NestedScrollConnection {

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, refreshHandler(available.y))
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (!this.enabled) {
            Offset.Zero
        } else if (source != NestedScrollSource.Drag || available.y <= 0.0f) {
            Offset.Zero
        } else {
            Offset(0.0f, dragAdjuster(available.y))
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (!this.enabled) {
            Offset.Zero
        } else if (source != NestedScrollSource.Drag || available.y >= 0.0f) {
            Offset.Zero
        } else {
            Offset(0.0f, dragAdjuster(available.y))
        }
    }
}
