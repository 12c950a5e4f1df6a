/*
 * Compares the installed version with the configured minimum and latest versions to decide whether
 * an update is forced, offered or not needed.
 */
package unnamed

/**
 * The app versions that the remote config names: below the minimum version an update is required,
 * below the latest version one is offered.
 */
data class UpdateInfo(val minimumVersion: String?, val latestVersion: String?) {

    /** The requirement for the installed version, or null when it is up to date. */
    fun getRequirement(appVersion: String?): UpdateRequirement? {
        if (appVersion.isNullOrBlank()) {
            return null
        }
        return when {
            // Required is checked first, so a version below both thresholds gets Required; a
            // missing threshold never matches.
            isOlder(appVersion, minimumVersion) -> UpdateRequirement(UpdateRequirement.UpdateType.Required)
            isOlder(appVersion, latestVersion) -> UpdateRequirement(UpdateRequirement.UpdateType.Optional)
            else -> null
        }
    }

    /** Compares dotted versions part by part as numbers ("10.2" is newer than "9.12"). */
    private fun isOlder(version: String, than: String?): Boolean {
        if (than.isNullOrBlank()) {
            return false
        }
        // A part that isn't an integer after trimming reads as 0, so "1.2-beta" compares as 1.0.
        val mine = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val other = than.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter version is padded with zeros, so "1.2" and "1.2.0" are equal and neither is
        // older.
        for (i in 0 until maxOf(mine.size, other.size)) {
            val a = mine.getOrElse(i) { 0 }
            val b = other.getOrElse(i) { 0 }
            if (a != b) {
                return a < b
            }
        }
        return false
    }
}
