/*
 * A marker annotation descriptor with one shared instance: getSerializer asks the companion's
 * fqNameOf for its name and toString gives a fixed tag, while the type, supertype and annotations
 * getters each call rejectCall, which throws.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationDescriptor {
    @Override
    public @Nullable FqName getSerializer() {
        return AnnotationDescriptor.Companion.fqNameOf(this);
    }
    
    // Only the presence of this descriptor matters, so every accessor fails
    public final Void rejectCall() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public @NonNull KotlinType getType() {
        rejectCall();
        // Never reached, because rejectCall always throws; the return only satisfies the declared
        // type.
        return null;
    }

    @Override
    public @NonNull SupertypeList getSupertype() {
        rejectCall();
        return null;
    }

    @Override
    public @NonNull Map<Name, ConstantValue<?>> getAnnotations() {
        rejectCall();
        return null;
    }

    @Override
    public @NonNull String toString() {
        return "[EnhancedType]";
    }
    
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();
}
