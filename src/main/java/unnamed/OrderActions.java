/*
 * Three string constants naming order action types; the annotation is kept only in source and is
 * dropped from compiled classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderActions {
    public static final String AUTHORIZE_TYPE = "authorize";
    public static final String ORDER_TYPE = "order";
    public static final String SALE_TYPE = "sale";
}
