/*
 * Dagger factory that builds SessionValues from a ValueConfigs provider and a SessionConfig
 * provider. create wraps the two providers, and newInstance builds an instance from values already
 * in hand.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionValuesFactory implements Factory<SessionValues> {
  public final Provider<ValueConfigs> valuesProvider;

  public final Provider<SessionConfig> sessionConfigProvider;

  public SessionValuesFactory(Provider<ValueConfigs> valuesProvider,
      Provider<SessionConfig> sessionConfigProvider) {
    this.valuesProvider = valuesProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SessionValues get() {
    // Both providers are queried on every call, values first, and each call returns a newly
    // constructed SessionValues.
    return newInstance(valuesProvider.get(), sessionConfigProvider.get());
  }

  public static SessionValuesFactory create(Provider<ValueConfigs> valuesProvider,
      Provider<SessionConfig> sessionConfigProvider) {
    return new SessionValuesFactory(valuesProvider, sessionConfigProvider);
  }

  public static SessionValues newInstance(ValueConfigs values, SessionConfig sessionConfig) {
    return new SessionValues(values, sessionConfig);
  }
}
