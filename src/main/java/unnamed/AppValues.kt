/*
 * Answers app details for the screens from three sources. The installed package gives the label,
 * version name and display density. The injected ValueConfigs give the name override, user-agent
 * format and messages. ConfigBase's lookups give the checkout host and path, each with a built-in
 * default. As a Hilt singleton, one instance serves the whole app, and the open methods let a
 * subclass override single answers.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The values the screens show or send about the app: its name and version (for the web views' user
 * agent and script bridge), the configured messages, the Venmo checkout address the web purchase
 * watches for, and the screen's density. Configured values come from ValueConfigs and the
 * configuration map, the rest from the installed package.
 */
@Singleton
open class AppValues @Inject constructor(
    @ApplicationContext private val context: Context,
    private val valueConfigs: ValueConfigs,
    configMap: ConfigMap
) : ConfigBase(configMap) {

    /** The app's name as the web pages know it: the configured name, else the app's label. */
    open fun appName(): String =
        valueConfigs.appNameOverride.ifBlank { context.applicationInfo.loadLabel(context.packageManager).toString() }

    /** The installed version name ("" when the package can't be read). */
    open fun appVersion(): String = try {
        // A null version name also becomes "", so callers always get a string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The user-agent part that names the app's version, with a %s for it. */
    open fun userAgentFormat(): String = valueConfigs.userAgentAppVersionFormat

    open fun connectionErrorMessage(): String = valueConfigs.networkErrorMessage

    open fun emptyLocationMessage(): String = valueConfigs.noLocationMessage

    open fun venmoCheckoutHost(): String = getString(VENMO_CHECKOUT_HOST_KEY, DEFAULT_VENMO_CHECKOUT_HOST)

    /** The checkout path; escaped, its characters are quoted for use inside a regular expression. */
    open fun venmoCheckoutPath(escaped: Boolean): String {
        val path = getString(VENMO_CHECKOUT_PATH_KEY, DEFAULT_VENMO_CHECKOUT_PATH)
        // Regex.escape quotes the whole path so its characters match literally; on the JVM the
        // default becomes \Q/braintree/checkout\E.
        return if (escaped) Regex.escape(path) else path
    }

    /**
     * Pixels per dp, for example 2.0 on a screen where one dp is two pixels.
     */
    open fun screenDensity(): Float = context.resources.displayMetrics.density

    companion object {
        const val VENMO_CHECKOUT_HOST_KEY: ConfigKey = "venmo_checkout_host"
        const val VENMO_CHECKOUT_PATH_KEY: ConfigKey = "venmo_checkout_path"
        private const val DEFAULT_VENMO_CHECKOUT_HOST = "venmo.com"
        private const val DEFAULT_VENMO_CHECKOUT_PATH = "/braintree/checkout"
    }
}
