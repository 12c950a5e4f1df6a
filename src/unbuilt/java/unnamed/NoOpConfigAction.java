/*
 * Configuration lambda that leaves the configuration untouched. invoke forwards the receiver to
 * apply, which only runs a not-null check, and then returns Unit. INSTANCE is the shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpConfigAction extends KotlinLambda implements Function1<CollectorProvider.Key.Configuration, Unit> {

    @NonNull
    public static final NoOpConfigAction INSTANCE = new NoOpConfigAction();

    public NoOpConfigAction() {
        // Passes 1 to KotlinLambda, matching the single parameter of Function1.
        super(1);
    }

    public final void apply(@NonNull CollectorProvider.Key.Configuration receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
    }

    @Override
    public Unit invoke(CollectorProvider.Key.Configuration receiver) {
        apply(receiver);
        return Unit.INSTANCE;
    }
}
