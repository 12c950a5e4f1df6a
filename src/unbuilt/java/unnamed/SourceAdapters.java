/*
 * Wraps a SuspendSource in an anonymous SourceContract.Source; createSource simply defers to
 * adaptSource, so both paths yield the same kind of adapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SourceAdapters {
    public static final SourceContract.Source createSource(SuspendSource source) {
        return adaptSource(source);
    }
    
    /**
     * Each call returns a new adapter that forwards reads and seekability to the given source.
     */
    public static final SourceContract.Source adaptSource(final SuspendSource source) {
        return (SourceContract.Source)new SourceContract.Source() {
            @NonNull
            public final SuspendSource delegate;
            
            {
                // The captured source is stored in a field at construction, so each adapter keeps
                // its own reference.
                delegate = source;
            }
            
            @Override
            @Nullable
            public Object read(@NonNull final DataBuffer buffer, final long n, @NonNull final Continuation<? super Long> continuation) {
                // The delegate's result is returned unchanged, whatever object it is, with the
                // same continuation.
                return this.delegate.read(buffer, n, continuation);
            }
            
            @Override
            public boolean isSeekable() {
                return this.delegate.isSeekable();
            }
        };
    }
}
