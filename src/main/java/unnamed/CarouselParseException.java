/*
 * Checked exception that carries a message describing a carousel parsing failure.
 */
package unnamed;

public class CarouselParseException extends Exception {
    public CarouselParseException(String message) {
        super(message);
    }
}
