/*
 * Declares the runtime annotation fui for type uses and type parameters, with an int value
 * defaulting to 0, itself marked jom(rno.class).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@jom(rno.class)
public @interface fui {
  int value() default 0;
}
