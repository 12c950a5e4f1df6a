package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brabelio.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NavigationHelper

/**
 * Create account, opened for a result by the sign-in flow (NavigationHelper.requireSignIn) and the
 * join link of the web pages, with the header to show, whether it finishes once the account is
 * made, and the page that asked for it (as the sign-in screen takes them).
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, getString(R.string.title_create_account))
    }

    companion object {
        const val TAG = "CreateAccountActivity"
        const val KEY_HEADER = "HEADER"
        const val KEY_FINISH_ON_SUCCESS = "FINISH_ON_SUCCESS"
        const val KEY_SOURCE_ID = "SOURCEID"

        @JvmStatic
        fun launchForResult(
            currentPage: Activity, requestCode: Int, resultType: Int, finishOnSuccess: Boolean,
            sourcePage: NavigationHelper.SourcePage?
        ) {
            val intent = Intent(currentPage, CreateAccountActivity::class.java)
            intent.putExtra(KEY_HEADER, resultType)
            intent.putExtra(KEY_FINISH_ON_SUCCESS, finishOnSuccess)
            sourcePage?.let { intent.putExtra(KEY_SOURCE_ID, it) }
            currentPage.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(
            currentPage: Activity, requestCode: Int, resultType: Int, finishOnSuccess: Boolean,
            sourcePage: NavigationHelper.SourcePage?
        ) = launchForResult(currentPage, requestCode, resultType, finishOnSuccess, sourcePage)
    }
}
