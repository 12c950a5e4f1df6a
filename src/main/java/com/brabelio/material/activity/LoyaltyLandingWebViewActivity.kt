/*
 * Subclasses give the ledger type and the form data. This base hands the form to the web-view base
 * through resolveUrl and names the jump page through pageUrl. requestPostData builds that form
 * from a ledger type, an email and a password, encoding each value. start always opens
 * LoyaltyLedgerWebViewActivity, whichever screen calls it.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CustomerController
import unnamed.urlEncode

/**
 * The loyalty pages of the signed-in customer (the VIP ledger): the loyalty jump page, posted the
 * ledger type and the customer's sign-in, shows the page of that ledger. Each page gives its
 * ledger type and the data it posts.
 */
@AndroidEntryPoint
abstract class LoyaltyLandingWebViewActivity : Hilt_LoyaltyLandingWebViewActivity() {

    /**
     * Injected by Hilt; nothing in this class reads it.
     */
    @Inject
    lateinit var customerManager: CustomerController

    /** The ledger the jump page opens ("vip_plus_ledger"). */
    abstract fun getLedgerType(): String

    /** The form data posted to the jump page. */
    abstract suspend fun getPostData(): String

    override fun getAnalyticsScreenName(): String = "LoyaltyLandingWebViewActivity"

    /**
     * What the base takes as the resolved URL is the subclass's form data, not an address.
     */
    override suspend fun resolveUrl(): String? = getPostData()

    /** The loyalty jump page, which the posted form sends on to the ledger. */
    override fun pageUrl(): String? = urls.getLoyaltyJumpPageUrl()

    /**
     * The jump page's form: the ledger as its op, the customer's email and password, and the
     * device type, each value URL-encoded.
     */
    fun requestPostData(ledgerType: String, email: String, password: String): String =
        "op=${ledgerType.urlEncode()}&e=${email.urlEncode()}&passwd=${password.urlEncode()}" +
            "&devicetype=${"androidHandheld".urlEncode()}"

    companion object {
        /** Opens the loyalty landing: the ledger page (LoyaltyLedgerWebViewActivity). */
        @JvmStatic
        fun start(activity: Activity) {
            // The target is fixed, so the caller cannot choose the ledger.
            activity.startActivity(Intent(activity, LoyaltyLedgerWebViewActivity::class.java))
        }
    }
}
