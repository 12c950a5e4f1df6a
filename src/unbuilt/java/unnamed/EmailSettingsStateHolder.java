/*
 * Holds screen state for injection: a MutableState of ScreenState created with null arguments
 * under structural equality, and a MutableValueFlow of VideoListUiState that starts at Initial.
 * Both are created once per holder, and the getters return those same instances.
 */
package unnamed;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class EmailSettingsStateHolder {
    public static final int STABILITY_BITS = 8;
    @NonNull
    public final MutableState<ScreenState> state = StateCollector.mutableStateOf(new ScreenState(null, null, null, null, null, 31, null), StateCollector.structuralEqualityPolicy());
    @NonNull
    public final MutableValueFlow<VideoListUiState> effects = ValueFlows.of(VideoListUiState.Initial.INSTANCE);

    @Inject
    public EmailSettingsStateHolder() { }

    @NonNull
    public final MutableState<ScreenState> getState() {
        return this.state;
    }

    @NonNull
    public final MutableValueFlow<VideoListUiState> getEffects() {
        return this.effects;
    }
}
