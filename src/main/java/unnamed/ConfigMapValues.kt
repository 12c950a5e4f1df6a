package unnamed

/**
 * A switch set on the configuration map (the debug settings set theirs this way): kept as the
 * text "true" or "false", which is what the feature switches read.
 */
fun ConfigMap.put(key: ConfigKey, value: Boolean) = put(key, value.toString())
