/*
 * Sets up a zzabq with a fresh zzabl, an eur wrapping the adjuster, the duration, the duration
 * plus one, the input length, 188 and 1000. A helper reads four bytes as a big-endian int.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabq;
import com.google.android.gms.internal.ads.zzfq;

public final class TimestampedSeeker extends zzabq {
  public TimestampedSeeker(zzfq adjuster, long durationUs, long inputLength) {
    super(new zzabl(), new eur(adjuster, null), durationUs, 0L, durationUs + 1, 0L, inputLength, 188L, 1000);
  }

  /**
   * Needs i + 3 < bytes.length. Bytes 01 02 03 04 give 0x01020304 = 16909060; a first byte of 0x80
   * or more sets the sign bit, so the result is negative.
   */
  public static int readBigEndianInt(byte[] bytes, int i) {
    int b0 = bytes[i] & 0xFF;
    int b1 = bytes[i + 1] & 0xFF;
    int b2 = bytes[i + 2] & 0xFF;
    return bytes[i + 3] & 0xFF | (b0 << 24) | (b1 << 16) | (b2 << 8);
  }
}
