package unnamed;

public abstract class ObservableRequest {
    public abstract @Nullable Operation<?> getSource();

    public abstract @Nullable Object transform(@Nullable Object value);

    @Override
    public @NotNull String toString() {
        // Identifies the instance by its simple class name and hex hash joined with "@".
        return ObjectUtils.getSimpleName(this) + "@" + ObjectUtils.getHexHash(this);
    }
}
