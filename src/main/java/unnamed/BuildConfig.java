package unnamed;

/**
 * Build configuration constants of the Napier logging library.
 */
public final class BuildConfig {

  /**
   * Package name used as the build identifier.
   */
  public static final String LIBRARY_PACKAGE_NAME = "io.github.aakira.napier";

  public static final boolean DEBUG = false;

  /**
   * Build type name.
   */
  public static final String BUILD_TYPE = "release";
}
