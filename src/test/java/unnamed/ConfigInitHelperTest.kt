/*
 * Applies a deep link's parameters over a config map whose build source holds a single value, then
 * reads the result back.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A deep link's query as configuration: each pair lands in the config map, a blank key does not. */
class ConfigInitHelperTest {

    @Test
    fun deepLinkParametersReplaceTheConfiguredValuesButABlankKeyIsSkipped() {
        val configs = ConfigMap(object : BuildConfigSource() {
            override fun values(): Map<ConfigKey, String> = mapOf("adsEnabled" to "true")
        })
        // An existing key is overwritten, a value with a space is kept whole, and a key made only
        // of a space is not stored.
        ConfigInitHelper(configs).applyParameters(linkedMapOf("adsEnabled" to "false", "promo" to "summer sale", " " to "x"))
        assertEquals("false", configs.get("adsEnabled"))
        assertEquals("summer sale", configs.get("promo"))
        assertNull(configs.get(" "))
    }
}
