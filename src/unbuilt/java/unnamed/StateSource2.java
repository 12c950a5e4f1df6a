package unnamed;

@Immutable
public interface StateSource2 {
    /**
     * Each call returns a Flow of StateItem values to be collected.
     */
    @NonNull2
    Flow<StateItem> states();
}
