/*
 * Dagger factory for the Hilt view-model key set. create returns one shared instance from a holder
 * class that the JVM initializes on first access. get delegates to the static provideKeySet, which
 * passes ViewModelKeys' key set through a not-null check.
 */
package unnamed;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<String> {

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return KeyNames.checkNotNullFromProvides(ViewModelKeys.INSTANCE.keySet());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
