package unnamed

import java.net.URLEncoder

/**
 * This text encoded for a URL's query (UTF-8, spaces as "+").
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
