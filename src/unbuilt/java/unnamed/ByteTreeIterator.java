/*
 * Iterates bytes across a chain of chunks. A piece iterator walks the rope's pieces, and each
 * piece is turned into a per-chunk byte iterator held in current. hasNext is true while current is
 * non-null, and zza moves to the next chunk once the current one has no more bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguy;

import java.util.NoSuchElementException;

public final class ByteTreeIterator extends ByteIteratorBase {
    public final com.google.android.gms.internal.ads.d1 source;
    public final PieceIterator iterator;
    public zzguy current;

    public ByteTreeIterator(com.google.android.gms.internal.ads.d1 rope) {
        this.source = rope;
        this.iterator = new PieceIterator(rope, null);
        // Loads the first chunk eagerly so hasNext is right before any read; with no pieces,
        // current starts null.
        this.current = nextChunk();
    }

    /**
     * Returns null when the pieces are used up, which is what makes hasNext turn false.
     */
    public final zzguy nextChunk() {
        PieceIterator pieces = this.iterator;
        if (pieces.hasNext()) {
            return pieces.next().zzs_3();
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final byte zza() {
        zzguy chunk = this.current;
        // Reading past the last chunk throws instead of returning a byte.
        if (chunk == null) {
            throw new NoSuchElementException();
        }
        byte value = chunk.zza();
        // The byte is taken before advancing, so the last byte of a chunk is still returned.
        if (!this.current.hasNext()) {
            this.current = nextChunk();
        }
        return value;
    }
}
