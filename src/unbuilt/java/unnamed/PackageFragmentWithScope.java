/*
 * Abstract package fragment that keeps a StorageManager for subclasses. It answers classifier-name
 * lookups from its container descriptor's class names, and subclasses supply the member scope.
 */
package unnamed;

public abstract class PackageFragmentWithScope extends PackageFragment {
    @NonNull
    public final StorageManager storageManager;

    public PackageFragmentWithScope(@NonNull FqName fqName, @NonNull StorageManager storageManager, @NonNull ModuleDescriptor module) {
        super(module, fqName);
        Intrinsics.checkParameterIsNotNull(fqName, "fqName");
        Intrinsics.checkParameterIsNotNull(storageManager, "storageManager");
        Intrinsics.checkParameterIsNotNull(module, "module");
        this.storageManager = storageManager;
    }

    public boolean containsClassifierName(@NonNull Name name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        DeclarationDescriptor containerDescriptor = getContainerDescriptor();
        // Only a DeserializedPackageFragment container can answer true. Any other container type
        // yields false whatever the name.
        return (containerDescriptor instanceof DeserializedPackageFragment) && ((DeserializedPackageFragment) containerDescriptor).getClassNames().contains(name);
    }

    @NonNull
    public abstract ClassDeserializer getMemberScope();
}
