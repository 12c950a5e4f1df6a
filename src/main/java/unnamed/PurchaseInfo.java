/*
 * An immutable holder for the order and two page ids; PurchaseLoadRunnable reads the ids and sends
 * null ones as empty query values.
 */
package unnamed;

import com.brabelio.model.core.Order;

/**
 * The purchase the older purchase screen opens (kept by the navigator): the order being bought
 * (its showtime, theater and movie) and the ids of the purchase's source and target pages.
 */
public class PurchaseInfo {
    private final Order order;
    private final String sourceId;
    private final String targetId;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public PurchaseInfo(Order order, String sourceId, String targetId) {
        this.order = order;
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    public Order getOrder() {
        return order;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTargetId() {
        return targetId;
    }
}
