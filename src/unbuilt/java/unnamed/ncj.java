/*
 * Marker annotation for types only, recorded in class files but not kept for runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@d5n(allowedTargets = {fi0.CLASS})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@zcj(ei0.BINARY)
@mdl(version = "1.3")
public @interface ncj {
}
