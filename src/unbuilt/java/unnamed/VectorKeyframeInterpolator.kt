/*
 * Turns a time in nanoseconds into a frame index and blends between the baked keyframes on either
 * side of it to give a vector value, or compares two adjacent frames to give a velocity.
 * Interpolated results are written into two vectors that are created once from the first template
 * passed in and then reused, so one call's interpolated result is overwritten by the next.
 */
package unnamed

/**
 * Interpolator for a [FloatVector] value baked as keyframes. The interpolator must be instantiated with the
 * mapping between keyframes and easings
 *
 * @property keyframes the indexed keyframes in [V]
 * @property lastFrame the last frame baked
 * @property firstFrame the first frame baked, defaults to zero
 */
class VectorKeyframeInterpolator<V : FloatVector>(
    private val keyframes: Map<Int, Pair<V, Easing>>,
    override val lastFrame: Int,
    override val firstFrame: Int = 0
) : KeyframeInterpolator<V> {

    // lazy-init re-usable vectors
    private lateinit var valueVector: V
    private lateinit var velocityVector: V

    override fun velocityAt(frameTimeNs: Long, startValue: V, endValue: V, defaultVelocity: V): V {
        // Nanoseconds are divided down to milliseconds before the frame lookup.
        val frameIndex = KeyframeUtils.frameIndex(this, frameTimeNs.div(1_000_000L))
        if (frameIndex <= 0) return defaultVelocity

        val prevValue = KeyframeUtils.vectorAt(this, frameIndex - 1, startValue, endValue, defaultVelocity)
        val currValue = KeyframeUtils.vectorAt(this, frameIndex, startValue, endValue, defaultVelocity)

        ensureVectors(startValue)
        for (i in 0 until prevValue.size) {
            velocityVector[i] = prevValue[i].minus(currValue[i]).times(1000.0f)
        }

        return velocityVector
    }

    override fun valueAt(frameTimeNs: Long, startValue: V, endValue: V, defaultVelocity: V): V {
        val frameIndex = KeyframeUtils.frameIndex(this, frameTimeNs.div(1_000_000L)).toInt()
        if (keyframes.containsKey(frameIndex)) return keyframes.getValue(frameIndex).first
        if (frameIndex >= lastFrame) return endValue
        if (frameIndex <= 0) return startValue

        var startFrame = 0
        var endFrame = lastFrame

        var keyframeStart: V = startValue
        var keyframeEnd: V = endValue
        var easing: Easing = EasingFactory.linear()

        for (keyframe in keyframes) {
            // Keeping the largest key below frameIndex and the smallest key above it makes the
            // result independent of map iteration order, and keys outside 0..lastFrame are never
            // picked.
            if (frameIndex > keyframe.key && keyframe.key >= startFrame) {
                keyframeStart = keyframe.value.first
                startFrame = keyframe.key
                easing = keyframe.value.second
            } else if (frameIndex < keyframe.key && keyframe.key <= endFrame) {
                keyframeEnd = keyframe.value.first
                endFrame = keyframe.key
            }
        }

        // Example: with keyframes at 10 and 30 and frameIndex 20, the fraction is (20 - 10) / (30
        // - 10) = 0.5 before easing; the denominator stays positive because startFrame <
        // frameIndex < endFrame.
        val localFraction = easing.transform((frameIndex - startFrame).toFloat() / (endFrame - startFrame))

        ensureVectors(startValue)
        for (i in 0 until keyframeStart.size) {
            valueVector[i] = Interpolation.lerp(
                start = keyframeStart[i],
                end = keyframeEnd[i],
                fraction = localFraction
            )
        }

        return valueVector
    }

    /**
     * Only valueVector is checked because both vectors are always assigned together.
     */
    private fun ensureVectors(template: V) {
        if (!this::valueVector.isInitialized) {
            valueVector = VectorFactory.createFrom(template)
            velocityVector = VectorFactory.createFrom(template)
        }
    }
}
