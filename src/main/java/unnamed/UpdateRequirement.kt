/*
 * Says which kind of update the config demands: Required or Optional.
 */
package unnamed

/** What the config asks of the installed version: an update that must be made, or one offered. */
data class UpdateRequirement(val updateType: UpdateType) {
    enum class UpdateType {
        Required,
        Optional
    }
}
