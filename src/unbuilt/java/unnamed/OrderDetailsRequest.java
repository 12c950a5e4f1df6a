/*
 * Fetches one page of order history from FrdiService and merges it with the orders and concessions
 * already stored on the device before handing it on. load enqueues the call, and its
 * AnalyticsCallback first lets the base class record the result. The callback then either passes
 * null to the listener or merges the remote history and concession items with the stored ones. The
 * merging goes through OrderHelper and PurchasesHelper, and the merged lists are written back into
 * the same model. The static accessors give the callback access to these helpers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

import com.brabelio.model.core.Order;
import com.brabelio.ui.components.localized.Concession;

import okhttp3.Call;

/**
 * An Order Details implementation of the RemoteFetcher.
 * The loaded orders and concessions are merged with the locally stored ones.
 */
@StabilityInferred(parameters = 0)
public final class OrderDetailsRequest implements RemoteFetcher<OrderHistoryModel> {

    public static final int $stable = 8;

    @NonNull
    public final FrdiService frdiService;

    @NonNull
    public final OrderHelper orderHelper;

    @NonNull
    public final PurchasesHelper purchasesHelper;

    @NonNull
    public final AnalyticsTracker analyticsTracker;

    /**
     * Sent with every request that load makes.
     */
    @NonNull
    public final String accessToken;

    /**
     * pageNumber, pageSize, amount, fromDate and toDate are forwarded unchanged to
     * getOrderHistory, and both dates may be null.
     */
    public final int pageNumber;

    public final int pageSize;

    public final float amount;

    @Nullable
    public final String fromDate;

    @Nullable
    public final String toDate;

    public OrderDetailsRequest(int pageNumber, int pageSize, float amount, @Nullable String fromDate, @Nullable String toDate, @NonNull FrdiService frdiService, @NonNull OrderHelper orderHelper, @NonNull PurchasesHelper purchasesHelper, @NonNull AnalyticsTracker analyticsTracker, @NonNull String accessToken) {
        Intrinsics.checkNotNullParameter(frdiService, "frdiService");
        Intrinsics.checkNotNullParameter(orderHelper, "orderHelper");
        Intrinsics.checkNotNullParameter(purchasesHelper, "purchasesHelper");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.frdiService = frdiService;
        this.orderHelper = orderHelper;
        this.purchasesHelper = purchasesHelper;
        this.analyticsTracker = analyticsTracker;
        this.accessToken = accessToken;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.amount = amount;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Read by the anonymous callback inside load.
     */
    public static final OrderHelper getOrderHelper(OrderDetailsRequest request) {
        return request.orderHelper;
    }

    public static final PurchasesHelper getPurchasesHelper(OrderDetailsRequest request) {
        return request.purchasesHelper;
    }

    @Override
    public void load(@NonNull final ResultListener<OrderHistoryModel> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This only builds the call; nothing is sent until enqueue2 below.
        EndpointCall endpointCall = FrdiService.getOrderHistory$default(this.frdiService, this.accessToken, this.pageNumber, this.pageSize, this.amount, this.fromDate, this.toDate, null, 64, null);
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        // Captured before enqueueing so AnalyticsCallback can tie the result to this request.
        final RequestMetadata requestMetadata = endpointCall.getRequestMetadata();
        endpointCall.enqueue2(new AnalyticsCallback<OrderHistoryModel>(analyticsTracker2, requestMetadata) {
            @Override
            public void onResult(@Nullable Call call, @Nullable ApiResult result) {
                List concessionItems;
                List history;
                OrderHistoryModel orderHistoryModel;
                // Runs first on every result, so analytics sees failures and empty responses too.
                super.onResult(call, result);
                // A failure or a missing result gives the listener null, and no merge happens.
                if ((result instanceof ApiResult.Failure) || result == null) {
                    listener.onResult(null);
                } else if ((result instanceof ApiResult.Success) && ((ApiResult.Success) result).getData() == null) {
                    listener.onResult(null);
                } else if (result instanceof ApiResult.Success) {
                    Object data = ((ApiResult.Success) result).getData();
                    // Data of any other type leaves the model null. The merges below still run
                    // against an empty remote list, but nothing is written back and the listener
                    // receives null.
                    if (data instanceof OrderHistoryModel) {
                        orderHistoryModel = (OrderHistoryModel) data;
                    } else {
                        orderHistoryModel = null;
                    }
                    StoredOrders storedOrders = OrderDetailsRequest.getPurchasesHelper(OrderDetailsRequest.this).getStoredOrders();
                    OrderHelper orderHelper = OrderDetailsRequest.getOrderHelper(OrderDetailsRequest.this);
                    if (orderHistoryModel != null) {
                        history = orderHistoryModel.getHistory();
                    } else {
                        history = null;
                    }
                    // Missing history becomes an empty list, so mergeOrders always gets a non-null
                    // second argument.
                    if (history == null) {
                        history = CollectionsKt.emptyList();
                    }
                    // Stored orders are merged with the remote page first. mergeAndTrimOrders then
                    // combines that result with the stored orders again, and its output replaces
                    // the model's order history.
                    List<Order> mergedOrders = orderHelper.mergeOrders(storedOrders, history);
                    if (orderHistoryModel != null) {
                        orderHistoryModel.setOrderHistory(OrderDetailsRequest.getOrderHelper(OrderDetailsRequest.this).mergeAndTrimOrders(mergedOrders, storedOrders));
                    }
                    List<Concession> storedConcessions = OrderDetailsRequest.getPurchasesHelper(OrderDetailsRequest.this).getStoredConcessions();
                    OrderHelper orderHelper2 = OrderDetailsRequest.getOrderHelper(OrderDetailsRequest.this);
                    if (orderHistoryModel != null) {
                        concessionItems = orderHistoryModel.getConcessionItems();
                    } else {
                        concessionItems = null;
                    }
                    // Concessions follow the same two steps: merge the stored ones with the remote
                    // items, then combineConcessions with the stored list, and the result replaces
                    // the model's concessions.
                    if (concessionItems == null) {
                        concessionItems = CollectionsKt.emptyList();
                    }
                    List<Concession> mergedConcessions = orderHelper2.mergeConcessions(storedConcessions, concessionItems);
                    if (orderHistoryModel != null) {
                        orderHistoryModel.setConcessions(OrderDetailsRequest.getOrderHelper(OrderDetailsRequest.this).combineConcessions(mergedConcessions, storedConcessions));
                    }
                    // On the success path the listener is called once, with the model now carrying
                    // the merged orders and concessions.
                    listener.onResult(orderHistoryModel);
                }
            }
        });
    }
}
