/*
 * Counts bytes written through a buffered sink: write hands the data to the delegate first and
 * then adds byteCount to the counter, while close, flush and timeout act on the delegate alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.io.IOException;

/**
 * Forwards all sink calls to delegate and records written byte counts on counter, tagged with the
 * same attributes.
 */
public final class CountingSink implements Sink {
    @NonNull
    public final BufferedSink delegate;
    @NonNull
    public final Counter counter;
    /**
     * This one attribute set tags every counter addition and is fixed at construction.
     */
    @NonNull
    public final Attributes2 attributes;

    public CountingSink(@NonNull BufferedSink delegate, @NonNull Counter counter, @NonNull Attributes2 attributes) {
        Intrinsics.p(delegate, "delegate");
        Intrinsics.p(counter, "counter");
        Intrinsics.p(attributes, "attributes");
        this.delegate = delegate;
        this.counter = counter;
        this.attributes = attributes;
    }

    @Override
    public void close() throws IOException {
        delegate.d();
        delegate.close();
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    @NonNull
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void write(@NonNull Buffer source, long byteCount) throws IOException {
        Intrinsics.p(source, "source");
        delegate.write(source, byteCount);
        // The counter is updated only after delegate.write returns, so a write that throws records
        // nothing; writing 512 bytes raises the counter by 512.
        Counter.DefaultImpls.add$default(counter, byteCount, attributes, null, 4, null);
    }
}
