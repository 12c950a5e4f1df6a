/*
 * Holds the process-wide test environment choice, read through the companion's instance. Every
 * switch here follows one test, whether the name differs from "NONE". The trailer stream override
 * and the current screen are plain mutable fields.
 */
package unnamed

/**
 * The test environment the app runs against, chosen in the admin tools; "NONE" when it runs
 * against the real services.
 */
open class AppEnvironment(var name: String = NONE) {

    /**
     * The comparison is exact and case-sensitive, so a name such as "none" counts as a test
     * environment.
     */
    fun isTest(): Boolean = name != NONE

    /** A test environment is switched on (the purchase screens then let every ticket through). */
    val isEnabled: Boolean
        get() = isTest()

    /** A test environment serves the alternate ad units (their category and path end in "b"). */
    fun useAlternateAds(): Boolean = isTest()

    /** The stream address that replaces every trailer's in this environment; "" keeps them. */
    var hlsOverride: String = ""

    fun hlsUrlOverride(): String = hlsOverride
    /** The analytics name of the screen showing, for the admin tools ("" when none says). */
    var currentScreen: String = ""

    companion object {
        const val NONE = "NONE"

        /**
         * Replacing instance changes what current() and instance() return from then on.
         */
        @JvmStatic
        var instance: AppEnvironment = AppEnvironment()

        @JvmStatic
        fun current(): AppEnvironment = instance

        /** The same environment under the call name the purchase screens use. */
        @JvmStatic
        fun instance(): AppEnvironment = instance
    }
}
