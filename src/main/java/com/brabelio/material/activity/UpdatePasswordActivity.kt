/*
 * Hosts the change-password form as a fragment inside this screen's layout, and closes the screen
 * once the form's view model reports that the password was saved. The view model comes from the
 * activity's scope. That puts the observer registered here and a form asking for the same
 * activity-scoped view model on one instance, which also survives a configuration change.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.viewmodel.ChangePasswordViewModel
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChangePasswordDialog
import unnamed.PasswordEvent

/**
 * Update password, opened after sign-in when the account's password must be changed
 * (ActivityBehavior.handlePostLogin). The form is the change-password form (ChangePasswordDialog
 * on ChangePasswordViewModel, shared with this screen): the current password and a new one that
 * meets the rules; once it is saved the screen closes.
 */
@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, getString(R.string.title_update_password))

        ViewModelProvider(this)[ChangePasswordViewModel::class.java].events().observe(this) {
            if (it is PasswordEvent.Finished) {
                // Any event other than Finished is ignored here.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Added to the screen's container, the dialog is a page of the screen (no window of its own)
        if (savedInstanceState == null) {
            // Runs only on first creation: after a recreation the fragment manager restores the
            // form itself, and adding it again would stack a second copy in the container.
            supportFragmentManager.beginTransaction()
                .add(R.id.update_password_form, ChangePasswordDialog(), "ChangePasswordFragment")
                .commit()
        }
    }

    companion object {
        const val TAG = "UpdatePasswordActivity"

        @JvmStatic
        fun start(currentPage: Activity) {
            // Starts the screen without extras and not for a result.
            currentPage.startActivity(Intent(currentPage, UpdatePasswordActivity::class.java))
        }
    }
}
