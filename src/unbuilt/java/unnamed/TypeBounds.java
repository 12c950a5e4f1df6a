/*
 * Runtime-retained type-use qualifier, the default for lower bounds and allowed only on explicit
 * lower and upper bounds, declared a subtype of four supertype qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultFor(TypeUseLocation.LOWER_BOUND)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf({FirstSupertypeQualifier.class, SecondSupertypeQualifier.class, ThirdSupertypeQualifier.class, FourthSupertypeQualifier.class})
public @interface TypeBounds {
}
