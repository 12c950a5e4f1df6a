package unnamed

import javax.inject.Inject

/**
 * Applies the configuration that a deep link carries in its query (`key=value` pairs, already
 * URL-decoded) to the app's configs, where the settings read it.
 */
class ConfigInitHelper @Inject constructor(
    private val appConfigs: AppConfigs
) {
    fun applyParameters(parameters: Map<String, String>) {
        for ((key, value) in parameters) {
            if (key.isNotBlank()) {
                appConfigs.put(key, value)
            }
        }
    }
}
