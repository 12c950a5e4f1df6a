/*
 * Runtime-kept annotation for types that, through TypeQualifierDefault, makes its NonNullQualifier
 * meta-annotation the default for the type's fields, methods and parameters.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@NonNullQualifier
@GwtCompatible
public @interface NullableType {}
