package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a dynamic component (DynamicComponent) is resumed and paused in: the coroutine scope of
 * the screen that holds it (its view model's), in which the component runs its work.
 */
class ComponentScope(scope: CoroutineScope) : CoroutineScope by scope

/** The scope a dynamic component is initialized in: likewise the holding screen's coroutine scope. */
class InitializeScope(scope: CoroutineScope) : CoroutineScope by scope
