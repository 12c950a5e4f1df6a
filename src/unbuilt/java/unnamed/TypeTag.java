/*
 * Runtime-retained annotation for type parameters and type uses; its one element, value, is a
 * String array marked Label, and Applies names TypeUseMarker2.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Applies({TypeUseMarker2.class})
public @interface TypeTag {
    @Label
    String[] value();
}
