package unnamed

import android.text.TextUtils
import org.json.JSONObject

/**
 * These are the configuration params used by the Braintree api.
 */
data class BraintreeConfiguration(val accessToken: String, val url: String) {

    /**
     * @return `true` if an access token has been provided, `false` otherwise.
     */
    val isConfigured: Boolean = !TextUtils.isEmpty(accessToken)

    /**
     * A null object or missing keys give empty strings, so isConfigured is false.
     */
    constructor(json: JSONObject?) : this(
            JsonHelper.optStringOrDefault(json, ACCESS_TOKEN_KEY, ""),
            JsonHelper.optStringOrDefault(json, URL_KEY, "")
    )

    override fun toString(): String = "BraintreeApiConfiguration(accessToken=$accessToken, url=$url)"

    companion object {

        /**
         * These are the JSON field names read by the secondary constructor.
         */
        const val ACCESS_TOKEN_KEY: String = "accessToken"
        const val URL_KEY: String = "url"
    }
}
