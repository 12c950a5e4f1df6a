/*
 * Reports whether Shape is enabled and makes sure configs are fetched from coConfigRepo before the
 * flag is first read.
 */
package unnamed

import javax.inject.Inject

@Keep2
@ClassMarker
open class CoFeatureFlagConfigs @Inject constructor(
    private val featureFlags: FeatureFlags2,
    private val coConfigRepo: CoConfigRepo
) {

    private var prepared = false
    /**
     * use FeatureFlag to determine whether Shape is enabled
     */
    open suspend fun isShapeEnabled(): Boolean {
        prepareConfigs()
        return featureFlags.isShapeEnabled()
    }

    private suspend fun prepareConfigs() {
        if (!prepared) {
            coConfigRepo.fetchConfigs()
        }
        // If fetchConfigs throws, this line is skipped and prepared stays false, so the next call
        // tries the fetch again.
        prepared = true
    }
}
