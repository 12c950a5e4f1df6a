/*
 * Describes an animation that repeats a duration-based spec without end and turns itself into a
 * vectorized form through a value converter. Repeat mode and start offset default to Restart and
 * StartOffset(0).
 */
package unnamed

class InfiniteRepeatableSpec<T>(
    val animation: DurationBasedAnimationSpec<T>,
    val repeatMode: RepeatMode = RepeatMode.Restart,
    val initialStartOffset: StartOffset = StartOffset(0)
) : AnimationSpec<T> {

    /**
     * Hidden deprecation keeps this two-argument form for already-compiled callers only, and the
     * offset is fixed at StartOffset(0).
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This constructor has been deprecated")
    constructor(
        animation: DurationBasedAnimationSpec<T>,
        repeatMode: RepeatMode = RepeatMode.Restart
    ) : this(animation, repeatMode, StartOffset(0))

    /**
     * The inner animation is vectorized with the same converter, and repeat mode and offset pass
     * through unchanged.
     */
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> =
        VectorizedInfiniteRepeatableSpec(animation.vectorize(converter), repeatMode, initialStartOffset)

    override fun equals(other: Any?): Boolean =
        other is InfiniteRepeatableSpec<*> &&
            other.animation == animation &&
            other.repeatMode == repeatMode &&
            other.initialStartOffset == initialStartOffset

    /**
     * Hashes the same three fields that equals compares, so equal specs hash equally.
     */
    override fun hashCode(): Int =
        (animation.hashCode() * 31 + repeatMode.hashCode()) * 31 + initialStartOffset.hashCode()
}
