package unnamed;

/**
 * Source of a current value. The companion exposes the default source.
 */
public interface CurrentValueSource {
  /**
   * Lets callers reach the default source from the interface itself.
   */
  @bsf
  Companion INSTANCE = Companion.INSTANCE;

  @bsf
  ValueHolder current();
  /**
   * Holds the default source.
   */
  final class Companion {
    public static final Companion INSTANCE = new Companion();
    /**
     * Fixed for the life of the process; getDefault always returns this same instance.
     */
    @bsf
    public static final CurrentValueSource DEFAULT = DefaultCurrentValueSource.INSTANCE;

    @bsf
    public final CurrentValueSource getDefault() {
    return DEFAULT;
  }
  }
}
