/*
 * The FeatureFlags object is built once, on first call, by Kotlin's synchronized lazy; each
 * isEnabled call then asks it again.
 */
package unnamed

/**
 * Whether the push-marketing SDK may be called: the app's "sailthruEnabled" switch, read from the
 * build's configuration each time it is asked.
 */
object SailthruFeature {

    private val featureFlags: FeatureFlags by lazy { FeatureFlags(ConfigMap(BuildConfigSource())) }

    @JvmStatic
    fun isEnabled(): Boolean = featureFlags.isSailthruEnabled()
}
