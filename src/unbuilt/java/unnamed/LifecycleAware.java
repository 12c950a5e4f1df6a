/*
 * Deprecated LifecycleProvider subtype whose getLifecycle is redeclared with a non-null return.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public interface LifecycleAware extends LifecycleProvider {
    @Override // unnamed.LifecycleProvider
    @NonNull
    androidx.lifecycle.o getLifecycle();
}
