/*
 * BaseComponent subtype that exposes a non-null string through getToken.
 */
package unnamed;

public interface TokenHolder extends BaseComponent {
    @NotNull
    String getToken();
}
