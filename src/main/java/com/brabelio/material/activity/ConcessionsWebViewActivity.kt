/*
 * Shows a web view for a snack purchase, receipt lookup or refund, chosen by the flow extra that
 * the companion launch helpers set. onCreate copies the extras into fields, picks the page address
 * in launchWebView, then calls setUpWebView. The base class's resolveUrl hook later receives the
 * form body that generatePostData builds from those fields. Purchase and lookup bodies carry an op
 * value, their ids, the shared app parameters and then credentials, while refund gets an empty
 * body.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CheckoutSession
import unnamed.AppLogger
import unnamed.isNotEmpty
import unnamed.orEmptyString
import unnamed.urlEncode

@AndroidEntryPoint
class ConcessionsWebViewActivity : Hilt_ConcessionsWebViewActivity() {

    /**
     * Filled from intent extras in onCreate; each stays empty when its extra is missing.
     */
    private var transactionId = ""
    private var concessionId = ""
    private var concessionTransactionId = ""
    private var flow = ""

    override fun getAnalyticsScreenName(): String = "ConcessionsWebViewActivity"

    override suspend fun resolveUrl(): String? {
        return generatePostData(flow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transactionId =
            intent.getStringExtra("transaction_id_key") ?: ""

        concessionId =
            intent.getStringExtra("concession_id_key") ?: ""

        concessionTransactionId =
            intent.getStringExtra("concession_transaction_id_key") ?: ""

        // A missing flow extra falls back to purchase, so the activity still has a page and a body
        // to use.
        val extraFlow =
            intent.getStringExtra("concessions_flow_key") ?: "purchase"

        flow = extraFlow

        launchWebView(flow)

        setUpWebView()
    }

    private fun launchWebView(stringExtra: String) {
        var path = ""

        // Purchase and lookup share one page address; any flow other than the three leaves path
        // empty, so url becomes an empty string.
        when (stringExtra) {
            "purchase" -> path = urls.getPurchaseProcessJumpPageUrl()

            "lookup" -> path = urls.getPurchaseProcessJumpPageUrl()

            "refund" -> path = urls.getConcessionsRefundUrl()
        }

        url = path

        AppLogger.instance.log("ConcessionsWebViewActivityLogConcessionsLog", "Launching webView with URL -- $url")
    }

    private suspend fun generatePostData(stringExtra: String): String? {
        // Refund and any unknown flow get an empty body rather than null.
        return when (stringExtra) {
            "purchase" -> generatePurchasePostData()

            "lookup" -> generateLookupPostData()

            else -> ""
        }
    }

    private suspend fun generatePurchasePostData(): String? {
        val postData = StringBuilder()
        postData.append("op=snacks-checkout")

        // Skipped when no id was passed. Example: transactionId T and no concession gives
        // op=snacks-checkout&tguid=T, followed by the common and credential parameters.
        if (concessionId.isNotEmpty()) {
            postData.append("&addProduct=$concessionId")
        }

        postData.append("&tguid=$transactionId")
        appendCommonParams(postData)
        appendCredentials(postData)

        // The body goes through maskPassword before logging, so the passwd value added by
        // appendCredentials is cut off at the next ampersand and shown as three asterisks.
        AppLogger.instance.log("ConcessionsWebViewActivityLogConcessionsLog+Cognito", "purchase post: ${maskPassword(postData.toString())}")

        return postData.toString()
    }

    private suspend fun generateLookupPostData(): String? {
        val postData = StringBuilder()
        postData.append("op=snacks-receipt")
        // Lookup identifies the receipt by the concession transaction id, not by transactionId,
        // which this body never includes.
        postData.append("&snackguid=$concessionTransactionId")

        appendCommonParams(postData)
        appendCredentials(postData)

        AppLogger.instance.log("ConcessionsWebViewActivityLogConcessionsLog+Cognito", "lookup post: ${maskPassword(postData.toString())}")

        return postData.toString()
    }

    // Keeps the password out of the log
    private fun maskPassword(postData: String): String =
        postData.replace(Regex("passwd=[^&]*"), "passwd=***")

    private fun appendCommonParams(postData: StringBuilder) {
        postData.apply {
            append("&af=${CheckoutSession.afValue(configuration).urlEncode()}")
            append("&devicetype=${"androidHandheld".urlEncode()}")
            append("&appName=${configuration.appName().urlEncode()}")
        }
    }

    private suspend fun appendCredentials(postData: StringBuilder) {
        // The block appends e and passwd only when customerController reports a signed-in user;
        // whether and when the block runs is decided by appendSessionInfo.
        authSwitch.appendSessionInfo(
            postData,
            {
                if (customerController.isSignedIn()) { //appendingAuthString
                    postData.append("&e=${customerController.user().email.orEmptyString().urlEncode()}")
                    postData.append("&passwd=${customerController.user().password.orEmptyString().urlEncode()}")
                }
            }
        )
    }

    companion object {

        /**
         * Each launch helper sets the flow key and ids that onCreate reads back, and records the
         * caller's localClassName under parent_activity.
         */
        fun launchPurchase(
            currentPage: Activity,
            transactionId: String,
            concessionId: String = ""
        ) {
            val concessionsIntent =
                Intent(currentPage, ConcessionsWebViewActivity::class.java).apply {
                    putExtra("parent_activity", currentPage.localClassName)
                    putExtra("concessions_flow_key", "purchase")
                    putExtra("transaction_id_key", transactionId)

                    // Leaving the extra out when it is empty makes onCreate fall back to an empty
                    // concessionId.
                    if (concessionId.length > 0) {
                        putExtra("concession_id_key", concessionId)
                    }
                }

            currentPage.startActivity(concessionsIntent)
        }

        fun launchLookup(
            currentPage: Activity,
            transactionId: String,
            concessionTransactionId: String = ""
        ) {
            val concessionsIntent =
                Intent(currentPage, ConcessionsWebViewActivity::class.java).apply {
                    putExtra("parent_activity", currentPage.localClassName)
                    putExtra("concessions_flow_key", "lookup")
                    putExtra("transaction_id_key", transactionId)
                    putExtra("concession_transaction_id_key", concessionTransactionId)
                }

            currentPage.startActivity(concessionsIntent)
        }

        /**
         * Refund loads the refund page address with an empty body; the ids still land in the
         * fields that onCreate fills.
         */
        fun launchRefund(
            currentPage: Activity,
            transactionId: String,
            concessionTransactionId: String
        ) {
            val concessionsIntent =
                Intent(currentPage, ConcessionsWebViewActivity::class.java).apply {
                    putExtra("parent_activity", currentPage.localClassName)
                    putExtra("concessions_flow_key", "refund")
                    putExtra("transaction_id_key", transactionId)
                    putExtra("concession_transaction_id_key", concessionTransactionId)
                }

            currentPage.startActivity(concessionsIntent)
        }
    }

}
