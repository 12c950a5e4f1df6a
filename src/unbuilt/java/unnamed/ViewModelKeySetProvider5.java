/*
 * A Factory of String that supplies a key-set string, which KeyNames.keySetOf builds from
 * ViewModelKeys.INSTANCE.getKeys(). create returns one shared instance, and get calls
 * provideKeySet on each invocation.
 */
package unnamed;

@MetadataMarker
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@GeneratedMarker
public final class ViewModelKeySetProvider5 implements Factory<String> {

    /**
     * Java initializes this holder class, and so creates INSTANCE, on its first use.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider5 INSTANCE = new ViewModelKeySetProvider5();

        public static ViewModelKeySetProvider5 getInstance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySetProvider5 create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return KeyNames.keySetOf(ViewModelKeys.INSTANCE.getKeys());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
