/*
 * Callback for a string response. The text is parsed into an order history, and the first order is
 * stored on the activity and loaded. A parse error, an empty history or a failed call all lead to
 * the retry options.
 */
package unnamed;

import com.brabelio.activities.BuildingVprActivity;
import com.brabelio.model.core.Order;

/**
 * The answer to the older VPR building screen's order lookup (an order history of one order):
 * the order found goes on to be claimed; an error or no order offers to rescan.
 */
public final class OrderLoadCallback implements ApiCallback<String> {
    private final BuildingVprActivity activity;

    public OrderLoadCallback(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        OrderHistoryModel history = PurchaseRepository.parseHistory(result);
        if (history.hasError() || history.getOrderHistory().isEmpty()) {
            BuildingVprActivity.showRetryOptions(activity);
            return;
        }
        // Only the first order is used; any others are ignored.
        Order order = history.getOrderHistory().get(0);
        BuildingVprActivity.setOrder(activity, order);
        BuildingVprActivity.loadOrder(activity);
    }

    @Override
    public void onError(ApiError error) {
        BuildingVprActivity.showRetryOptions(activity);
    }
}
