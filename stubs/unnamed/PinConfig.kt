package unnamed

/**
 * Stands in for the app's native pinning configuration (the URL of the pinning table and the pins
 * of its host), which the app reads from a native library that can't be had here. With no URL and
 * no pins, the pinning service answers ERROR_READ_JNI and calls go out without a pinner.
 */
object PinConfig {
    @JvmField
    var url: String = ""

    @JvmField
    var pins: Array<String> = emptyArray()
}
