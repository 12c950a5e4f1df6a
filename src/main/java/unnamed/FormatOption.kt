package unnamed

/** One film format of the format filter (e.g. "imax3d"), with the text shown for it. */
data class FormatOption(val displayString: String = "", val formatId: String = "")
