/*
 * Treats a byte range of a FileChannel, starting at start and length bytes long, as a
 * DigestSource. Each digest call maps a sub-range read-only and feeds the same bytes to every
 * MessageDigest given.
 */
package unnamed;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedChannelSlice implements DigestSource {
    public final FileChannel channel;
    public final long start;
    public final long length;

    public MappedChannelSlice(final FileChannel channel, final long offset, final long length) {
        this.channel = channel;
        this.start = offset;
        this.length = length;
    }

    @Override
    public final void digest(final MessageDigest[] digests, final long offset, final int length) throws IOException {
        long base = this.start;
        MappedByteBuffer map = this.channel.map(FileChannel.MapMode.READ_ONLY, base + offset, length);
        map.load();
        for (MessageDigest messageDigest : digests) {
            // update consumes the buffer up to its limit, so without this rewind every digest
            // after the first would receive no bytes.
            map.position(0);
            messageDigest.update(map);
        }
    }

    @Override
    public final long getLength() {
        // Reports the slice length given at construction, not the file size.
        return this.length;
    }
}
