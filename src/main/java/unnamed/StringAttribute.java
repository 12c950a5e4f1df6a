/*
 * Hands a text value and its type name straight to Attribute, adding no behavior of its own.
 */
package unnamed;

/** A text attribute of the push device. */
public class StringAttribute<T extends String> extends Attribute<T> {
    public StringAttribute(T value, String type) {
        super(value, type);
    }
}
