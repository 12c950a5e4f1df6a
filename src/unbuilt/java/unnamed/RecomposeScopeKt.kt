/*
 * Adds listener registration to compositions and recompose scopes; the composition version yields
 * null when no matching service exists.
 */
package unnamed

@ExperimentalRuntimeApi
public fun Composition.addCompositionListener(listener: CompositionListener): ListenerHandle? {
    return findService(compositionServiceKey())?.addListener(listener)
}

@ExperimentalRuntimeApi
public fun RecomposeScope.addScopeListener(listener: RecomposeScopeListener): ListenerHandle {
    // The cast is unconditional, so any other scope type throws ClassCastException.
    return (this as RecomposeScopeImpl).addListener(listener)
}
