package unnamed

/**
 * The test environment the app runs against, chosen in the admin tools; "NONE" when it runs
 * against the real services.
 */
open class AppEnvironment(var name: String = NONE) {

    fun isTest(): Boolean = name != NONE

    /** The analytics name of the screen showing, for the admin tools ("" when none says). */
    var currentScreen: String = ""

    companion object {
        const val NONE = "NONE"

        @JvmStatic
        var instance: AppEnvironment = AppEnvironment()

        @JvmStatic
        fun current(): AppEnvironment = instance
    }
}
