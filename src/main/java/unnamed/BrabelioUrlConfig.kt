package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's URL configuration under the name the screens and the FRDI service inject: the same
 * configuration as UrlConfig (built from the same config map and values), whose URLs it serves.
 */
@Singleton
class BrabelioUrlConfig @Inject constructor(
    configMap: ConfigMap,
    values: ValueConfigs,
) : UrlConfig(configMap, values)
