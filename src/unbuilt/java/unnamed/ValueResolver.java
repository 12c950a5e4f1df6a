/*
 * Generic resolver whose resolve maps a T, given a type reference, to a V.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ValueResolver<T, V> {
    V resolve(T t, @NonNull TypeRef<?> type);
}
