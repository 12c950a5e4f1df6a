/*
 * Its base is constructed with null. resolveType asks the given module's built-in types for the
 * nullable Nothing type and returns that type unchanged.
 */
package unnamed;

public final class NullableNothingTypeProvider extends TypeProviderBase<Void> {
    public NullableNothingTypeProvider() {
        super(null);
    }

    @Override
    @NotNull
    public Content resolveType(@NotNull ModuleDescriptor module) {
        Intrinsics.q(module, "module");
        Content nullableNothingType = module.getBuiltIns().getNullableNothingType();
        Intrinsics.h(nullableNothingType, "module.builtIns.nullableNothingType");
        return nullableNothingType;
    }
}
