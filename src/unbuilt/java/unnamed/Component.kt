package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * A part of a component screen built from its config: it takes the screen's intent extras, sets
 * itself up once, is resumed with the screen's activity, and shows itself through [containers]
 * (the entries it adds to the screen's list, in order).
 */
interface Component {

    val containers: List<ComponentContainer>

    fun setExtras(extras: Map<String, Any?>)

    fun initialize()

    fun resume(activity: FragmentActivity)
}
