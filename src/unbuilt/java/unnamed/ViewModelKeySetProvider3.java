/*
 * Dagger factory that supplies a String key to Hilt's view-model key set, computed by
 * KeyNames.keyOf from ViewModelKeys.KeyModule.provide().
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider3 implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized.
   */
  public static ViewModelKeySetProvider3 create() {
    return InstanceHolder.getInstance();
  }

  public static String getViewModelKey() {
    return KeyNames.keyOf(ViewModelKeys.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider3 INSTANCE = new ViewModelKeySetProvider3();

    public static ViewModelKeySetProvider3 getInstance() {
      return INSTANCE;
    }
  }
}
