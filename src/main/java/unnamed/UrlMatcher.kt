/*
 * Tests addresses against a regular expression that must match the whole string.
 */
package unnamed

/** Tells whether an address is one the screen watches for (a payment page, a checkout host). */
class UrlMatcher(private val regex: Regex) {
    /**
     * Null never matches, and an http address or one on a subdomain of host fails.
     */
    fun matches(url: String?): Boolean = url != null && regex.matches(url)
}

/**
 * The matcher of the https addresses on [host] whose path starts with [path] (given already escaped
 * for a regular expression), whatever follows it.
 */
fun buildUrlRegex(host: String, path: String): UrlMatcher =
    UrlMatcher(Regex("^https://" + Regex.escape(host) + path + ".*$"))
