/*
 * Resolves a ClassId by asking KotlinClassLookup to find its class file through the stored finder,
 * then passing any file found to the descriptor resolver.
 */
package unnamed;

public final class DeserializedClassResolver implements ClassResolver {
    /**
     * Consulted only after a class file has been found.
     */
    public final DeserializedDescriptorResolver deserializedDescriptorResolver;

    @NotNull
    public final KotlinClassFinder kotlinClassFinder;

    public DeserializedClassResolver(@NotNull KotlinClassFinder kotlinClassFinder, @NotNull DeserializedDescriptorResolver deserializedDescriptorResolver) {
        Intrinsics.q(kotlinClassFinder, "kotlinClassFinder");
        Intrinsics.q(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedDescriptorResolver = deserializedDescriptorResolver;
    }

    @Override
    @Nullable
    public ResolvedClass resolveClass(@NotNull ClassId classId) {
        Intrinsics.q(classId, "classId");
        // No class file for the id means resolveClass returns null without touching the descriptor
        // resolver.
        KotlinClassFile kotlinClassFile = KotlinClassLookup.findKotlinClass(this.kotlinClassFinder, classId);
        if (kotlinClassFile != null) {
            // The result of this comparison is not used.
            Intrinsics.areEqual(kotlinClassFile.getClassId(), classId);
            // The descriptor resolver's result is returned as is.
            return this.deserializedDescriptorResolver.i(kotlinClassFile);
        }
        return null;
    }
}
