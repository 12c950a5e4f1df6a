/*
 * Runtime-retained marker annotation with no elements, for type uses and type parameters; it is
 * itself annotated Experimental and Stable, with an empty Applies.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Experimental
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Applies({})
@Stable
public @interface ScopedMarker {
}
