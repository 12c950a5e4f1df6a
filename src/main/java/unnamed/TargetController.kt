/*
 * Holds one app-wide flag that becomes true the first time initialize runs. Nothing shown sets it
 * back to false.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the content-targeting (A/B test) service the launch screen starts: that service
 * can't be had here, so starting it only records that the app asked for it; no test content is
 * ever offered.
 */
@Singleton
open class TargetController @Inject constructor() {

    /** Whether the launch screen has started targeting. */
    var isInitialized: Boolean = false
        private set

    /**
     * Open so that a subclass can replace what starting does.
     */
    open fun initialize() {
        isInitialized = true
    }
}
