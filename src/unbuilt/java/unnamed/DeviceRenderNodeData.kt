/*
 * Holds a snapshot of one render node's properties, keyed by `uniqueId`. Its position and size are
 * fixed at construction, while the transform, shadow, clipping, alpha and compositing values can
 * be reassigned.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.CompositingStrategy

@StabilityInferred(parameters = 0)
data class DeviceRenderNodeData(
    val uniqueId: Long,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val width: Int,
    val height: Int,
    var scaleX: Float,
    var scaleY: Float,
    var translationX: Float,
    var translationY: Float,
    var elevation: Float,
    var ambientShadowColor: Int,
    var spotShadowColor: Int,
    var rotationZ: Float,
    var rotationX: Float,
    var rotationY: Float,
    var cameraDistance: Float,
    var pivotX: Float,
    var pivotY: Float,
    var clipToOutline: Boolean,
    var clipToBounds: Boolean,
    var alpha: Float,
    var renderEffect: RenderEffect?,
    var compositingStrategy: CompositingStrategy
)
