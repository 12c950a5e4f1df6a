/*
 * Picks a serializer cache implementation. A static probe for java.lang.ClassValue sets
 * hasClassValue once, and both factory methods read that flag to wrap the given factory in either
 * a ClassValue-based cache or a ConcurrentHashMap fallback.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class SerializerCaches {
    /**
     * Decided once when the class loads and never changed afterward.
     */
    public static final boolean hasClassValue;

    static {
        boolean useClassValue;
        try {
            // Any Throwable selects the ConcurrentHashMap fallback, not only
            // ClassNotFoundException, so a runtime without ClassValue still gets working caches.
            Class.forName("java.lang.ClassValue");
            useClassValue = true;
        } catch (Throwable unused) {
            useClassValue = false;
        }
        hasClassValue = useClassValue;
    }

    @NonNull
    public static final <T> SerializerCache<T> cache(@NonNull Function1<? super KClass<?>, ? extends KSerializer<T>> factory) {
        Intrinsics.p(factory, "factory");
        // The flag alone decides here, so every cache made in one run uses the same backing kind.
        if (hasClassValue) {
            return new ClassValueCache(factory);
        }
        return new ConcurrentHashMapCache(factory);
    }

    @NonNull
    public static final <T> ParametrizedSerializerCache<T> cacheWithArgs(@NonNull Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends KSerializer<T>> factory) {
        Intrinsics.p(factory, "factory");
        if (hasClassValue) {
            return new ClassValueParametrizedCache(factory);
        }
        return new ConcurrentHashMapParametrizedCache(factory);
    }
}
