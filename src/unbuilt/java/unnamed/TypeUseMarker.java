/*
 * Runtime-retained annotation with no elements, for type uses only; Delegated names DelegateMarker
 * and Applies names ClassMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Delegated({DelegateMarker.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE})
@Applies({ClassMarker.class})
public @interface TypeUseMarker {
}
