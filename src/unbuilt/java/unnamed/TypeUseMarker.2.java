/*
 * Runtime-retained, documented annotation with no members. It applies to type uses and type
 * parameters and is linked through QualifierParent to TypeUseMarkers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierParent(value=TypeUseMarkers.class)
public @interface TypeUseMarker {
}
