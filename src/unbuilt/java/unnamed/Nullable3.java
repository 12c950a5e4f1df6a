/*
 * A runtime-retained annotation for fields, methods and parameters. The Nonnull meta-annotation
 * with When.UNKNOWN marks their nullness as unknown.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@QualifierNickname
@GwtCompatible
public @interface Nullable3 {}
