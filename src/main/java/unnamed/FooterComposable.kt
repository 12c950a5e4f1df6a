/*
 * Abstract base for the components of a configurable screen. It stores the screen variables and
 * the current activity. Several alias methods all lead into setVariables, initialize or attach.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

/**
 * A component of a configurable screen (an ad footer, an offer banner, a list of links), built
 * from its ComponentConfig by ComponentFactory. The screen hands it the screen variables, starts
 * it once, attaches it to each new activity and shows its Content.
 */
abstract class FooterComposable : ComponentContainer {

    /** Which components a container lists. */
    enum class Filter { ALL, SELECTED }

    /**
     * Only this class writes this map and subclasses read it. It stays an empty map until
     * setVariables is called.
     */
    protected var variables: Map<String, Any?> = emptyMap()
        private set

    /**
     * Null until attach is called; each later attach replaces it with the newer activity.
     */
    protected var activity: AppCompatActivity? = null
        private set

    /** Whether the component is to be shown; containers list only selected ones. */
    open var isSelected: Boolean = true

    /** The screen variables (ids from the intent, the shared offer holder). */
    fun setVariables(values: Map<String, Any?>) {
        variables = values
    }

    fun setParams(values: Map<String, Any?>) = setVariables(values)

    fun setArguments(values: Map<String, Any?>) = setVariables(values)

    fun bind(values: Map<String, Any?>) = setVariables(values)

    /** Starts the component once: loads what it shows. */
    abstract fun initialize()

    /**
     * render and load are alternate names for initialize and run the same code.
     */
    fun render() = initialize()

    fun load() = initialize()

    /** Attaches the component to a (new) activity of its screen. */
    open fun attach(activity: AppCompatActivity) {
        // A subclass that overrides attach must call super, or activity stays null or keeps an
        // older activity.
        this.activity = activity
    }

    fun bind(activity: AppCompatActivity) = attach(activity)

    /**
     * Called on each resume of the screen; a component whose data can change while the screen is
     * away (a date list, a photo list) reloads it here, the others keep what they show.
     */
    open fun refresh() {}

    @Composable
    abstract override fun Content()
}
