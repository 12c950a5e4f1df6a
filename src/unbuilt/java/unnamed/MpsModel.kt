/*
 * Serializable, mutable ad configuration: ad units, a GPT ad id and a pixel URL, all empty by
 * default.
 */
package unnamed

import java.io.Serializable

data class MpsModel(
    var adUnits: List<AdUnit> = emptyList(),
    var gptAdId: String = "",
    var pixelUrl: String = "",
): Serializable
