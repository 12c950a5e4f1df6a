/*
 * Builds the POST body for a ledger web view using ledger type "vip_plus_ledger" and the current
 * customer's email and password. Only a fixed "prepared" line is logged, never the body itself.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Logger

@AndroidEntryPoint
class LoyaltyLedgerWebViewActivity : Hilt_LoyaltyLedgerWebViewActivity() {

  override fun getLedgerType(): String {
    return "vip_plus_ledger"
  }

  override suspend fun getPostData(): String {
    val user = customerManager.customer
    return requestPostData(getLedgerType(), user.email, user.password).also {
      Logger.debug("LoyaltyLedgerWebViewActivity", "Loyalty Ledger POST prepared")
    }
  }

  companion object {
    fun launch(currentPage: Activity) {
      Intent(currentPage, LoyaltyLedgerWebViewActivity::class.java).run {
        currentPage.startActivity(this)
      }
    }
  }

}
