/*
 * Dagger factory for SimpleDependency, which has no dependencies. The create method always hands
 * back one shared factory held in a nested holder class. The get method builds a fresh
 * SimpleDependency on every call, so this factory adds no scoping.
 */
package unnamed;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleDependencyFactory implements Factory<SimpleDependency> {
    @Override
    public SimpleDependency get() {
        return newInstance();
    }

    public static SimpleDependencyFactory create() {
        return SimpleDependencyFactory.InstanceHolder.instance();
    }

    public static SimpleDependency newInstance() {
        return new SimpleDependency();
    }

    /**
     * The JVM initializes this holder class on its first access, so INSTANCE is created once and
     * the same factory is returned each time.
     */
    public static final class InstanceHolder {
        public static final SimpleDependencyFactory INSTANCE = new SimpleDependencyFactory();

        public static SimpleDependencyFactory instance() {
            return INSTANCE;
        }
    }
}
