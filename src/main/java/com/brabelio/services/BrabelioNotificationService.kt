/*
 * Handles queued background work: when notifications are reported enabled, it prepares and syncs
 * the notification manager, then registers the customer token with it. The incoming intent's
 * contents are never read. Hilt injects the three fields before work is handled.
 */
package com.brabelio.services

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthCodeSwitch
import unnamed.NotificationHelper
import unnamed.NotificationManager

@AndroidEntryPoint
class BrabelioNotificationService : Hilt_BrabelioNotificationService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var authCodeSwitch: AuthCodeSwitch

    override fun onHandleWork(intent: Intent) {
        if (notificationHelper.status().isEnabled()){
            notificationManager.prepare()
            notificationManager.sync()
            notificationManager.register(authCodeSwitch.customerToken)
        }
    }

    companion object {
        /**
         * Every enqueueWork call passes this id, so all submissions go to the same job.
         */
        const val JOB_ID = 1010

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(
                context,
                BrabelioNotificationService::class.java,
                JOB_ID,
                work
            )
        }
    }
}
