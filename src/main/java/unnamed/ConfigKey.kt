package unnamed

/**
 * The name of a configuration value.
 */
typealias ConfigKey = String
