/*
 * Builds a screen's components from configs loaded under sourceKey, publishes their children
 * through a state flow, and reacts to notices from a shared notifier. resumeComponents creates the
 * components on the first call and later only reattaches them to the given activity.
 * collectNotifier starts one long-running collector that does three things. It forwards Event
 * notices to notices, rebuilds the components for an Activity notice, and republishes the children
 * for a Refresh notice. The notifier field is handed to every created component, so notices raised
 * by components come back through this collector.
 */
package com.brabelio.domain.viewmodels

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.IntentExtensionKt
import unnamed.AppLogger
import unnamed.ComponentContainer
import unnamed.ComponentFactory
import unnamed.ConfigLoader
import unnamed.FooterComposable
import unnamed.Notice
import unnamed.Notifier

abstract class ComponentViewModel : ViewModel() {

    val notifier = Notifier()
    val mutableNotices = MutableSharedFlow<Notice>()
    val notices: SharedFlow<Notice> = mutableNotices

    /**
     * Replaced in one assignment after each load; while it is empty, resumeComponents builds
     * instead of reattaching.
     */
    var componentList = emptyList<FooterComposable>()
    val mutableComponents = MutableStateFlow<List<ComponentContainer>>(emptyList())
    val componentsFlow: StateFlow<List<ComponentContainer>> = mutableComponents

    private var notifierCollecting = false

    abstract val sourceKey: String

    /**
     * The cast to AppCompatActivity throws if the activity is not one, both here and in
     * createComponents.
     */
    fun resumeComponents(activity: FragmentActivity) {
        if (componentList.isEmpty()) {
            createComponents(activity)
        } else {
            componentList.forEach { it.attach(activity as AppCompatActivity) }
        }
    }

    /**
     * Flattens each component's children into one list in component order; for example, components
     * with 2 and 3 children publish 5 containers.
     */
    private fun publishComponentList() {
        val containers = componentList.flatMap(FooterComposable::getChildren)
        mutableComponents.value = containers
    }

    fun collectNotifier() {
        if (notifierCollecting) return
        viewModelScope.launch(Dispatchers.IO) {
            // Marks the collector as started so later calls do not launch another one
            notifierCollecting = true
            notifier.flow.collect { notice ->
                AppLogger.getInstance().log("+PerfComp", "Notice Collected: $notice Scope: $this")
                // The Activity branch does nothing when the holder's activity is null; Refresh
                // passes the collector's coroutine scope and a callback that republishes the
                // current list.
                when (notice) {
                    is Notice.Event -> mutableNotices.emit(notice)
                    is Notice.Activity -> notice.holder.activity?.let(::createComponents)
                    is Notice.Refresh -> notifier.refreshOn(this) { publishComponentList() }
                }
            }
        }
    }

    /**
     * Open so subclasses can add to or replace the map; by default it holds the activity intent's
     * variables.
     */
    open fun extractIntentExtras(activity: FragmentActivity): MutableMap<String, Any> =
        IntentExtensionKt.getIntentVariables(activity.intent)

    private fun createComponents(activity: FragmentActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val components = ArrayList<FooterComposable>()
            // One map for the screen's components, so what one adds (the movie holder, the
            // showtimes' shared state) reaches those after it
            val variables = extractIntentExtras(activity)
            // If the loader returns null, nothing is published and the previous componentList
            // stays in place.
            ConfigLoader.getInstance().load(activity.applicationContext, sourceKey)?.let { configs ->
                configs.forEach { config ->
                    val component = ComponentFactory.create(config, activity as AppCompatActivity, notifier, viewModelScope)
                    // Configs the factory cannot turn into a component are skipped; the others get
                    // the shared variables before initialize runs.
                    if (component != null) {
                        component.setVariables(variables)
                        component.initialize()
                        components.add(component)
                    }
                }
                // Assigned only after every config is handled, so observers never see a half-built
                // list.
                componentList = components
                publishComponentList()
            }
        }
    }
}
