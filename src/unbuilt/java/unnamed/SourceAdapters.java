package unnamed;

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
            @NonNull2
            public final SuspendSource delegate;
            
            {
                delegate = source;
            }
            
            @Override
            @Nullable
            public Object read(@NonNull2 final DataBuffer buffer, final long n, @NonNull2 final Continuation<? super Long> continuation) {
                return this.delegate.read(buffer, n, continuation);
            }
            
            @Override
            public boolean isSeekable() {
                return this.delegate.isSeekable();
            }
        };
    }
}
