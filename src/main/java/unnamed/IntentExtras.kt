/*
 * Reads the format filter string from an intent, and gives the caller's default when the intent is
 * null or has no such extra.
 */
package unnamed

import android.content.Intent

/**
 * The format filters a screen was opened with: a "|"-separated list of format codes (e.g.
 * "imax|dbox") in the intent's [FORMAT_FILTERS] extra. The key is this build's (no file names it).
 */
object IntentExtras {
    const val FORMAT_FILTERS = "format_filters"

    fun get(intent: Intent?, default: String): String = intent?.getStringExtra(FORMAT_FILTERS) ?: default
}
