/*
 * Supplies the app's fragments with a lazily built Hilt fragment component, an observer setup hook
 * and a loading flag. The hook, setupObservers, runs from onViewCreated and onResume until the
 * page calls setObserversPending(false). setLoading stores the flag read through isLoading and
 * shows or hides the layout's loading container to match.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brabelio.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's fragments: the fragment component that the injecting subclasses (the `Hilt_*`
 * and `Injectable*` bases) take their members from, the tag a fragment reports itself under,
 * whether its view can be touched, and the loading state of its page.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManagerHolder {

    private var loading = false

    /**
     * Starts true so the first view creation sets up observers; a page clears it once they are in
     * place.
     */
    private var observersPending = true

    /**
     * Built on first use by componentManager or generatedComponent, not at construction.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = fragmentComponentManager

    /** The fragment's component, built from its activity's component on first use. */
    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    /** Injects the fragment's members; the injecting bases do it once on attach, others have none. */
    open fun inject() {
    }

    /** The name the fragment is tracked and logged under; a fragment may give its own. */
    open fun getAnalyticsTag(): String = javaClass.simpleName

    /** True while the fragment is added and has a view, so its views may be changed. */
    fun isViewReady(): Boolean = isAdded && !isDetached && view != null

    /**
     * Reads the flag that setLoading writes; nothing else changes it.
     */
    val isLoading: Boolean
        get() = loading

    /** True while the fragment is added to an activity that is neither finishing nor destroyed. */
    val isFragmentActive: Boolean
        get() = isAdded && !isDetached && activity?.let { !it.isFinishing && !it.isDestroyed } == true

    /**
     * Starts observing what the page shows. It runs once the page's view is made and again on
     * resume for as long as the page leaves its observers pending (setObserversPending(false) once
     * they are set up).
     */
    open fun setupObservers() {
    }

    fun setObserversPending(pending: Boolean) {
        observersPending = pending
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the flag stays set, the first show calls setupObservers twice: here, and again in
        // onResume.
        if (observersPending) setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every resume until the page clears the flag.
        if (observersPending) setupObservers()
    }

    /**
     * Marks the page as loading or done; the loading container of the page's layout, where it has
     * one, is shown while loading and hidden after.
     */
    open fun setLoading(loading: Boolean) {
        this.loading = loading
        // Null-safe: before the view exists, or in a layout without the container, only the flag
        // changes.
        view?.findViewById<View>(R.id.fragment_loading_container)?.visibility =
            if (loading) View.VISIBLE else View.GONE
    }

    /** Called when the page's follow state is reset; pages that keep one clear it here. */
    open fun resetBioState() {
    }
}
