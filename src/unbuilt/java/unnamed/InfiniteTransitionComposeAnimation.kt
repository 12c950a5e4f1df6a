package unnamed

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class InfiniteTransitionComposeAnimation private constructor(
    private val timeState: ValueState<Long>,
    private val transition: RepeatingTransition,
) : ComposeAnimation {
    /**
     * Only reached after create has confirmed this enum constant exists, since the constructor is
     * private.
     */
    override val type: ComposeAnimationType = ComposeAnimationType.INFINITE_TRANSITION

    override val animationObject: RepeatingTransition
        get() = transition

    override val label: String = animationObject.label

    /**
     * A single placeholder state, 0; this animation exposes no distinct states.
     */
    override val states: Set<Any> = setOf(0)

    companion object {
        // Whether the tooling library knows the INFINITE_TRANSITION animation type.
        var apiAvailable: Boolean = ComposeAnimationType.values().any { it.name == "INFINITE_TRANSITION" }
            @VisibleForTesting set

        // Returns null when the tooling library lacks the infinite-transition type, so callers
        // must handle absence.
        fun create(transitionBuilder: AnimationSearch.TransitionBuilder): InfiniteTransitionComposeAnimation? {
            if (!apiAvailable) {
                return null
            }
            return InfiniteTransitionComposeAnimation(transitionBuilder.timeState, transitionBuilder.transition)
        }
    }

    /**
     * Sets the animation to the given amount of time passed since the start of the animation.
     *
     * @param playTime animation amount of time passed since start of the animation
     */
    fun setTime(playTime: Long) {
        timeState.value = playTime
    }
}
