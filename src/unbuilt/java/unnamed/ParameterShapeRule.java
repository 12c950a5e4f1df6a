/*
 * A singleton rule that passes a function descriptor only when none of its value parameters has a
 * default value or a non-null invoke() result. describe delegates to the RuleChecker default
 * implementation, and getDescription returns the shared static text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ParameterShapeRule implements RuleChecker {

    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final ParameterShapeRule INSTANCE = new ParameterShapeRule();
    @NonNull
    public static String description = "should not have varargs or parameters with default values";

    @Override
    @Nullable
    public String describe(@NonNull FunctionDescriptor functionDescriptor) {
        // Rejects a null descriptor before delegating the wording to the default implementation.
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        return RuleChecker.DefaultImpls.describe(this, functionDescriptor);
    }

    @Override
    public boolean check(@NonNull FunctionDescriptor functionDescriptor) {
        boolean passes;
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        List<ValueParameter> valueParameters = functionDescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "functionDescriptor.valueParameters");
        Iterable<ValueParameter> iterable = valueParameters;
        // Every value parameter must have no default value and must not be a vararg.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            Iterator<ValueParameter> it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    passes = true;
                    break;
                }
                ValueParameter valueParameter = it.next();
                Intrinsics.checkNotNullExpressionValue(valueParameter, "it");
                // A parameter fails when ParameterUtils reports a default value or when invoke()
                // returns anything non-null.
                if (!ParameterUtils.hasDefaultValue(valueParameter) && valueParameter.invoke() == null) {
                    passes = true;
                } else {
                    passes = false;
                }
                // The first failing parameter ends the loop with false. For (a, b = 1), a passes,
                // b fails and the result is false.
                if (!passes) {
                    passes = false;
                    break;
                }
            }
        } else {
            // Reached for an empty collection, so a function with no parameters always passes.
            passes = true;
        }
        return passes;
    }

    @Override
    @NonNull
    public String getDescription() {
        return description;
    }
}
