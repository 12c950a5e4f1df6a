/*
 * Holds two concurrent maps. values is seeded from the build and merged with each remote load.
 * overrides is checked first on every read that does not ignore it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's configuration values by key: the build's values, replaced by the remote configuration
 * as it arrives, and local overrides (set from the debug tools) that win over both unless a
 * reader asks to ignore them.
 */
@Singleton
open class ConfigMap @Inject constructor(buildConfigSource: BuildConfigSource) {

    private val buildValues: Map<ConfigKey, String> = buildConfigSource.values()
    /**
     * putAll merges, so a key that the remote configuration leaves out keeps its build value.
     */
    private val values = ConcurrentHashMap<ConfigKey, String>(buildValues)
    private val overrides = ConcurrentHashMap<ConfigKey, String>()

    /**
     * For example, with build "a", remote "b" and override "c", get returns "c", or "b" when
     * overrides are ignored.
     */
    open fun get(key: ConfigKey, ignoreOverride: Boolean = false): String? =
        (if (ignoreOverride) null else overrides[key]) ?: values[key]

    /** The build's own value of the key (before any remote configuration or override), or null. */
    open fun buildValue(key: ConfigKey): String? = buildValues[key]

    /** Takes the values of a newly loaded remote configuration. */
    open fun putAll(config: Map<ConfigKey, String>) = values.putAll(config)

    open fun put(key: ConfigKey, value: String) {
        values[key] = value
    }

    open fun setOverride(key: ConfigKey, value: String?) {
        // A null value clears the override, so the stored value shows again.
        if (value == null) overrides.remove(key) else overrides[key] = value
    }
}
