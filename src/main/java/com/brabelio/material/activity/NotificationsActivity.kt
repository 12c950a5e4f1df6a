/*
 * The switch never changes anything itself. A tap only opens the app's settings page through
 * navHelper. The shown state is read from NotificationHelper in onResume, which runs when the
 * screen first appears and again on returning from the settings. Any toggle the tap causes on the
 * switch is therefore overwritten with the device's real setting.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.brabelio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.NotificationHelper

/**
 * The account's Notifications screen: whether the app's push notifications are on, as the
 * device's settings say. The app can't switch them itself, so the switch shows the setting and a
 * tap on it opens the app's page in the device's settings; coming back shows the new state.
 */
@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    /**
     * Injected by Hilt before onCreate's body runs, so onResume can read it.
     */
    @Inject
    lateinit var notificationHelper: NotificationHelper

    // Bound by NotificationsActivity_ViewBinding
    @JvmField var mToolbar: Toolbar? = null
    /**
     * Null until ButterKnife.bind; the code reaches them only through safe calls.
     */
    @JvmField var mNotificationsLabel: TextView? = null
    @JvmField var mNotificationsDescription: TextView? = null
    @JvmField var mNotificationsSwitch: SwitchCompat? = null

    override fun getAnalyticsScreenName(): String = TAG

    override fun isLocationRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        ButterKnife.bind(this)

        // The toolbar becomes the action bar only when it was bound.
        mToolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.notifications_title)
        mNotificationsLabel?.setText(R.string.notifications_push_label)
        // A click toggles the switch before this listener runs; that toggle stands until onResume
        // resets the switch.
        mNotificationsSwitch?.setOnClickListener { navHelper.openAppSettings(this) }
    }

    override fun onResume() {
        super.onResume()
        // Reading the state here, not in onCreate, is what makes a change made in the settings
        // show up after returning.
        showState()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** The switch and the description follow the device's setting as it is now. */
    private fun showState() {
        // Read fresh each time, so it always reflects the setting at this moment.
        val enabled = notificationHelper.status().isEnabled()
        mNotificationsSwitch?.isChecked = enabled
        mNotificationsDescription?.setText(if (enabled) R.string.notifications_push_on else R.string.notifications_push_off)
    }

    companion object {
        const val TAG = "NotificationsActivity"

        @JvmStatic
        fun launch(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, NotificationsActivity::class.java))
        }
    }
}
