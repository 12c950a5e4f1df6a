/*
 * Gives out one shared provider whose get builds a fresh string on every call by passing
 * KeySetBuilder.Companion.key() through ruh.f.
 */
package unnamed;

@cz4
@dbi("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@q1k
public final class KeySetProvider implements dp7<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static KeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    return ruh.f(KeySetBuilder.Companion.key());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, so create always returns the
   * same object.
   */
  public static final class InstanceHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider();

    public static KeySetProvider instance() {
      return INSTANCE;
    }
  }
}
