package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * androidx.compose.runtime.internal.StabilityInferred under the name a file uses: the Compose
 * compiler's note of a class's inferred stability. Java can't import a type under another name.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InferredStability {
    int parameters();
}
