/*
 * Checks UpdateInfo.getRequirement against an installed version: below minimumVersion gives
 * Required, from the minimum up to below latestVersion gives Optional, otherwise null; versions
 * compare part by part as numbers, and a missing version asks for nothing.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The update check of the start: the config's versions against the installed one. */
class UpdateInfoTest {

    @Test
    fun belowTheMinimumAnUpdateIsRequiredBelowTheLatestItIsOffered() {
        val info = UpdateInfo(minimumVersion = "9.5", latestVersion = "10.2.1")
        assertEquals(UpdateRequirement.UpdateType.Required, info.getRequirement("9.4.9")?.updateType)
        assertEquals(UpdateRequirement.UpdateType.Optional, info.getRequirement("9.5")?.updateType)
        // 10.2 is below 10.2.1: after equal leading parts, the missing third part ranks below 1.
        assertEquals(UpdateRequirement.UpdateType.Optional, info.getRequirement("10.2")?.updateType)
        assertNull(info.getRequirement("10.2.1"))
        // 10.10 is above 10.2.1 because its second part, 10, is above 2 as a number.
        assertNull(info.getRequirement("10.10"))
    }

    @Test
    fun versionPartsCompareAsNumbersNotText() {
        // "10.0" is newer than "9.12" although it sorts before it as text.
        assertNull(UpdateInfo("9.12", "9.12").getRequirement("10.0"))
        assertEquals(UpdateRequirement.UpdateType.Required, UpdateInfo("10.0", null).getRequirement("9.12")?.updateType)
    }

    @Test
    fun missingVersionsAskForNothing() {
        assertNull(UpdateInfo(null, null).getRequirement("1.0"))
        assertNull(UpdateInfo("2.0", "3.0").getRequirement(null))
        assertNull(UpdateInfo("2.0", "3.0").getRequirement(""))
    }
}
