/*
 * Builds, once at class load, a wrapped composable for each body class ComposableLambda1 to
 * ComposableLambda13 and keeps each in a public static field, with getters that read those fields
 * back. Each field passes three things to ComposableLambdas.instance: an integer key, false, and
 * the body's shared INSTANCE. Each key equals the key that body's render passes to
 * traceEventStart, so the wrapper and its trace events carry the same identity. The fields are
 * initialized in declaration order, and that order holds no dependencies among them.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds one shared instance of each composable lambda so that callers reuse the same object on
 * every recomposition instead of allocating a new one.
 */
public final class CommonComposableSingletons {
    /**
     * The getters are instance methods that read static fields, so every instance returns the same
     * objects; INSTANCE gives callers one to call them on.
     */
    @NonNull
    public static final CommonComposableSingletons INSTANCE = new CommonComposableSingletons();
    /**
     * The raw cast followed by the generic cast is unchecked, so the type arguments are not
     * verified at runtime; a mismatch with the body's real parameters would surface only when the
     * lambda is invoked.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(1891157099, false, ComposableLambda1.INSTANCE);
    /**
     * The String and Boolean type arguments line up with ComposableLambda2.render, which takes a
     * message and a flag before the composer and the changed bits.
     */
    @NonNull
    public static ComposableFunction4<String, Boolean, Composer, Integer, Unit> lambda2 = (ComposableFunction4<String, Boolean, Composer, Integer, Unit>) (ComposableFunction4) ComposableLambdas.instance(-1855505009, false, ComposableLambda2.INSTANCE);
    /**
     * The Function0 argument is the callback that ComposableLambda3 hands on to ErrorState as its
     * second parameter.
     */
    @NonNull
    public static ComposableFunction3<Function0<Unit>, Composer, Integer, Unit> lambda3 = (ComposableFunction3<Function0<Unit>, Composer, Integer, Unit>) (ComposableFunction3) ComposableLambdas.instance(830929909, false, ComposableLambda3.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(-94737304, false, ComposableLambda4.INSTANCE);
    @NonNull
    public static ComposableFunction3<ButtonContentScope, Composer, Integer, Unit> lambda5 = (ComposableFunction3<ButtonContentScope, Composer, Integer, Unit>) (ComposableFunction3) ComposableLambdas.instance(-652065166, false, ComposableLambda5.INSTANCE);
    /**
     * lambda6 and lambda7 share this type and both render nothing; only their keys, -137309689 and
     * 1466162596, keep them as separate groups.
     */
    @NonNull
    public static ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit> lambda6 = (ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit>) (ComposableFunction4) ComposableLambdas.instance(-137309689, false, ComposableLambda6.INSTANCE);
    @NonNull
    public static ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit> lambda7 = (ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit>) (ComposableFunction4) ComposableLambdas.instance(1466162596, false, ComposableLambda7.INSTANCE);
    /**
     * The ListItemScope receiver matches ComposableLambda8, which adds a spacer inside a list
     * item.
     */
    @NonNull
    public static ComposableFunction3<ListItemScope, Composer, Integer, Unit> lambda8 = (ComposableFunction3<ListItemScope, Composer, Integer, Unit>) (ComposableFunction3) ComposableLambdas.instance(552909429, false, ComposableLambda8.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(1990890027, false, ComposableLambda9.INSTANCE);
    /**
     * lambda10, lambda11 and lambda12 all call MessageState; they differ in text ("", "Photos",
     * "This is an empty section.") and in their changed and default masks.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(140067541, false, ComposableLambda10.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(-209775313, false, ComposableLambda11.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(1905971676, false, ComposableLambda12.INSTANCE);
    /**
     * This field has the same output as lambda1 but uses its own key, -613228649, so the two are
     * tracked as separate groups.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.instance(-613228649, false, ComposableLambda13.INSTANCE);

    /**
     * The getters return the current static fields; since the fields are not final, a reassignment
     * elsewhere is what they return.
     */
    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        // This returns the field's current value, which is null if it is read before class
        // initialization has finished assigning it.
        return lambda1;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    @NonNull
    public final ComposableFunction4<String, Boolean, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NonNull
    public final ComposableFunction3<Function0<Unit>, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    @NonNull
    public final ComposableFunction3<ButtonContentScope, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    @NonNull
    public final ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    @NonNull
    public final ComposableFunction4<Integer, ListEntry, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    @NonNull
    public final ComposableFunction3<ListItemScope, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
