/*
 * Runtime-retained, documented annotation that is a nickname for Nonnull(when = MAYBE), marking
 * values that may be null.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
@Nonnull(when = When.MAYBE)
public @interface MaybeNullable {
}
