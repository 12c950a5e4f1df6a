/*
 * Dagger factory that builds a ValuesHolder from a ValueConfigs obtained through a Provider. Each
 * get call asks the provider again and wraps the result in a new holder. The create method returns
 * a new factory each time instead of a shared one.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuesBoundFactory implements Factory<ValuesHolder> {
    public final Provider<ValueConfigs> valuesProvider;

    public ValuesBoundFactory(Provider<ValueConfigs> valuesProvider) {
        this.valuesProvider = valuesProvider;
    }

    @Override
    public ValuesHolder get() {
        // The provider is queried on every call, so scoping is left to the provider.
        return newInstance(valuesProvider.get());
    }

    public static ValuesBoundFactory create(Provider<ValueConfigs> valuesProvider) {
        return new ValuesBoundFactory(valuesProvider);
    }

    public static ValuesHolder newInstance(ValueConfigs values) {
        return new ValuesHolder(values);
    }
}
