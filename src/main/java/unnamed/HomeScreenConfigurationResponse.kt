package unnamed

/** The configuration service's answer for the home screen. */
data class HomeScreenConfigurationResponse(val configuration: HomeScreenConfiguration = HomeScreenConfiguration())
