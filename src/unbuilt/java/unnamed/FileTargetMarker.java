/*
 * Documented, source-only marker that Kotlin allows only on files. The empty Java @Target means
 * Java code cannot place it on any declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@KotlinTarget(allowedTargets = AnnotationTarget.FILE)
@Documented
@MustBeDocumented
public @interface FileTargetMarker {}
