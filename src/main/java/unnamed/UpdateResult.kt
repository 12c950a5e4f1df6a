package unnamed

/** The outcome of a config fetch: the version requirements it carried, if any. */
data class UpdateResult(val updateInfo: UpdateInfo?)
