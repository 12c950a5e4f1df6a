/*
 * Keeps orders and concessions in the legacy FanDBAdapter and, while the secure storage flag is
 * on, copies every save and delete into SecureStorageOrdersAdapter as well. Each mutating method
 * writes the legacy store first and only then checks the flag. An exception from the legacy
 * adapter therefore also stops the secure write. Reads come only from the legacy store.
 * checkOrderMismatch reads both stores, compares them by match key through
 * OrderMismatchComparator, logs the outcome and reports it to analytics.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Order;
import com.brabelio.ui.components.localized.Concession;

import java.util.Collection;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ConcessionOrderStore implements PurchaseStore {
    public static final int $stable = 8;
    @NonNull
    public final Context appContext;
    @NonNull
    public final FanDBAdapter fanDBAdapter;
    @NonNull
    public final SecureStorageOrdersAdapter secureStorageOrdersAdapter;
    @NonNull
    public final FeatureFlags featureFlags;

    @Inject
    public ConcessionOrderStore(@AppContext @NonNull Context appContext, @NonNull FanDBAdapter fanDBAdapter, @NonNull SecureStorageOrdersAdapter secureStorageOrdersAdapter, @NonNull FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(fanDBAdapter, "fanDBAdapter");
        Intrinsics.checkNotNullParameter(secureStorageOrdersAdapter, "secureStorageOrdersAdapter");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.appContext = appContext;
        this.fanDBAdapter = fanDBAdapter;
        this.secureStorageOrdersAdapter = secureStorageOrdersAdapter;
        this.featureFlags = featureFlags;
    }

    /**
     * Deletes from both stores by the same ids; with the flag off, the secure storage copies are
     * left untouched.
     */
    @Override
    public void removeConcessionTransactions(@NonNull Collection<String> concessionsTransactionIds) {
        Intrinsics.checkNotNullParameter(concessionsTransactionIds, "concessionsTransactionIds");
        this.fanDBAdapter.deleteConcessionsByIds(concessionsTransactionIds);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.deleteConcessionsByIds(concessionsTransactionIds);
        }
    }

    @Override
    public void removeConfirmationNumbers(@NonNull Collection<String> confirmationNumbers) {
        Intrinsics.checkNotNullParameter(confirmationNumbers, "confirmationNumbers");
        this.fanDBAdapter.deleteOrdersByConfirmation(confirmationNumbers);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.deleteOrdersByConfirmation(confirmationNumbers);
        }
    }

    /**
     * The nullable list goes unchanged to both adapters, so each adapter decides how a null list
     * is handled.
     */
    @Override
    public void saveConcessions(@Nullable List<Concession> list) {
        this.fanDBAdapter.saveConcessions(list);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.saveConcessions(list);
        }
    }

    @Override
    public void saveConcession(@Nullable Concession concession) {
        this.fanDBAdapter.saveConcession(concession);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.saveConcession(concession);
        }
    }

    /**
     * Reads only the legacy store, whatever the flag says.
     */
    @Override
    @NonNull
    public List<Concession> getConcessions() {
        return this.fanDBAdapter.getAllConcessions();
    }

    @Override
    public void saveOrder(@Nullable Order order) {
        this.fanDBAdapter.saveOrder(order);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.saveOrder(order);
        }
    }

    @Override
    public void saveOrders(@Nullable List<Order> list) {
        this.fanDBAdapter.saveOrders(list);
        if (this.featureFlags.isSecureStorageOrdersEnabled()) {
            this.secureStorageOrdersAdapter.saveOrders(list);
        }
    }

    /**
     * Like getConcessions, this ignores the secure storage adapter entirely.
     */
    @Override
    @NonNull
    public List<Order> getOrders() {
        return this.fanDBAdapter.getAllOrders();
    }

    /**
     * Lets callers omit errorCode: when the lowest bit of mask is set, the passed errorCode is
     * replaced by an empty string before delegating. For example, mask 1 drops the argument and
     * mask 0 passes it through. marker is not read.
     */
    public static void checkOrderMismatch$default(ConcessionOrderStore concessionOrderStore, String errorCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            errorCode = "";
        }
        concessionOrderStore.checkOrderMismatch(errorCode);
    }

    /**
     * Compares the orders of the legacy database with those of the secure storage,
     * logs the outcome and reports it to analytics.
     */
    public final void checkOrderMismatch(@NonNull String errorCode) {
        // A null errorCode throws here, before the try block, so it is the one failure that
        // reaches the caller.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Runs regardless of the feature flag, so it always compares against the secure adapter's
        // current contents.
        try {
            List<Order> allOrders = this.fanDBAdapter.getAllOrders();
            List<Order> aslOrders = this.secureStorageOrdersAdapter.getAllOrders();
            // Matching uses match keys rather than whole-object equality, so orders that differ in
            // other fields still count as equal.
            boolean ordersMatch = CollectionUtils.elementsMatch(allOrders, aslOrders, OrderMismatchComparator.INSTANCE);
            if (!ordersMatch) {
                Logger2.Companion.getInstance().error("SilentAslAdapterLoggerASLLog", "ASL Order Mismatch: " + errorCode + " {Leg:" + CollectionUtils.summarize(allOrders) + "/ASL:" + CollectionUtils.summarize(aslOrders) + "}");
            } else {
                Logger2.Companion.getInstance().verbose("SilentAslAdapterLoggerASLLog", "ASL MATCHES: " + errorCode + " {Leg:" + CollectionUtils.summarize(allOrders) + "/ASL:" + CollectionUtils.summarize(aslOrders) + "}");
            }
            // Reported on both outcomes, with the same summaries that the log line used.
            AnalyticsTracker.Companion.trackOrderComparison(this.appContext, ordersMatch, CollectionUtils.summarize(allOrders), CollectionUtils.summarize(aslOrders), errorCode);
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("SilentAslAdapterLoggerASLLog", "Exception Checking for Errors: " + e);
            AnalyticsTracker.Companion.trackException(e);
        }
    }
}
