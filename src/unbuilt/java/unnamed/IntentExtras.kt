package unnamed

import android.content.Intent

/** Reads an intent's extras for the components of a screen. */
object IntentExtras {

    /** Every extra of [intent] by its key; an intent without extras gives an empty map. */
    @JvmStatic
    fun toMap(intent: Intent?): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val extras = intent?.extras ?: return map
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            extras.get(key)?.let { map[key] = it }
        }
        return map
    }

    /** The extra [key] of [intent] as text, or null when there is none. */
    @JvmStatic
    fun get(intent: Intent?, key: String): String? {
        @Suppress("DEPRECATION")
        return intent?.extras?.get(key)?.toString()
    }
}
