/*
 * Gives callers the array behind a ByteArrayOutputStream instead of a copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;

public final class BufferExposingOutputStream extends ByteArrayOutputStream {
    public BufferExposingOutputStream(int size) {
        super(size);
    }

    @NotNull
    public final byte[] getBuffer() {
        // Only the first size() bytes of the returned array hold written data.
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
