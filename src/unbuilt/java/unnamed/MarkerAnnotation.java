/*
 * Annotation for classes only, recorded in class files but not readable by reflection at run time,
 * listed in generated docs and itself carrying @Marker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(
   allowedTargets = {AnnotationTarget.CLASS}
)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MustBeDocumented
@KotlinRetention(AnnotationRetention.BINARY)
@SinceKotlin(
   version = "1.9"
)
@Marker
public @interface MarkerAnnotation {
}
