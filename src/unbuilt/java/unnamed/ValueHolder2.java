/*
 * Extends BaseValue with a getter for a double value.
 */
package unnamed;

public interface ValueHolder2 extends BaseValue {

    double getValue();
}
