package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Attaches string values to a type; kept in class files only. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StringValuesMarker {
  /**
   * Defaults to an empty array when no strings are given.
   */
  String[] value() default {};
}
