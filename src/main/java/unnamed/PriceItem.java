/*
 * Immutable price line that can be serialized along with an order.
 */
package unnamed;

import java.io.Serializable;

/** One line of an order's prices: the ticket type, how many and the price of one. */
public final class PriceItem implements Serializable {
    private final String name;
    private final int quantity;
    /**
     * Boxed, but the constructor takes a primitive double, so a PriceItem built here never has a
     * null price.
     */
    private final Double price;

    public PriceItem(String name, int quantity, double price) {
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }
}
