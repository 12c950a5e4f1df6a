/*
 * Marks a class as immutable for stability checks; the marker is kept in class files but is not
 * visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MustBeDocumented
@StableMarker
public @interface Immutable2 {
}
