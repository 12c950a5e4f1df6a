/*
 * Holds one device attribute as an immutable value and type name, both fixed by the constructor
 * and read as public fields.
 */
package unnamed;

/**
 * One user attribute of the push device: its value and the type name the push service files it
 * under ("string", "integer", ...). A null value clears the attribute on the server.
 */
public class Attribute<T> {
    public final T value;
    public final String type;

    public Attribute(T value, String type) {
        this.value = value;
        this.type = type;
    }
}
