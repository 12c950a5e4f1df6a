/*
 * Builds the components configured under "go_now_activity", gives each the intent's variables plus
 * the model's selected offer flow, renders it and registers it in model.adViews. If the loader
 * returns null, nothing is built.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import unnamed.ComponentConfigLoader
import unnamed.ComponentFactory
import unnamed.getIntentVariables

class SetUpComponentsCoroutine(private val activity: AppCompatActivity, private val model: GoNowViewModel) {
    suspend fun run() {
        val context = activity.applicationContext
        val componentsList = ComponentConfigLoader.getInstance().load(context, "go_now_activity")
        if (componentsList != null) {
            val variables = activity.intent.getIntentVariables()
            variables["global_offer_holder"] = model.selectedOfferFlow
            componentsList.forEach { component ->
                // Components the factory cannot build are skipped
                ComponentFactory.create(component, activity, model.requestTracker, model.viewModelScope)?.run {
                    setParams(variables)
                    render()
                    // Keyed by type, so a later component of the same type replaces an earlier
                    // one.
                    model.adViews[component.type] = this
                }
            }
        }
    }
}
