/*
 * Supplies configuration values fixed at build time. values() asks backendPort() for a port. When
 * there is one, values() maps the base URL keys and the web-view domain list to a localhost
 * backend; otherwise it returns an empty map. Both methods are open, so a subclass can substitute
 * either.
 */
package unnamed

import java.net.URI
import javax.inject.Inject

/**
 * The configuration values that come with the build, before any remote configuration. The setting
 * brabelio.backend.port (a system property, or the BRABELIO_BACKEND_PORT environment variable)
 * names the port of a backend on this machine; when it is set, the base URLs point at
 * http://localhost:<port>, and every URL built on them follows; that host is then one of the
 * domains whose pages the app's web views load (white_listed_domains, after the build's own).
 */
open class BuildConfigSource @Inject constructor() {

    /**
     * The system property wins over the environment variable. The value is trimmed, and a blank
     * value counts as unset: " 8080 " gives "8080", and whitespace alone gives null.
     */
    open fun backendPort(): String? =
        (System.getProperty(BACKEND_PORT_PROPERTY) ?: System.getenv(BACKEND_PORT_ENV))
            ?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * The values of the build: the base URLs of a local backend when its port is set, else none.
     */
    open fun values(): Map<ConfigKey, String> {
        val port = backendPort() ?: return emptyMap()
        val base = "http://localhost:$port"
        return mapOf(
            UrlConfig.base_url_key to base,
            UrlConfig.baseCommerceUrl to base,
            UrlConfig.baseApiGatewayUrlKey to base,
            UrlConfig.baseContentUrl to "$base/content",
            ValueConfigs.WHITE_LISTED_DOMAINS_KEY to ValueConfigs.DEFAULT_WHITE_LISTED_DOMAINS + "," + URI(base).host,
        )
    }

    companion object {
        const val BACKEND_PORT_PROPERTY = "brabelio.backend.port"
        const val BACKEND_PORT_ENV = "BRABELIO_BACKEND_PORT"
    }
}
