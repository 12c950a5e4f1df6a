/*
 * Provider of a String qualified as Hilt's view-model key set. get() and the static getKey() both
 * return ruh.f(cbc.b.a()), computed anew on each call. The one shared instance lives in
 * InstanceHolder.
 */
package unnamed;

/** A provider for the keys of ViewModels. */
@cz4
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" )
@q1k
public final class ViewModelKeySetProvider2 implements dp7<String> {
  public static ViewModelKeySetProvider2 getInstance() {
    return InstanceHolder.getInstance();
  }

  public static String getKey() {
    return ruh.f( cbc.b.a() );
  }

  @Override
  public String get() {
    return getKey();
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider2 INSTANCE = new ViewModelKeySetProvider2();

    public static ViewModelKeySetProvider2 getInstance() {
      return INSTANCE;
    }
  }
}
