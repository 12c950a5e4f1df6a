/*
 * Type-use and type-parameter annotation kept at runtime. Its meta-annotations give it no
 * supertype qualifiers, make it the default for lower bounds and for Void, and tie it to the null
 * literal.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierFor(
    value = DefaultLocation.LOWER_BOUND,
    types = Void.class)
@QualifierHierarchyMarker
@Retention(RetentionPolicy.RUNTIME)
@LiteralQualifier(LiteralCategory.NULL)
@TypeQualifierMarker
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SupertypeQualifiers({})
@Documented
public @interface ScopedTypeAnnotation {}
