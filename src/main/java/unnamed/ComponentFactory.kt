/*
 * Keeps two registries. An instance map links a ComponentType to a maker that takes a Context and
 * starts with the two concessions tooltip makers. A companion map links a config type string to a
 * ComponentMaker and is filled when the class is first initialized. Each map is locked on itself,
 * and a maker is looked up inside the lock but run outside it, so a slow build never blocks
 * registration. The static create turns an unknown type, or a RuntimeException from a builder,
 * into null.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the components of configurable screens from their configs: each component type (the
 * config's type) has a builder registered under it. A config of a type with no builder gives no
 * component, so a screen shows the components it knows and skips the rest.
 */
@Singleton
open class ComponentFactory @Inject constructor() {

    /** Makes the component for one config, on the screen's activity, notifier and scope. */
    fun interface ComponentMaker {
        fun build(
            config: ComponentConfig,
            activity: AppCompatActivity,
            notifier: EventNotifier,
            scope: CoroutineScope
        ): FooterComposable?
    }

    /**
     * A kind with no maker here makes create return null.
     */
    private val kindMakers = LinkedHashMap<ComponentType, (Context) -> TooltipComponent?>()

    init {
        // The concessions tooltips: home's, and the inline one of the theaters tab
        register(ComponentType.ConcessionsTooltip) { context -> ConcessionsTooltipDependencies.makeTooltip(context, false) }
        // The second argument to makeTooltip is true only for the inline kind.
        register(ComponentType.InlineConcessionsTooltip) { context -> ConcessionsTooltipDependencies.makeTooltip(context, true) }
    }

    /** Registers what makes the component of a kind (ComponentType); a later one replaces an earlier one. */
    fun register(type: ComponentType, maker: (Context) -> TooltipComponent?) {
        synchronized(kindMakers) { kindMakers[type] = maker }
    }

    /** The component of a kind for this screen, or null when nothing makes that kind. */
    open fun create(type: ComponentType, context: Context): TooltipComponent? =
        synchronized(kindMakers) { kindMakers[type] }?.invoke(context)

    companion object {
        private val builders = LinkedHashMap<String, ComponentMaker>()

        // Runs once when the class is first initialized, so the movie builders are in place before
        // the first static lookup.
        init {
            // the movie screens' components
            MovieDetailsComponents.register()
        }

        /** Registers the builder for a component type; a later one replaces an earlier one. */
        @JvmStatic
        fun register(type: String, builder: ComponentMaker) {
            synchronized(builders) { builders[type] = builder }
        }

        /** The component for a config, or null when its type has no builder or the builder fails. */
        @JvmStatic
        fun create(
            config: ComponentConfig,
            activity: AppCompatActivity,
            notifier: EventNotifier,
            scope: CoroutineScope
        ): FooterComposable? {
            // The builder is found under the lock but built outside it.
            val builder = synchronized(builders) { builders[config.type] } ?: return null
            return try {
                builder.build(config, activity, notifier, scope)
            } catch (e: RuntimeException) {
                AppLogger.instance.e("ComponentFactory", "Component ${config.type} failed to build", e)
                null
            }
        }
    }
}
