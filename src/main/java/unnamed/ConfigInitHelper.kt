/*
 * Copies each parameter into the configuration map as a plain value, not as an override, so a
 * remote configuration loaded later can replace it.
 */
package unnamed

import javax.inject.Inject

/**
 * Applies the configuration that a deep link carries in its query (`key=value` pairs, already
 * URL-decoded) to the app's configuration values (the graph's AppConfigs, which is ConfigMap),
 * where the settings read it.
 */
class ConfigInitHelper @Inject constructor(
    private val appConfigs: ConfigMap
) {
    fun applyParameters(parameters: Map<String, String>) {
        for ((key, value) in parameters) {
            // A blank key is dropped, while a blank value is stored as given.
            if (key.isNotBlank()) {
                appConfigs.put(key, value)
            }
        }
    }
}
