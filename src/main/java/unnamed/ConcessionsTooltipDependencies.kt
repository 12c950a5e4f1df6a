/*
 * Declares a Hilt entry point on the singleton component, so code that is not injected can pull
 * the tooltip's collaborators and build a concessions tooltip from them. Each makeTooltip call
 * creates a new tooltip and new purchase filters. The flags, configs, preferences and helpers come
 * from the app-wide graph and are shared.
 */
package unnamed

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * What the concessions tooltips (ConcessionsTooltip: home's, and the theaters tab's inline one)
 * take from the app's graph: the flags and values that decide whether one shows, the dismissal
 * kept for the session and on the device, and the purchases kept on the device.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConcessionsTooltipDependencies {
    fun featureFlags(): FeatureFlags
    fun sessionConfig(): SessionConfig
    fun valueConfigs(): ValueConfigs
    fun sharedPrefsManager(): SharedPrefsManager
    fun purchasesHelper(): PurchasesHelper
    fun filterOrdersConsideringConcessions(): FilterOrdersConsideringConcessions
    fun orderHelper(): OrderHelper

    companion object {
        /** The concessions tooltip for a screen ([inline] in a list, else over home), as the component factory hands it out. */
        @JvmStatic
        fun makeTooltip(context: Context, inline: Boolean): TooltipComponent {
            // The application context is passed because the entry point lives in the singleton
            // component, so any context the caller holds will do.
            val graph = EntryPointAccessors.fromApplication(context.applicationContext, ConcessionsTooltipDependencies::class.java)
            // The wrapper gets the new tooltip and a lambda that draws it as a composable.
            return DynamicTooltip(
                ConcessionsTooltip(
                    inline,
                    graph.featureFlags(),
                    graph.sessionConfig(),
                    graph.valueConfigs(),
                    graph.sharedPrefsManager(),
                    GetFilteredPurchases(graph.purchasesHelper(), graph.filterOrdersConsideringConcessions()),
                    FilterUpcomingPurchases(graph.orderHelper()),
                )
            ) { (it as ConcessionsTooltip).renderComposable() }
        }
    }
}
