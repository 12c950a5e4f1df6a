/*
 * A repeatable type annotation that names a table through a required tableName. Because its
 * retention is CLASS, it is kept in class files but cannot be read by reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@d5n(allowedTargets = fi0.CLASS)
@Retention(RetentionPolicy.CLASS)
@zcj(ei0.BINARY)
@Target({ElementType.TYPE})
@Repeatable(DynamoDbTable.DynamoDbTables.class)
public @interface DynamoDbTable {
    String tableName();

    // Java uses this container when a type carries more than one DynamoDbTable, and it holds them
    // in value.
    @d5n(allowedTargets = fi0.CLASS)
    @Retention(RetentionPolicy.CLASS)
    @zcj(ei0.BINARY)
    @Target({ElementType.TYPE})
    @interface DynamoDbTables {
        DynamoDbTable[] value();
    }
}
