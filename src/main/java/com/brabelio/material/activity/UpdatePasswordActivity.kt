package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brabelio.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Update password, opened after sign-in when the account's password must be changed
 * (ActivityBehavior.handlePostLogin).
 */
@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, getString(R.string.title_update_password))
    }

    companion object {
        const val TAG = "UpdatePasswordActivity"

        @JvmStatic
        fun start(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, UpdatePasswordActivity::class.java))
        }
    }
}
