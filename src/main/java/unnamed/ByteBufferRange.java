/*
 * Represents a run of fixed-stride records inside a ByteBuffer, with the record count read from
 * the int stored just before the first record.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferRange {
    public int count;
    public ByteBuffer mBuffer;
    public int mOffset;
    public int mStride;

    /**
     * Byte position of record i; with offset 100 and stride 8, record 2 starts at 116.
     */
    public int elementOffset(int i) {
        return this.mOffset + (this.mStride * i);
    }

    /**
     * With a buffer, offset must be at least 4, because count is read from the four bytes ending
     * at offset; a null buffer zeroes every field instead.
     */
    public void init(int offset, int stride, ByteBuffer buffer) {
        this.mBuffer = buffer;
        if (buffer != null) {
            this.mOffset = offset;
            this.count = buffer.getInt(offset - 4);
            this.mStride = stride;
            return;
        }
        this.mOffset = 0;
        this.count = 0;
        this.mStride = 0;
    }


    public int getOffset() {
        return mOffset;
    }


    public int getCount() {
        return count;
    }

    public void clear() {
        init(0, 0, null);
    }

}
