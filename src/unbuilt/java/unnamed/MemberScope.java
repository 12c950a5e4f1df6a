/*
 * A runtime-retained annotation for types. Through @TypeQualifierDefault, the @aqf qualifier it
 * carries applies by default to fields, methods and parameters inside an annotated type.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@aqf
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@GwtCompatible
public @interface MemberScope {
}
