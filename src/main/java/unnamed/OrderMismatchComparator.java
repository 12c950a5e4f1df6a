package unnamed;

import androidx.annotation.NonNull;
import com.brabelio.model.core.Order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Treats a legacy order and a secure storage order as equal when their match keys are equal.
 */
public final class OrderMismatchComparator extends Lambda<Boolean> implements Function2<Order, Order, Boolean> {
    /**
     * The comparator is stateless, so one shared instance serves every comparison.
     */
    public static final OrderMismatchComparator INSTANCE = new OrderMismatchComparator();

    public OrderMismatchComparator() {
        // Declares an arity of two for the function base.
        super(2);
    }

    @Override
    @NonNull
    public final Boolean invoke(@NonNull Order legacyOrder, @NonNull Order aslOrder) {
        Intrinsics.checkNotNullParameter(legacyOrder, "legacyOrder");
        Intrinsics.checkNotNullParameter(aslOrder, "aslOrder");
        // areEqual treats two null match keys as equal, and one null key as unequal.
        return Intrinsics.areEqual(legacyOrder.getMatchKey(), aslOrder.getMatchKey());
    }
}
