/*
 * Reads the installed version code through the context AppServices holds, anew on every access.
 */
package unnamed

import android.os.Build

/** The installed app's version code, read through the application context (AppServices). */
class AppInfo private constructor() {

    /** The version code, or null before the application has started. */
    val appVersion: Int?
        get() {
            val ctx = AppServices.getInstance().context ?: return null
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            // From API 28 the long version code is narrowed with toInt, which keeps only its low
            // 32 bits.
            return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        }

    companion object {
        @JvmStatic
        val instance: AppInfo = AppInfo()
    }
}
