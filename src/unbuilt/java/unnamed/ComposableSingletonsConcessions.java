/*
 * Holds six shared composable lambdas that are each built once, when the class initializes, and
 * then handed out through getters, so every caller gets the same function object. The static
 * initializer creates the INSTANCE singleton first. It then wraps each ConcessionsLambdaN
 * singleton with composableLambdaInstance under its own fixed key. The getters are instance
 * methods that read the static fields, so callers reach them through INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsConcessions {
    @NonNull
    public static final ComposableSingletonsConcessions INSTANCE;

    /**
     * The fields are public and static, so they can be read directly as well as through the
     * getters below.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda1;
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda2;
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda3;
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda4;
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda5;
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda6;

    static {
        ComposableSingletonsConcessions composableSingletonsConcessions = new ComposableSingletonsConcessions();
        INSTANCE = composableSingletonsConcessions;
        // Each wrap passes its own fixed key and false for tracking. The double cast goes through
        // the raw Function2 type so the wrapper fits the generic field type.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1550398849, false, ConcessionsLambda1.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1249652872, false, ConcessionsLambda2.INSTANCE);
        lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-363655774, false, ConcessionsLambda3.INSTANCE);
        lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-75208165, false, ConcessionsLambda4.INSTANCE);
        lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1901820136, false, ConcessionsLambda5.INSTANCE);
        lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-324449923, false, ConcessionsLambda6.INSTANCE);
    }

    /**
     * Each getter returns the current static field, so it sees any value stored after
     * initialization.
     */
    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }
}
