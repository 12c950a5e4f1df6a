/*
 * Base for Dagger map factories holding a read-only map from keys to providers. Its Builder
 * collects entries in insertion order, either one by one or by copying another factory's map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderFactory<K, V, V2> implements Factory<Map<K, V2>> {
    /**
     * Read-only view of the map passed to the constructor. Changes made later to that map show
     * through it.
     */
    public final Map<K, Provider<V>> contributingMap;

    public static abstract class Builder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> providers;

        public Builder(int expectedSize) {
            // The builder's map is a LinkedHashMap, so entries keep insertion order.
            this.providers = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
        }

        public Builder<K, V, V2> put(K key, Provider<V> provider) {
            // Null key or provider fails the check. A repeated key replaces the earlier provider
            // but keeps its first position.
            this.providers.put(KeyNames.checkNotNull(key, "key"), KeyNames.checkNotNull(provider, "provider"));
            return this;
        }

        public Builder<K, V, V2> putAll(Provider<Map<K, V2>> provider) {
            // Delegate factories are unwrapped recursively until a real factory is reached.
            if (provider instanceof DelegateFactory) {
                putAll(((DelegateFactory) provider).getDelegate());
                return this;
            }
            // A provider that is neither a DelegateFactory nor a MapProviderFactory throws
            // ClassCastException here.
            this.providers.putAll(MapProviderFactory.contributingMapOf((MapProviderFactory) provider));
            return this;
        }
    }

    public MapProviderFactory(Map<K, Provider<V>> map) {
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    public static Map contributingMapOf(MapProviderFactory factory) {
        return factory.contributingMap;
    }

    public final Map<K, Provider<V>> contributingMap() {
        return this.contributingMap;
    }
}
