/*
 * Ends at once with RESULT_CANCELED and a result_error message, whatever mode or amount it was
 * started with. The static starters only set the amount and mode extras and start it for a result
 * under the caller's request code.
 */
package com.brabelio.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brabelio.R

/**
 * The wallet's card screen: it takes a card through the payment provider's card form, for saving
 * it (vault) or paying the amount (checkout), and hands the card's nonce back to the
 * BraintreeController (result_success_nonce and result_postal_code, or result_error). The payment
 * provider can't be had on this machine, so the screen is its plain stand-in: it answers at once
 * that nothing was paid or saved (RESULT_CANCELED with the error message).
 */
class BraintreeActivity : Hilt_BraintreeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller gets the cancel code and reads the message from result_error; no nonce or
        // postal code extra is set.
        val result = Intent().putExtra(RESULT_ERROR, getString(R.string.payment_unpaid))
        setResult(Activity.RESULT_CANCELED, result)
        finish()
    }

    companion object {
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_MODE = "mode"
        const val MODE_VAULT = "vault"
        const val MODE_CHECKOUT = "checkout"
        const val RESULT_ERROR = "result_error"

        /** Opens the card form to save a card, checked against the amount. */
        @JvmStatic
        fun startForVault(activity: Activity, requestCode: Int, amount: String) {
            start(activity, requestCode, amount, MODE_VAULT)
        }

        /** Opens the card form to pay the amount. */
        @JvmStatic
        fun startForCheckout(activity: Activity, requestCode: Int, amount: String) {
            start(activity, requestCode, amount, MODE_CHECKOUT)
        }

        private fun start(activity: Activity, requestCode: Int, amount: String, mode: String) {
            val intent = Intent(activity, BraintreeActivity::class.java)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_MODE, mode)
            // The result arrives in the caller's onActivityResult under requestCode, carrying the
            // cancel code and the error set in onCreate.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
