/*
 * Annotation for type uses and type parameters, visible at run time, that carries an array of
 * strings.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ParentAnnotation(ScopedTypeAnnotation.class)
public @interface TypeLabel {
    // Required element, so every use must supply the strings.
    @ValueExpression
    String[] value();
}
