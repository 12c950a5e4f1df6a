/*
 * Stateless marker object exposed as a single shared INSTANCE.
 */
package unnamed;

@SdkInternal
public final class ModuleDefaults implements ModuleMarker {
    @NotNull
    public static final ModuleDefaults INSTANCE = new ModuleDefaults();
}
