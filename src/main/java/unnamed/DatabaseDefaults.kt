package unnamed

/**
 * Value that existing rows get in a TEXT NOT NULL column added by a database upgrade: empty,
 * meaning "not known" for orders stored before the column existed.
 */
fun defaultColumnValue(): String = ""
