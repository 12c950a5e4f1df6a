/*
 * A Dagger factory that produces FormatValues from two providers. create wraps the providers in a
 * factory. On every call, get reads one value from each provider and hands them to newInstance,
 * which calls the constructor, so each get returns a new FormatValues.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormatValuesFactory implements Factory<FormatValues> {
    public final Provider<ValueConfigs> valuesProvider;
    public final Provider<FormatCodeSwitch> formatCodeSwitchProvider;

    public FormatValuesFactory(Provider<ValueConfigs> valuesProvider, Provider<FormatCodeSwitch> formatCodeSwitchProvider) {
        this.valuesProvider = valuesProvider;
        this.formatCodeSwitchProvider = formatCodeSwitchProvider;
    }

    public static FormatValuesFactory create(Provider<ValueConfigs> valuesProvider, Provider<FormatCodeSwitch> formatCodeSwitchProvider) {
        return new FormatValuesFactory(valuesProvider, formatCodeSwitchProvider);
    }

    /**
     * Builds directly from the given values without going through any provider.
     */
    public static FormatValues newInstance(ValueConfigs values, FormatCodeSwitch formatCodeSwitch) {
        return new FormatValues(values, formatCodeSwitch);
    }

    @Override
    public FormatValues get() {
        // The values provider is read before the format-code switch provider, and both are read
        // again on every call.
        return newInstance(this.valuesProvider.get(), this.formatCodeSwitchProvider.get());
    }
}
