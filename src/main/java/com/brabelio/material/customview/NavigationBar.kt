/*
 * Bottom navigation strip that highlights one tab chosen by a layout attribute and opens the
 * matching activity when a tab is tapped. At construction, applyAttributes reads the tab ordinal,
 * tints that tab's icon and label with the active color, and installs click listeners that capture
 * the chosen tab. Each click handler reads the context through a weak reference and treats it as
 * an Activity, finishing it first when the tapped tab is the one already shown. Long clicks are
 * added for the Home tab, which forwards to a callback the caller supplies, and, when debug is
 * enabled, for the Purchases tab.
 */
package com.brabelio.material.customview

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Group
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.LongClickActivity
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.activity.PurchasesActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.material.activity.TrailersTabActivity
import com.brabelio.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.AdConfig
import unnamed.ColorUtils
import unnamed.FeatureFlags
import unnamed.NavigationBarBinding
import unnamed.NavigationHelper
import unnamed.SessionConfig
import unnamed.SharedPrefsManager
import unnamed.setVisibleOrGone

@AndroidEntryPoint
class NavigationBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Hilt_NavigationBar(context, attrs, defStyleAttr) {
  private val binding = NavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Held weakly so the view does not keep the screen's context alive, and handlers that find it
   * cleared skip navigation. It is declared before init so this initializer runs first and does
   * not overwrite the value set in applyAttributes.
   */
  private var contextRef = WeakReference<Context?>(null)
  /**
   * Does nothing until setPopcornListener replaces it; only the Home tab's long click invokes it.
   */
  private var popcornListener: () -> Unit = {}

  @Inject
  lateinit var featureFlags: FeatureFlags

  @Inject
  lateinit var sessionConfig: SessionConfig

  @Inject
  lateinit var navHelper: NavigationHelper

  @Inject
  lateinit var sharedPrefsManager: SharedPrefsManager

  /**
   * Declaration order matters: applyAttributes maps the layout's integer attribute to a constant
   * by ordinal, so reordering the constants changes which tab an existing layout selects.
   */
  enum class NavigationTab {
    Home,
    Movies,
    Theaters,
    Purchases,
    TrailersTab,
  }

  init {
    applyAttributes(context, attrs)
  }

  private fun applyAttributes(context: Context, attrs: AttributeSet?) {
    // Without attributes, for example when the view is built in code, nothing below runs: no tab
    // is highlighted, no listeners are attached and contextRef stays empty.
    attrs ?: return

    contextRef = WeakReference(context)

    val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.NavigationBar, 0, 0
    )

    val tab = try {
      // Index 0 is the first attribute of the NavigationBar styleable. A missing value defaults to
      // 0, which is Home, and a value of 2 gives Theaters.
      val tabOrdinal = styledAttributes.getInteger(0, 0)
      // An ordinal of 5 or more throws here, and the finally block still recycles the array.
      NavigationTab.values()[tabOrdinal]
    } finally {
      styledAttributes.recycle()
    }

    if (tab == NavigationTab.Home) {
      // set the "home" icon and text color to active color
      val activeColor: Int = ColorUtils.getColor(context, R.color.f_active_nav_tab)
      binding.homeIcon.setColorFilter(activeColor)
      binding.homeText.setTextColor(activeColor)
      // The long-click listener is attached to the home group only when Home is the active tab, so
      // on other screens a long press on Home has no handler.
      val popcornIconGroup: Group = binding.homeNav
      attachPopcornLongClick(popcornIconGroup)
    }

    // Each tab's listener captures the active tab, so its handler can tell a re-selection from a
    // switch.
    binding.homeNav.setOnClickListener { view -> onHomeTabClick(tab, view) }
    if (tab == NavigationTab.Movies) {
      // set the "movies" icon and text color to active color
      val activeColor: Int = ColorUtils.getColor(context, R.color.f_active_nav_tab)
      binding.moviesIcon.setColorFilter(activeColor)
      binding.moviesText.setTextColor(activeColor)
    }

    binding.moviesNav.setOnClickListener { view -> onMoviesTabClick(tab, view) }
    if (tab == NavigationTab.Theaters) {
      // set the "theaters" icon and text color to active color
      val activeColor: Int = ColorUtils.getColor(context, R.color.f_active_nav_tab)
      binding.theatersIcon.setColorFilter(activeColor)
      binding.theatersText.setTextColor(activeColor)
    }

    binding.theatersNav.setOnClickListener { view -> onTheatersTabClick(tab, view) }
    if (tab == NavigationTab.TrailersTab) {
      // set the "trailers" icon and text color to active color
      val activeColor: Int = ColorUtils.getColor(context, R.color.f_active_nav_tab)
      binding.trailersIcon.setColorFilter(activeColor)
      binding.trailersText.setTextColor(activeColor)
    }

    binding.trailersNav.setOnClickListener { view -> onTrailersTabClick(tab, view) }
    if (tab == NavigationTab.Purchases) {
      // set the "purchases" icon and text color to active color
      val activeColor: Int = ColorUtils.getColor(context, R.color.f_active_nav_tab)
      binding.purchasesIcon.setColorFilter(activeColor)
      binding.purchasesText.setTextColor(activeColor)
    }

    binding.purchasesNav.setOnClickListener { view -> onPurchasesTabClick(tab, view) }

    // The purchases long-click (the debug tools) is wired only when debug is enabled at inflation
    // time; later changes to that setting are not picked up.
    run {
      if (AdConfig.get().isDebugEnabled) {
        binding.purchasesNav.setOnLongClickListener { view -> onLongClickNav(view) }
      }
    }
  }

  fun setPopcornListener(listener: () -> Unit) {
    popcornListener = listener
  }

  /**
   * Called with no argument, it shows the trailers badge; pass false to hide it.
   */
  fun setTrailersAsNew(show: Boolean = true) {
    binding.trailersNewBadge.setVisibleOrGone(show)
  }

  private fun attachPopcornLongClick(popcornIconGroup: View) {
    popcornIconGroup.setOnLongClickListener { view ->
      onPopcornLongClick(view)
    }
  }

  private fun onHomeTabClick(currentTab: NavigationTab, view: View) {
    // The tap is ignored if the weak reference has been cleared. The context must be an Activity,
    // because it is cast before finishing and starting.
    contextRef.get()?.let { context: Context ->
      if (currentTab == NavigationTab.Home) {
        // close current screen if user re-selected "Home"
        (context as Activity).finish()
      }
      // This runs whether or not the current screen was just finished. Re-selecting Home therefore
      // replaces the screen, while a tap coming from another tab does not finish the current one.
      HomeActivity.start(context as Activity)
    }
  }

  private fun onLongClickNav(view: View): Boolean {
    // Returning true consumes the long press. When the context has been cleared, false lets it
    // fall through as unhandled.
    contextRef.get()?.let { ctx ->
      LongClickActivity.start(ctx as Activity)
      return true
    }

    return false
  }

  private fun onMoviesTabClick(currentTab: NavigationTab, view: View) {
    contextRef.get()?.let { context: Context ->
      if (currentTab == NavigationTab.Movies) {
        // close current screen if user re-selected "Movies"
        (context as Activity).finish()
      }
      MoviesActivity.start(context as Activity)
    }
  }

  private fun onTheatersTabClick(currentTab: NavigationTab, view: View) {
    contextRef.get()?.let { context: Context ->
      if (currentTab == NavigationTab.Theaters) {
        // close current screen if user re-selected "Theaters"
        (context as Activity).finish()
      }
      TheatersActivity.start(context as Activity)
    }
  }

  private fun onTrailersTabClick(currentTab: NavigationTab, view: View) {
    // The flag that marks new trailers as seen is set on every tap of this tab, before navigating,
    // even when Trailers is already the active tab.
    contextRef.get()?.let { context: Context ->
      sharedPrefsManager.isUserHasSeenNewTrailers = true
      if (currentTab == NavigationTab.TrailersTab) {
        // close current screen if user re-selected "Trailers"
        (context as Activity).finish()
      }
      TrailersTabActivity.start(context as Activity)
    }
  }

  private fun onPurchasesTabClick(currentTab: NavigationTab, view: View) {
    contextRef.get()?.let { context: Context ->
      if (currentTab == NavigationTab.Purchases) {
        // close current screen if user re-selected "Purchases"
        (context as Activity).finish()
      }
      PurchasesActivity.start(context as Activity)
    }
  }

  private fun onPopcornLongClick(view: View): Boolean {
    contextRef.get()?.let {
      // The callback runs only while the context is still reachable, even though it does not use
      // the context.
      popcornListener.invoke()
      return true
    }

    return false
  }
}
