/*
 * Closeable contract for reading up to a byte count into a Buffer, with an attached Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(@NonNull Buffer sink, long byteCount) throws IOException;

    @NonNull
    Timeout timeout();
}
