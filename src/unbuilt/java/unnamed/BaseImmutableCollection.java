/*
 * Abstract Guava ImmutableCollection base that adds no members, with elements non-null by default.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableCollection;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public abstract class BaseImmutableCollection<E> extends ImmutableCollection<E> {}
