/*
 * Maps the admin tool's switches onto DebugSettings. Every getter and setter reads or writes the
 * shared DebugSettings values directly. The instance obtained through a Hilt entry point serves
 * only to clear the cache and to save.
 */
package unnamed

import android.content.Context
import dagger.hilt.EntryPoints

/**
 * The admin tool's settings: the environment (Prod, Int, ...), ads, the VPR test mode and the
 * spotlight and TARS previews, kept by the app's debug settings (DebugSettings, whose values the
 * debug panel shows too; the app's preferences the tool hands over hold none of them). A change
 * takes effect, and is saved, when the tool stops ([onStop]).
 */
class AdminSettings(context: Context, @Suppress("UNUSED_PARAMETER") preferences: SharedPrefsManager) {

    /**
     * Looked up from the application context, so the app-wide component supplies it whatever
     * context the tool passes.
     */
    private val debugSettings: DebugSettings =
        EntryPoints.get(context.applicationContext, AppServicesEntryPoint::class.java).appServicesDebugSettings()

    /** The environment the app runs against (DebugSettings.ENV_PROD, ENV_INT, ...). */
    fun getEnvironment(): String = DebugSettings.environment

    fun setEnvironment(environment: String) {
        DebugSettings.environment = environment
    }

    /** Ads are on while the ad server is the production or the test one; off, no ad server serves. */
    fun isAdsEnabled(): Boolean =
        DebugSettings.adServer == DebugSettings.AD_SERVER_PROD || DebugSettings.adServer == DebugSettings.AD_SERVER_TEST

    fun setAdsEnabled(enabled: Boolean) {
        // On always selects the production server, so a test-server setting becomes production
        // after an off-and-on toggle; off writes AD_SERVER_OFF, which isAdsEnabled reads as false.
        DebugSettings.adServer = if (enabled) DebugSettings.AD_SERVER_PROD else AD_SERVER_OFF
    }

    fun isVprTestModeEnabled(): Boolean = DebugSettings.vprTestMode

    fun setVprTestModeEnabled(enabled: Boolean) {
        DebugSettings.vprTestMode = enabled
    }

    fun isSpotlightPreviewEnabled(): Boolean = DebugSettings.spotlightPreviewMode

    fun setSpotlightPreviewEnabled(enabled: Boolean) {
        DebugSettings.spotlightPreviewMode = enabled
    }

    /** The TARS preview is the TARS development placements (DebugSettings.tarsDev). */
    fun isTarsPreviewEnabled(): Boolean = DebugSettings.tarsDev

    fun setTarsPreviewEnabled(enabled: Boolean) {
        DebugSettings.tarsDev = enabled
    }

    /** Drops the app's cached answers, so the next screens ask the backend again. */
    fun clearFrdiCache() {
        debugSettings.clearCache()
    }

    /** Saves the settings and applies them to the app's configuration. */
    fun onStop() {
        debugSettings.saveSettings()
    }

    companion object {
        /** An ad server DebugSettings.applyConfigs knows not: ads are off. */
        const val AD_SERVER_OFF = "Off"
    }
}
