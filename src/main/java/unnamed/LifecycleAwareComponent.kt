package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A component that follows its screen's lifecycle (an ad banner creates its view when the screen
 * starts and drops it when the screen is destroyed): it registers itself as an observer of the
 * screen's lifecycle, and reloads its ad when asked to.
 */
interface LifecycleAwareComponent : DefaultLifecycleObserver {

    /** Adds the component as an observer of its screen's lifecycle. */
    fun registerLifecycleObserver()

    /** Loads the component's ad again. */
    fun refreshAd()
}
