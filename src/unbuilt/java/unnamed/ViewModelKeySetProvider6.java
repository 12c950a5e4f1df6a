/*
 * Dagger factory for the String bound to Hilt's view-model key set qualifier. Each get call asks
 * KeyModule.provide() afresh and passes the result through Preconditions.f.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider6 implements Factory<String> {
  public static ViewModelKeySetProvider6 getInstance() {
    return SingletonHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ViewModelHiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class SingletonHolder {
    /**
     * This instance is created when SingletonHolder is first initialized, so getInstance always
     * hands back this one factory.
     */
    public static final ViewModelKeySetProvider6 INSTANCE = new ViewModelKeySetProvider6();

    public static ViewModelKeySetProvider6 getInstance() {
      return INSTANCE;
    }
  }
}
