package unnamed

/**
 * The test environment the app runs against, chosen in the admin tools; "NONE" when it runs
 * against the real services.
 */
open class AppEnvironment(var name: String = NONE) {

    fun isTest(): Boolean = name != NONE

    companion object {
        const val NONE = "NONE"

        @JvmStatic
        var instance: AppEnvironment = AppEnvironment()

        @JvmStatic
        fun current(): AppEnvironment = instance
    }
}
