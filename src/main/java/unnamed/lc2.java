package unnamed;

/**
 * Build configuration constants.
 */
public final class lc2 {

  /**
   * Package name used as the build identifier.
   */
  public static final String b = "io.github.aakira.napier";

  public static final boolean a = false;

  /**
   * Build type name.
   */
  public static final java.lang.String c = "release";
}
