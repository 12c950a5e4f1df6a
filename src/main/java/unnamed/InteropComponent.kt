/*
 * Sets the lifecycle for account screen components and keeps a registry that builds them by type
 * name. A component holds an activity only between start and stop. Stop also cancels the
 * subscription list the component was given, so the component must be started again before it
 * touches an activity. The factory finds a builder by the config's type, and registering a type
 * again replaces its earlier builder.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A component of the account screen that runs alongside its views (an interop list of account
 * items): loaded once, started on each new activity, stopped when the screen goes away. What it
 * subscribes to goes in the screen's SubscriptionList, which stop() ends.
 */
abstract class InteropComponent(
    protected val config: ComponentConfig,
    protected val subscriptions: SubscriptionList,
    protected val scope: CoroutineScope
) {
    /**
     * Null before the first start and after stop; each start replaces it with the new activity.
     */
    protected var activity: AppCompatActivity? = null
        private set

    /** Loads what the component shows; runs once, off the main thread. */
    abstract fun initialize()

    open fun start(activity: AppCompatActivity) {
        this.activity = activity
    }

    open fun stop() {
        subscriptions.cancelAll()
        activity = null
    }
}

/** Builds interop components from their configs: a builder per component type. */
object InteropComponentFactory {

    fun interface InteropMaker {
        fun build(
            config: ComponentConfig,
            activity: AppCompatActivity,
            subscriptions: SubscriptionList,
            scope: CoroutineScope
        ): InteropComponent?
    }

    private val builders = LinkedHashMap<String, InteropMaker>()

    @JvmStatic
    fun register(type: String, builder: InteropMaker) {
        synchronized(builders) { builders[type] = builder }
    }

    /** The component for a config, or null when its type has no builder. */
    @JvmStatic
    fun create(
        config: ComponentConfig,
        activity: AppCompatActivity,
        subscriptions: SubscriptionList,
        scope: CoroutineScope
    ): InteropComponent? {
        // The lock covers only the lookup, and the builder runs outside it.
        val builder = synchronized(builders) { builders[config.type] } ?: return null
        return builder.build(config, activity, subscriptions, scope)
    }
}
