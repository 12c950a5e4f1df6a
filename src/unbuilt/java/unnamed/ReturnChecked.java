/*
 * A marker interface with no members, annotated with hkg and CheckReturnValue.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

@hkg
@CheckReturnValue
public interface ReturnChecked {
}
