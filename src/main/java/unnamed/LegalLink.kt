package unnamed

/** A legal page a form links to: the text shown and the page's address. */
data class LegalLink(val label: String, val destination: String)
