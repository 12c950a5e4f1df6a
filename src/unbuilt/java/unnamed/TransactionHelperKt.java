/*
 * Helpers that bracket work inside a Transaction and test whether a field descriptor is a list or
 * a map. runTransaction begins the transaction, runs the caller's block on it, then finishes it
 * under the same name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionHelperKt {
    /**
     * The first three methods are plain aliases for isSupportedType, beginTransaction and
     * runTransaction.
     */
    public static final boolean isSupported(SdkFieldDescriptor sdkFieldDescriptor) {
        return isSupportedType(sdkFieldDescriptor);
    }

    public static final void startTransaction(Transaction transaction, String str, TransactionOptions transactionOptions) {
        beginTransaction(transaction, str, transactionOptions);
    }

    public static final void runTransactionWithBlock(Transaction transaction, String str, TransactionOptions transactionOptions, Function1 function1) {
        runTransaction(transaction, str, transactionOptions, function1);
    }

    // Only list and map fields qualify.
    public static final boolean isSupportedType(SdkFieldDescriptor sdkFieldDescriptor) {
        return Intrinsics.areEqual(sdkFieldDescriptor.getType(), TypeKinds.ListKind.INSTANCE) || Intrinsics.areEqual(sdkFieldDescriptor.getType(), TypeKinds.MapKind.INSTANCE);
    }

    /**
     * Options, when given, become a header set before start; null options start the transaction
     * with no header.
     */
    public static final void beginTransaction(Transaction transaction, String str, TransactionOptions transactionOptions) {
        if (transactionOptions != null) {
            transaction.setHeader(transactionOptions.getKey(), transactionOptions.getValue());
        }
        Transaction.DefaultImpls.start(transaction, str, null, 2, null);
    }

    /**
     * Default-argument bridge: bit 2 of i substitutes null options and bit 4 the no-op block, so i
     * = 6 runs with both defaults.
     */
    public static void runTransaction$default(Transaction transaction, String str, TransactionOptions transactionOptions, Function1 function1, int i, Object obj) {
        if ((i & 2) != 0) {
            transactionOptions = null;
        }
        if ((i & 4) != 0) {
            function1 = NoOpReceiverAction.INSTANCE;
        }
        runTransaction(transaction, str, transactionOptions, function1);
    }

    public static final void runTransaction(Transaction transaction, String str, TransactionOptions transactionOptions, Function1<? super Transaction, Unit> function1) {
        // If the block throws, finish is never reached and the transaction stays started.
        beginTransaction(transaction, str, transactionOptions);
        function1.invoke(transaction);
        Transaction.DefaultImpls.finish(transaction, str, null, 2, null);
    }
}
