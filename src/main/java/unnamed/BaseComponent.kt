/*
 * Gives a configurable screen's components a shared lifecycle. initialize lets the component
 * extend the screen variables, stores them and starts it; refresh forwards to onRefresh. Attaching
 * passes the activity on to navProvider. The getComponent and getString helpers then reach the app
 * through navProvider's context, and give null or an empty string when there is none. Drawing goes
 * through Content to ComposeListItem.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope

/**
 * A component of a configurable screen built from its config (see ComponentFactory): it reaches
 * the screen through [navProvider], tells the screen through [notifier] and does its work on the
 * screen's [scope]. The screen hands it the screen variables, [initialize] prepares them
 * ([prepareVariables]) and starts it ([onSetup]); a resume of the screen calls [refresh]
 * ([onRefresh]). Its list entries are [getChildren] (itself by default), drawn by
 * [ComposeListItem]; [notifyUpdated] asks the screen to publish the entries again after they
 * changed.
 */
abstract class BaseComponent(
    val config: ComponentConfig,
    val navProvider: NavProvider,
    val notifier: EventNotifier,
    val scope: CoroutineScope,
) : FooterComposable() {

    /** The dividers above and below the component, as its config gives them. */
    open var topDivider: DividerConfig = config.topDividerInfo
    /**
     * Set from the config at construction; as open vars, they may be replaced by subclasses or
     * later code.
     */
    open var bottomDivider: DividerConfig = config.bottomDividerInfo

    /**
     * Lets the component add to (or change) the screen variables before it starts; the map is the
     * one the screen handed over when it can be changed, so components that share it see the
     * additions.
     */
    open fun prepareVariables(variables: MutableMap<String, Any?>) {}

    /** Starts the component once its variables are in place. */
    open fun onSetup() {}

    /** Reloads what can change while the screen is away; run on each resume. */
    open fun onRefresh() {}

    @Suppress("UNCHECKED_CAST")
    override fun initialize() {
        // A map that is not a MutableMap is copied into a LinkedHashMap, which keeps its order,
        // before the component may add to it.
        val prepared = variables as? MutableMap<String, Any?> ?: LinkedHashMap(variables)
        prepareVariables(prepared)
        setVariables(prepared)
        // onSetup runs after setVariables, so it sees any variables that prepareVariables added.
        onSetup()
    }

    override fun refresh() {
        onRefresh()
    }

    override fun attach(activity: AppCompatActivity) {
        super.attach(activity)
        // The base attaches first, then navProvider receives the same activity.
        navProvider.attach(activity)
    }

    /** Asks the screen to publish the component list again (the entries changed). */
    fun notifyUpdated() {
        // The component only sends Notice.Refresh; publishing the list is the screen's job.
        notifier.send(Notice.Refresh)
    }

    /** The entry point [type] of the app's graph, or null without a screen to reach it from. */
    fun <T : Any> getComponent(type: Class<T>): T? =
        navProvider.context?.applicationContext?.let { EntryPointAccessors.fromApplication(it, type) }

    /** A string of the app's resources, empty without a screen. */
    fun getString(resId: Int): String = navProvider.context?.getString(resId).orEmpty()

    @Composable
    open fun ComposeListItem() {
    }

    @Composable
    override fun Content() {
        // Draws nothing unless a subclass overrides ComposeListItem.
        ComposeListItem()
    }
}
