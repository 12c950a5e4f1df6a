/*
 * Factory for Kotlin-style reflection objects backed by Java classes. The create methods wrap
 * their arguments in new implementation objects. The as methods return their argument unchanged
 * under an interface type. The with methods build a new ReflectTypeImpl that copies the
 * classifier, arguments, abbreviation and flags from the input but changes one of them.
 * getFunctionTypeName and getLambdaTypeName derive a short type name from the first generic
 * interface of a function object's class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.reflect.KTypeProjection;

public class ReflectionFactoryCompat {
    /**
     * Prefix stripped from interface names; getFunctionTypeName uses its own local string with the
     * same text.
     */
    public static final String FUNCTIONS_PACKAGE = "kotlin.jvm.functions.";

    public ReflectClass createKotlinClass(Class jClass) {
        // Each call returns a new wrapper, so two results for the same Class are different
        // objects.
        return new ReflectClassImpl(jClass);
    }

    public ReflectClass createKotlinClassWithName(Class jClass, String name) {
        return new ReflectClassImpl(jClass);
    }

    public ReflectTypeAlias asTypeAlias(TypeAliasImpl typeAlias) {
        return typeAlias;
    }

    public ReflectClass createPackageKotlinClass(Class jClass) {
        return new ReflectClassImpl(jClass);
    }

    public ReflectClass createPackageKotlinClassWithName(Class jClass, String name) {
        return new ReflectClassImpl(jClass);
    }

    public ReflectMutableProperty createMutableProperty(Class jClass, String name) {
        return new MutablePropertyImpl(jClass, name);
    }

    /**
     * Returns a copy of the given type with flag bit 2 set.
     */
    @SinceKotlin(version = "1.6")
    public ReflectType withDefinitelyNotNull(ReflectType type) {
        // Casts to ReflectTypeImpl, so any other ReflectType implementation fails here with
        // ClassCastException.
        ReflectTypeImpl typeImpl = (ReflectTypeImpl) type;
        // The OR keeps the other bits: flags 4 become 6, and flags 6 stay 6.
        return new ReflectTypeImpl(type.getClassifier(), type.getArguments(), typeImpl.getAbbreviatedType(), typeImpl.getFlags() | 2);
    }

    public ReflectFunctionReference asFunctionReference(FunctionReferenceImpl functionReference) {
        return functionReference;
    }

    public ReflectPropertyReference asPropertyReference(PropertyReferenceImpl propertyReference) {
        return propertyReference;
    }

    public ReflectMutablePropertyReference asMutablePropertyReference(MutablePropertyReferenceImpl mutablePropertyReference) {
        return mutablePropertyReference;
    }

    /**
     * Returns a copy of the given type with flag bit 4 set.
     */
    @SinceKotlin(version = "1.6")
    public ReflectType withSuspendFlag(ReflectType type) {
        ReflectTypeImpl typeImpl = (ReflectTypeImpl) type;
        // Flags 2 become 6 and flags 4 stay 4; the classifier, arguments and abbreviation are
        // passed through as they are.
        return new ReflectTypeImpl(type.getClassifier(), type.getArguments(), typeImpl.getAbbreviatedType(), typeImpl.getFlags() | 4);
    }

    /**
     * Returns a copy of the given type that carries the given abbreviated type.
     */
    @SinceKotlin(version = "1.6")
    public ReflectType withAbbreviationType(ReflectType type, ReflectType abbreviatedType) {
        // Only the abbreviation changes; the flags are read through the same ReflectTypeImpl cast,
        // so the input must be that class too.
        return new ReflectTypeImpl(type.getClassifier(), type.getArguments(), abbreviatedType, ((ReflectTypeImpl)type).getFlags());
    }

    public ReflectParameterizedType asParameterized(ParameterizedTypeImpl p) {
        return p;
    }

    public ReflectTypeVariable asKTypeParameter(TypeVariableImpl typeVariable) {
        return typeVariable;
    }

    public ReflectWildcardType asTypeProjection(WildcardTypeImpl wildcardType) {
        return wildcardType;
    }

    /**
     * Returns the name of the first generic interface of the function's class,
     * without the "kotlin.jvm.functions." prefix.
     */
    @SinceKotlin(version = "1.3")
    public String getFunctionTypeName(FunctionObject f) {
        // Takes the first entry of getGenericInterfaces(); for a class implementing no interface,
        // types[0] throws ArrayIndexOutOfBoundsException.
        Type[] types = f.getClass().getGenericInterfaces();
        String classType = types[0].toString();
        String functionPackage = "kotlin.jvm.functions.";
        // A parameterized interface prints as "kotlin.jvm.functions.Function1<java.lang.String,
        // kotlin.Unit>" and is cut to "Function1<java.lang.String, kotlin.Unit>". A raw interface
        // prints with a leading "interface " and keeps its full text.
        if(classType.startsWith(functionPackage)){
            return classType.substring(functionPackage.length());
        }
        return classType;
    }

    @SinceKotlin(version = "1.1")
    public String getLambdaTypeName(Lambda f) {
        // The lambda goes to the same first-interface rule as any function object.
        return getFunctionTypeName(f);
    }

    /**
     * Sets the bounds of the given type parameter.
     */
    @SinceKotlin(version = "1.4")
    public void setTypeArguments(ReflectTypeParameter typeParameter, List<ReflectType> bounds) {
        ((TypeParameterImpl)typeParameter).setBounds(bounds);
    }

    @SinceKotlin(version = "1.4")
    public ReflectType createSimpleType(ReflectClassifier classifier, List<KTypeProjection> arguments, boolean isMarkedNullable) {
        // Uses the constructor that takes a nullable mark instead of a flags value.
        return new ReflectTypeImpl(classifier, arguments, isMarkedNullable);
    }

    @SinceKotlin(version = "1.4")
    public ReflectTypeParameter createTypeParameter(Object container, String name, Variance variance, boolean isReified) {
        // Creates a new type parameter; its bounds can be set afterwards through setTypeArguments.
        return new TypeParameterImpl(container, name, variance, isReified);
    }
}
