/*
 * A mutable pair holding optional settings and an enabled flag.
 */
package unnamed

class SettingsHolder(
    var state: Settings? = null,
    var enabled: Boolean = false
)
