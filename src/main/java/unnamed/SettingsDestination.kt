package unnamed

/** Where the navigator goes for the settings screen, which shows the app's version. */
data class SettingsDestination(val appVersion: String)
