/*
 * Holds three ascending buffer-size constants, each a power of two.
 */
package unnamed;

public final class SizeConstants {
  public static final int MIN_BUFFER_SIZE = 512;

  public static final int MEDIUM_BUFFER_SIZE = 4096;

  public static final int MAX_BUFFER_SIZE = 8192;
}
