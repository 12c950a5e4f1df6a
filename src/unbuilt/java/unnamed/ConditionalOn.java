/*
 * Marker annotation for fields, methods, parameters, constructors and other annotations, kept in
 * class files but not visible through runtime reflection. It carries a value string, a conditional
 * flag and allOf and anyOf name lists. The two nested holders are runtime-retained and each wraps
 * one ConditionalOn.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {
  AnnotationTarget.ANNOTATION_CLASS,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.CONSTRUCTOR,
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER
})
@Retention(RetentionPolicy.CLASS)
@Documented
@Target({
  ElementType.FIELD,
  ElementType.METHOD,
  ElementType.PARAMETER,
  ElementType.CONSTRUCTOR,
  ElementType.ANNOTATION_TYPE
})
@MustBeDocumented
@KotlinRetention(AnnotationRetention.BINARY)
public @interface ConditionalOn {
  // Empty by default, as are allOf and anyOf below, so an annotation that sets nothing carries no
  // names.
  String value() default "";

  // False unless set explicitly.
  boolean conditional() default false;

  String[] allOf() default {};

  String[] anyOf() default {};

  @KotlinTarget(allowedTargets = {
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER
  })
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
  @Retention(RetentionPolicy.RUNTIME)
  @interface AnyOfHolder {
    // Defaults to a ConditionalOn with every member left at its default.
    ConditionalOn value() default @ConditionalOn;
  }

  @KotlinTarget(allowedTargets = {
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER
  })
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
  @Retention(RetentionPolicy.RUNTIME)
  @interface AllOfHolder {
    // Same default as AnyOfHolder's value.
    ConditionalOn value() default @ConditionalOn;
  }
}
