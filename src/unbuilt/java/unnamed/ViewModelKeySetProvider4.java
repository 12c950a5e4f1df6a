/*
 * Dagger factory, kept as one shared instance, that supplies the string from ViewModelKeys.keySet
 * as a qualified key-set binding.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider4 implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static ViewModelKeySetProvider4 create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws if getKeys returns null, so get never hands out a null
        // key.
        return Preconditions.checkNotNullFromProvides(ViewModelKeys.keySet.getKeys());
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider4 INSTANCE = new ViewModelKeySetProvider4();

        public static ViewModelKeySetProvider4 instance() {
            return INSTANCE;
        }
    }
}
