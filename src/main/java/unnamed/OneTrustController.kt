/*
 * Reads the consent manager's IAB values from the default shared preferences each time they are
 * asked for, and turns the US privacy string into a ConsentStatus. It tests whether a page's host
 * falls under a comma-separated domain list, and builds and opens the privacy page from the
 * configured domain. isEnabled comes from the feature flags. The file-wide suppression covers the
 * deprecated PreferenceManager.
 */
@file:Suppress("DEPRECATION")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's privacy choices as the consent manager keeps them, and the pages that take part in
 * them. The consent manager writes the IAB strings into the app's default preferences (the US
 * privacy string "1YNN", the GPP string); this class reads them there. Pages on the hosts of the
 * OneTrust white list (ValueConfigs.otWhiteListDomains) get the consent passed on by the web
 * screens.
 */
@Singleton
class OneTrustController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureFlags: FeatureFlags,
    private val values: ValueConfigs,
) {

    /**
     * A getter, so each read sees the preferences as the consent manager last wrote them.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun isEnabled(): Boolean = featureFlags.isOneTrustEnabled()

    /**
     * Denied when the US privacy string says the user opted out of the sale of data (its third
     * character is "Y"); granted otherwise, also before the user chose anything.
     */
    fun getConsentStatus(): ConsentStatus {
        val usPrivacy = preferences.getString(US_PRIVACY_KEY, null).orEmpty()
        // "1YYN" gives Denied; "1YNN", a missing string, or one shorter than three characters
        // gives Granted.
        return if (usPrivacy.length >= 3 && usPrivacy[2].equals('Y', ignoreCase = true)) ConsentStatus.Denied else ConsentStatus.Granted
    }

    /** The GPP string for ad requests; "" before the consent manager wrote one. */
    fun getGppString(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(GPP_STRING_KEY, null).orEmpty()

    /**
     * True when [url]'s host is one of the comma-separated [whiteListDomains] or a subdomain of
     * one, ignoring case; an unparseable url or one without a host gives false.
     */
    fun isOneTrustUrl(url: String, whiteListDomains: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return whiteListDomains.split(",")
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }
            .any { host == it || host.endsWith(".$it") }
    }

    /** The consent manager's privacy page, on its configured domain. */
    fun getPrivacyUrl(): String? {
        val domain = values.otConfigDomain.trim()
        // A blank configured domain gives null, and openPreferences then does nothing.
        return if (domain.isEmpty()) null else "https://$domain/privacy"
    }

    /** Opens the privacy page where the user changes the choices. */
    fun openPreferences(context: Context) {
        val url = getPrivacyUrl() ?: return
        // NEW_TASK lets the page start from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        const val US_PRIVACY_KEY = "IABUSPrivacy_String"
        const val GPP_STRING_KEY = "IABGPP_HDR_GppString"
    }
}
