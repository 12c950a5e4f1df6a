/*
 * Shows one of four exclusive display states for a list screen (loading, empty, retry or content)
 * by inflating a view for each of the first three into containers found in the layout and
 * switching which container is visible. initStateViews or initStateViewsWithMessage should run
 * first: it inflates and attaches the three state views, caches their containers, then switches to
 * Loading, and later updateState calls fade in the chosen container and hide the rest. The cached
 * recyclerView is used both for state switching and for saving and restoring its layout manager's
 * state under a key built from getStateKey. Further helpers size grid items and choose span counts
 * from the orientation.
 */
package com.brabelio.material.fragment

import com.brabelio.R

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.activity.BaseMaterialActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.math.roundToInt
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.fadeIn
import unnamed.isActivityAlive
import unnamed.setGone

abstract class BaseStateFragment : BaseFragment() {
    /**
     * Retry has no branch of its own in updateState and is handled there by the else case.
     */
    enum class ViewState {
        Content, Empty, Retry, Loading
    }

    private val stateKey = ""

    var active = true

    /**
     * Stays -1 until updateSpanCount runs, so spanCount2 returns -1 before then.
     */
    private var spanCount = -1

    private var recyclerView: RecyclerView? = null

    private var emptyContainer: ViewGroup? = null

    private var loadingContainer: ViewGroup? = null

    private var retryContainer: ViewGroup? = null

    /**
     * Null until the first updateState, so the first call with any state always goes through.
     */
    private var state: ViewState? = null

    val baseActivity: BaseMaterialActivity?
        get() = activity as? BaseMaterialActivity

    val recycler: RecyclerView?
        get() = recyclerView

    val emptyViewContainer: ViewGroup?
        get() = emptyContainer

    /**
     * The text is only set when a group is given; with a null group the layout's own text is kept.
     */
    fun createEmptyView(inflater: LayoutInflater, group: ViewGroup?, text: String?): View {
        val emptyView = inflater.inflate(R.layout.item_empty, group, false)
        if (group != null) {
            emptyView.findViewById<MaterialTextView>(R.id.text)?.text = text
        }
        return emptyView
    }

    fun createLoadingView(inflater: LayoutInflater, viewGroup: ViewGroup?): View? {
        return inflater.inflate(R.layout.item_loading, viewGroup, false)
    }

    /**
     * A NullPointerException during inflation or wiring is reported and yields null, which
     * addRetryView then ignores.
     */
    fun createRetryView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        implementationListener: OnClickListener
    ): View? {
        var retryView: View? = null
        try {
            retryView = inflater.inflate(R.layout.item_retry, viewGroup, false)
            retryView?.findViewById<MaterialButton>(R.id.retry_button)?.setOnClickListener(implementationListener)
        } catch (npe: NullPointerException) {
            AnalyticsTracker.recordException(npe)
        }
        return retryView
    }

    /**
     * The container is looked up once, in rootView if given or else in the activity, and then
     * cached, so later calls reuse it even when given another root.
     */
    fun addEmptyView(view: View?, rootView: View?) {
        if (emptyContainer == null) {
            emptyContainer = if (rootView != null) {
                rootView.findViewById(R.id.fragment_empty_container)
            } else {
                activity?.findViewById<ViewGroup>(R.id.fragment_empty_container)
            }
        }
        if (emptyContainer != null && view != null) {
            emptyContainer?.addView(view)
        }
    }

    fun addLoadingView(view: View?, rootView: View?) {
        if (loadingContainer == null) {
            loadingContainer = if (rootView != null) {
                rootView.findViewById(R.id.fragment_loading_container)
            } else {
                activity?.findViewById<ViewGroup>(R.id.fragment_loading_container)
            }
        }
        if (loadingContainer != null && view != null) {
            loadingContainer?.addView(view)
        }
    }

    fun addRetryView(view: View?, rootView: View?) {
        // When the activity is not alive nothing is looked up or attached.
        if (!activity.isActivityAlive()) {
            return
        }
        if (retryContainer == null) {
            retryContainer = if (rootView != null) {
                rootView.findViewById(R.id.fragment_retryable_container)
            } else {
                activity?.findViewById<ViewGroup>(R.id.fragment_retryable_container)
            }
        }
        if (retryContainer != null && view != null) {
            retryContainer?.addView(view)
        }
    }

    /**
     * Divides the usable width, minus one padding gap before each item and one after the last,
     * among the items; e.g. a 1080 px portrait width, 3 items and 16 px padding give (1080 - 4 *
     * 16) / 3 = 338, and in landscape with 1920 px and 0.5 it is (960 - 64) / 3 = 298.
     * numberOfItems must be non-zero, or the integer division throws.
     */
    fun calculateItemWidth(numberOfItems: Int, screenPercentage: Float): Int {
        val displayMetrics = resources.displayMetrics
        val screenWidthPixels = displayMetrics.widthPixels

        return ((if (isLandscape) (screenWidthPixels * screenPercentage).roundToInt() else screenWidthPixels) -
                (numberOfItems + 1) * resources.getDimensionPixelOffset(R.dimen.padding_large)) / numberOfItems
    }

    val isActive: Boolean
        get() = active

    val isLandscape: Boolean
        get() {
            // Without an attached activity the resources are not read and portrait is assumed.
            activity ?: return false
            return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

    open fun onFragmentResumed() {

    }

    /**
     * Open so a subclass can supply its own prefix; it must return the same value when saving and
     * restoring, since both build the bundle key from it.
     */
    open fun getStateKey(): String {
        return stateKey
    }

    /**
     * Does nothing unless setRecyclerView has already given a RecyclerView, so it must be called
     * after that.
     */
    open fun restoreRecyclerState(bundle: Bundle?) {
        bundle ?: return
        recyclerView ?: return
        val savedState = bundle.getParcelable<Parcelable>(String.format("%s_recycler_state", getStateKey()))
        recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setEmptyContainer(it: ViewGroup?) {
        this.emptyContainer = it
    }

    fun startLoadingAnimation(view: View?) {
        view?.let {
            // Pulses between full and quarter opacity: REVERSE with INFINITE repeats fades out
            // over 1.1 s, back in over 1.1 s, and so on.
            AlphaAnimation(1f, 0.25f).apply {
                duration = 1100L
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }.let {
                view.animation = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity.isActivityAlive()) {
            activity?.supportFragmentManager?.beginTransaction()?.setMaxLifecycle(this, Lifecycle.State.STARTED)
            // The flag is set to true on pause as well as on resume, so only an assignment of active
            // can clear it.
            active = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity.isActivityAlive()) {
            activity?.supportFragmentManager?.beginTransaction()?.setMaxLifecycle(this, Lifecycle.State.RESUMED)
            active = true
            onFragmentResumed()
        }
    }

    /**
     * Stores the layout manager state under the same key that restoreRecyclerState reads, before
     * the superclass saves the rest.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (recyclerView?.layoutManager != null) {
            val savedState = recyclerView!!.layoutManager!!.onSaveInstanceState()
            outState.putParcelable(String.format("%s_recycler_state", getStateKey()), savedState)
        }
        super.onSaveInstanceState(outState)
    }

    fun initStateViews(
        inflater: LayoutInflater, root: ViewGroup?, retryListener: OnClickListener, emptyMessage: String
    ) = initStateViewsWithMessage(inflater, root, retryListener, emptyMessage, false)

    fun initStateViewsWithMessage(
        inflater: LayoutInflater,
        root: ViewGroup?,
        retryListener: OnClickListener,
        emptyMessage: String?,
        exactEmptyMessage: Boolean
    ) {
        // All three state views are attached before updateState, so the Loading switch finds the
        // loading container already filled.
        addLoadingView(createLoadingView(inflater, root), root)
        addEmptyView(
            createEmptyView(
                inflater,
                root,
                if (exactEmptyMessage) {
                    emptyMessage
                } else {
                    // Unless exactEmptyMessage is true, the message is inserted into the
                    // fragment_empty format string instead of shown as given.
                    String.format(resources.getString(R.string.fragment_empty), emptyMessage)
                }
            ),
            root
        )
        addRetryView(createRetryView(inflater, root, retryListener), root)
        // Starting in Loading hides the empty, retry and list views until data arrives.
        updateState(ViewState.Loading)
    }

    fun updateSpanCount() {
        // Landscape gets 2 columns and portrait 3.
        spanCount = if (isLandscape) 2 else 3
    }

    val spanCount2: Int
        get() = spanCount

    // Shows the container matching the given state and hides the other ones.
    fun updateState(viewState: ViewState) {
        // A request for the state already shown is ignored, as are all requests while the activity
        // is not alive.
        if (viewState != state && activity.isActivityAlive()) {
            if (recyclerView == null) {
                // Found lazily from the activity when setRecyclerView was never called.
                recyclerView = activity?.findViewById(R.id.fragment_recycler_view)
            }

            when (viewState) {
                ViewState.Loading -> {
                    loadingContainer.fadeIn()
                    emptyContainer.setGone()
                    retryContainer.setGone()
                    recyclerView.setGone()
                }
                ViewState.Content -> {
                    recyclerView.fadeIn()
                    emptyContainer.setGone()
                    retryContainer.setGone()
                    loadingContainer.setGone()
                }
                ViewState.Empty -> {
                    emptyContainer.fadeIn()
                    loadingContainer.setGone()
                    retryContainer.setGone()
                    recyclerView.setGone()
                }
                else -> {
                    retryContainer.fadeIn()
                    emptyContainer.setGone()
                    loadingContainer.setGone()
                    recyclerView.setGone()
                }
            }

            // Recorded only after the views are switched, so a skipped call leaves the previous
            // state in place.
            state = viewState
        }
    }
}
