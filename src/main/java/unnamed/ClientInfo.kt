/*
 * One instance is built eagerly in the companion with a random UUID. Every caller in the process
 * gets the same id until the process ends.
 */
package unnamed

import java.util.UUID

/**
 * The id this app run shows the web pages in its user agent, so that a page's requests can be told
 * apart from another run's.
 */
class ClientInfo private constructor() {
    private val id: String = UUID.randomUUID().toString()

    fun clientId(): String = id

    companion object {
        private val instance = ClientInfo()

        @JvmStatic
        fun get(): ClientInfo = instance
    }
}
