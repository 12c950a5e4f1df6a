/*
 * Drives a fling as a decay animation, passing each frame's position change to the mapper and
 * stopping once the mapper consumes noticeably less than offered. The returned value is the
 * velocity left unused, and lastAnimationCycleCount counts the frames run.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollMotionDefaults
import java.util.concurrent.CancellationException
import kotlin.math.abs

class DefaultFlingBehavior(
    var animationSpec: DecayAnimationSpec<Float>,
    private val motionDurationScale: MotionDurationScale = ScrollMotionDefaults.motionDurationScale()
) : FlingBehavior {
    // Number of animation frames run by the most recent fling
    var lastAnimationCycleCount = 0

    override suspend fun performFling(mapper: FloatMapper, initialVelocity: Float): Float {
        lastAnimationCycleCount = 0
        return withContext(motionDurationScale) {
            // Speeds of 1 or less, and NaN, skip the animation and return the velocity unchanged.
            if (!(abs(initialVelocity) > 1.0f)) {
                return@withContext initialVelocity
            }
            var velocityLeft = initialVelocity
            var lastValue = 0.0f
            val animationState = AnimationState(0.0f, initialVelocity)
            try {
                animationState.animateDecay(animationSpec) {
                    val delta: Float = value - lastValue
                    val consumed: Float = mapper.map(delta)
                    lastValue = value
                    velocityLeft = velocity
                    // With delta 10 and consumed 3 the gap is 7, above 0.5, so the animation is
                    // cancelled.
                    if (abs(delta - consumed) > 0.5f) {
                        cancelAnimation()
                    }
                    lastAnimationCycleCount++
                }
            } catch (cancellationException: CancellationException) {
                // On coroutine cancellation the velocity is taken from the animation state at that
                // moment.
                velocityLeft = animationState.velocity
            }
            velocityLeft
        }
    }
}
