/*
 * Builds the theaters screen's components from the config loaded under "theaters_activity". Each
 * component gets the activity, the view model's event bus and scope, then the shared intent
 * variables, and is initialized before it is stored in the view model's adViews map.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import unnamed.ComponentConfigLoader as ComponentConfigProvider
import unnamed.ComponentFactory
import unnamed.getIntentVariables
import androidx.lifecycle.viewModelScope

/**
 * Loads the components of the theaters screen, hands each one the intent variables and stores it
 * in the view model's component map by its type.
 */
internal class ComponentLoader(
    private val activity: AppCompatActivity,
    private val viewModel: TheatersViewModel,
) {

    suspend fun load() {
        val activityContext = activity.applicationContext
        val hostMap = ComponentConfigProvider.getInstance().load(activityContext, "theaters_activity")
        // A null config map means no component is created or stored.
        if (hostMap != null) {
            val intentVars: MutableMap<String, Any?> = activity.intent.getIntentVariables()
            // Every component gets this same map instance, so each sees the global offers state.
            intentVars.put("global_offer_holder", viewModel.globalOffersState)
            for (compConfig in hostMap) {
                val component = ComponentFactory.create(
                    compConfig,
                    activity,
                    viewModel.getEventBus(),
                    viewModel.viewModelScope,
                )
                if (component != null) {
                    component.setParams(intentVars)
                    component.initialize()
                    // Keyed by config type, so a later config with the same type replaces the
                    // earlier component.
                    viewModel.adViews[compConfig.type] = component
                }
            }
        }
    }
}
