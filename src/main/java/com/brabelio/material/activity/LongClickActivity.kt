/*
 * Hosts a debug screen with six tool fragments shown as tabs in a ViewPager, opened through start.
 * The pager is set up only when AdConfig reports debug enabled; otherwise the activity finishes
 * right after inflating its layout. Every onStop saves the debug settings and releases the
 * notifications manager, so changes made in the tabs are written whenever the screen leaves the
 * foreground.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.AdConfig
import unnamed.attachTabLayoutMediator
import unnamed.ActionsFragment
import unnamed.configureTabs
import unnamed.DebugSettings
import unnamed.DeviceInfoFragment
import unnamed.EnvironmentFragment
import unnamed.FakeDataFragment
import unnamed.FeatureTogglesFragment
import unnamed.LongClickBinding
import unnamed.MoviesPagerAdapter
import unnamed.NotificationsManager
import unnamed.OverridesFragment
import unnamed.restorePageState
import unnamed.showSnackbarWithActionListener

@AndroidEntryPoint
class LongClickActivity : Hilt_LongClickActivity() {

  private lateinit var binding: LongClickBinding

  @Inject
  lateinit var debugSettingsManager: DebugSettings

  @Inject
  lateinit var notificationsManager: NotificationsManager

  override fun getAnalyticsScreenName() = "LongClickActivity"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = LongClickBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Outside debug mode the layout is inflated, but the screen closes before any fragment is
    // created.
    if (AdConfig.getInstance().isDebugEnabled) {
      setupViewPager(savedInstanceState)
    } else {
      finish()
    }
  }

  override fun onStop() {
    // Saving and releasing run before super.onStop on every stop, not only when the activity
    // finishes.
    debugSettingsManager.saveSettings()
    notificationsManager.release()
    super.onStop()
  }

  private fun setupViewPager(savedInstanceState: Bundle?) {
    with(MoviesPagerAdapter(supportFragmentManager, lifecycle)) {
      // The order of these calls fixes the tab order. notifyChanged is called once, after all six
      // are added.
      addFragment(FakeDataFragment(), "Fake Data")
      addFragment(EnvironmentFragment(), "Environment")
      addFragment(FeatureTogglesFragment(), "Feature Toggles")
      addFragment(OverridesFragment(), "Overrides")
      addFragment(ActionsFragment(), "Actions")
      addFragment(DeviceInfoFragment(), "Device Info")
      notifyChanged()
      binding.viewpager.apply {
        // Keeps one page on each side of the current one alive while swiping.
        offscreenPageLimit = 1
        adapter = this@with
      }
      binding.tabs.attachTabLayoutMediator(binding.viewpager, this)
    }

    binding.viewpager.apply {
      // Receives null on a first launch. The pager and tab layout are then stored in viewPager and
      // tabLayout.
      restorePageState(savedInstanceState)
      viewPager = binding.viewpager
      binding.tabs.configureTabs(this@LongClickActivity)
    }
    tabLayout = binding.tabs
  }

  /**
   * Shows the message in a snackbar anchored on snackbarAnchor.
   */
  fun showMessage(message: String) {
    showSnackbarWithActionListener(binding.snackbarAnchor, message)
  }

  companion object {
    @JvmStatic
    fun start(currentPage: Activity) {
      Intent(currentPage, LongClickActivity::class.java).run {
        currentPage.startActivity(this)
      }
    }
  }

}
