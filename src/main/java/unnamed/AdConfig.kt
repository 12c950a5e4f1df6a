/*
 * Reports facts about the installed build, read from the package manager each time a property is
 * read, with nothing cached. Every property goes through the application context from AppServices.
 * When that context is null, each falls back to a fixed value: "", 0, false or 300 seconds. One
 * shared instance is handed out by several equivalent companion accessors.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * What the app knows about its own build, read from the installed package through the application
 * context (AppServices): version name and code, package name, and whether it is a debuggable
 * (debug) build or a release one.
 */
class AdConfig private constructor() {

    /**
     * Read again on every access, so the values follow whatever context AppServices holds at that
     * moment.
     */
    private val context: Context? get() = AppServices.getInstance().context

    private val packageInfo: PackageInfo?
        get() {
            val ctx = context ?: return null
            return try {
                // Flags 0 asks for no extra package data; a NameNotFoundException becomes null, so
                // each caller's fallback applies.
                ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

    /** The installed version name ("" before the application has started). */
    val versionName: String get() = packageInfo?.versionName.orEmpty()

    /**
     * The same value as the property, in function form.
     */
    fun versionName(): String = versionName

    /** The installed version code (0 before the application has started). */
    val versionCode: Int
        get() {
            val info = packageInfo ?: return 0
            // On API 28 and later, longVersionCode holds versionCodeMajor in its high 32 bits, and
            // toInt keeps only the low 32 bits.
            return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        }

    /** The version name that update requirements are compared with. */
    val appVersion: String get() = versionName

    /**
     * An empty string when no context is available.
     */
    val packageName: String get() = context?.packageName.orEmpty()

    /** The package this app's own intents are addressed to. */
    val targetPackage: String get() = packageName

    /** A debuggable build. */
    val isDebugBuild: Boolean
        get() = context?.applicationInfo?.let { (it.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 } ?: false

    /**
     * The same flag as isDebugBuild.
     */
    val isDebugEnabled: Boolean get() = isDebugBuild

    /** Whether guests may ask for refunds: the build's "guestRefundsEnabled" manifest switch (off when absent). */
    val isGuestRefundsEnabled: Boolean
        get() {
            val ctx = context ?: return false
            return try {
                // GET_META_DATA is needed; without it metaData is null and the default false is
                // returned.
                ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getBoolean("guestRefundsEnabled", false) ?: false
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    /**
     * The least time in seconds between two interstitial ads of the movie lists: the build's
     * "adMinInterval" manifest value (300 when absent).
     */
    val minInterval: Long
        get() {
            val ctx = context ?: return DEFAULT_MIN_INTERVAL_SECONDS
            return try {
                // A manifest value of 120 gives 120L; an absent key or absent metaData gives 300.
                ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getInt("adMinInterval", DEFAULT_MIN_INTERVAL_SECONDS.toInt())?.toLong()
                    ?: DEFAULT_MIN_INTERVAL_SECONDS
            } catch (e: PackageManager.NameNotFoundException) {
                DEFAULT_MIN_INTERVAL_SECONDS
            }
        }

    /** "debug" for a debuggable build, else "release". */
    val buildVariant: String get() = if (isDebugBuild) "debug" else "release"

    companion object {
        /**
         * 300 seconds, or five minutes.
         */
        private const val DEFAULT_MIN_INTERVAL_SECONDS = 300L

        /**
         * Created once with the companion; the private constructor stops any other instance being
         * made.
         */
        private val shared = AdConfig()

        /**
         * This accessor and the ones below all return the same shared instance.
         */
        @JvmStatic
        fun getInstance(): AdConfig = shared

        @JvmStatic
        fun instance(): AdConfig = shared

        @JvmStatic
        fun get(): AdConfig = shared

        @JvmStatic
        fun getConfig(): AdConfig = shared

        /**
         * Without the rename, this getter's JVM name would be getInstance and clash with the
         * getInstance() function above.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: AdConfig get() = shared
    }
}
