package unnamed;

import androidx.annotation.NonNull;

/*
 A source that is a {@link ReadableSource}, a {@link ClosableSource}
 and a {@link SeekableSource} at once, and exposes its underlying
 {@link ResponseSource}.
 */

public interface HttpResponseSource extends ReadableSource, ClosableSource, SeekableSource {
    /**
     Returns the underlying {@link ResponseSource}.

     @return the {@link ResponseSource} behind this source.
     */
    @NonNull
    public ResponseSource getSource();
}
