/*
 * Declares a comparable platform base type and exposes, as a static field, a ModuleDescriptor key
 * typed to it.
 */
package unnamed

abstract class TargetPlatform : Comparable<TargetPlatform> {

    companion object {
        @JvmField
        val platformKey = ModuleDescriptor.Key<TargetPlatform>("MULTI_TARGET_PLATFORM")
    }
}
