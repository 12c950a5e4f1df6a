/*
 * Static helpers that Java calls as plain methods. Unlike the extensions in StringExtensions,
 * splitting here trims parts and drops empty ones, and the https upgrade parses the link and
 * matches its host exactly or as a subdomain.
 */
package unnamed

import android.net.Uri

/** Text helpers of the video screens. */
object StringHelper {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** Splits on the separator, trimming each part and dropping empty ones. */
    @JvmStatic
    fun splitToArrayList(text: String?, separator: String): ArrayList<String> {
        val result = ArrayList<String>()
        if (text.isNullOrEmpty()) return result
        // Example: " a, ,b " on "," gives [a, b]; a blank text also gives an empty list.
        text.split(separator).map { it.trim() }.filterTo(result) { it.isNotEmpty() }
        return result
    }

    /**
     * The url with https in place of http when its host is the allowed domain or one of its
     * subdomains; any other url is returned as it is.
     */
    @JvmStatic
    fun upgradeToHttps(url: String?, allowedDomain: String): String {
        if (url.isNullOrEmpty()) return url.orEmpty()
        val uri = Uri.parse(url)
        // A link with no parseable host, such as a relative path, comes back unchanged.
        val host = uri.host ?: return url
        val domain = allowedDomain.trim().lowercase()
        // The leading dot keeps unrelated hosts out: for domain "abc", host "x.abc" matches but
        // "xabc" does not. A blank domain matches nothing.
        val matches = domain.isNotEmpty() && (host.equals(domain, ignoreCase = true) || host.lowercase().endsWith(".$domain"))
        return if (matches && "http".equals(uri.scheme, ignoreCase = true)) {
            // Only the scheme changes; an https link or one with another scheme is returned as
            // given.
            uri.buildUpon().scheme("https").build().toString()
        } else {
            url
        }
    }

    /** upgradeToHttps for the first allowed domain the url's host belongs to. */
    @JvmStatic
    fun upgradeToHttpsAny(url: String?, allowedDomains: List<String>): String {
        for (domain in allowedDomains) {
            val upgraded = upgradeToHttps(url, domain)
            // A changed result shows that a domain matched. If no domain changes it, every domain
            // is tried and the input comes back, with null as "".
            if (upgraded != url) return upgraded
        }
        return url.orEmpty()
    }
}
