/*
 * Adapts callback-style APIs, which report a value to a ResultListener, into calls that take a tc4
 * continuation. Each method wraps udb.e(continuation) in an rtj and invokes the given callback
 * with the caller's arguments in order plus a resumer built around that rtj. It then reads rtj.a()
 * and returns that value; when the value is identical to udb.l(), l45.c receives the original
 * continuation first. The methods differ only in how many arguments pass through and which
 * functional type and call (invoke, l, H, p, V) they use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@q3m(parameters = 1)
public final class SuspendCallbacks {
    public static final int stableVersion = 0;
    @bsf
    public static final SuspendCallbacks instance = new SuspendCallbacks();

    /**
     * The TwoArgResumer wraps resumable rather than the raw continuation, so whatever the listener
     * reports through onResult goes into the same rtj whose a() is read afterwards.
     */
    @mxf
    public final <T, A, B> Object awaitTwoArgs(
            @bsf l99<? super A, ? super B, ? super ResultListener<T>, Unit> listener,
            A arg1,
            B arg2,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        listener.invoke(arg1, arg2, new TwoArgResumer(resumable));
        Object result = resumable.a();
        // The check compares identity with udb.l(), so only that exact object triggers l45.c; any
        // other value is returned unchanged.
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * Three-value form; callback.l receives arg1 to arg3 in order, followed by the
     * ThreeArgResumer.
     */
    @mxf
    public final <T, A, B, C> Object awaitThreeArgs(
            @bsf m99<? super A, ? super B, ? super C, ? super ResultListener<T>, Unit> callback,
            A arg1,
            B arg2,
            C arg3,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        callback.l(arg1, arg2, arg3, new ThreeArgResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * Six values go to callback.H in declaration order, with the SixArgResumer last; T ties the
     * listener's result type to the continuation's.
     */
    @mxf
    public final <T, A, B, C, D, E, F> Object awaitSixArgs(
            @bsf p99<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super ResultListener<T>, Unit> callback,
            A arg1,
            B arg2,
            C arg3,
            D arg4,
            E arg5,
            F arg6,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        callback.H(arg1, arg2, arg3, arg4, arg5, arg6, new SixArgResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * Seven-value form: arg1 through arg7 go to callback.p, then the SevenArgResumer.
     */
    @mxf
    public final <T, A, B, C, D, E, F, G> Object awaitSevenArgs(
            @bsf q99<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super ResultListener<T>, Unit> callback,
            A arg1,
            B arg2,
            C arg3,
            D arg4,
            E arg5,
            F arg6,
            G arg7,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        callback.p(arg1, arg2, arg3, arg4, arg5, arg6, arg7, new SevenArgResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * Eight-value form through callback.V, ending with the EightArgResumer.
     */
    @mxf
    public final <T, A, B, C, D, E, F, G, H> Object awaitEightArgs(
            @bsf r99<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super H, ? super ResultListener<T>, Unit> callback,
            A arg1,
            B arg2,
            C arg3,
            D arg4,
            E arg5,
            F arg6,
            G arg7,
            H arg8,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        callback.V(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, new EightArgResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * Smallest form: the function receives only the SingleResumer, so any inputs must already be
     * captured inside it.
     */
    @mxf
    public final <T> Object awaitSingle(
            @bsf Function1<? super ResultListener<T>, Unit> function,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        function.invoke(new SingleResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }

    /**
     * One pass-through value, given to function.invoke ahead of the ArgResumer.
     */
    @mxf
    public final <T, A> Object awaitWithArg(
            @bsf Function2<? super A, ? super ResultListener<T>, Unit> function,
            A arg,
            @bsf tc4<? super T> continuation
    ) {
        rtj resumable = new rtj<>(udb.e(continuation));
        function.invoke(arg, new ArgResumer(resumable));
        Object result = resumable.a();
        if (result == udb.l()) {
            l45.c(continuation);
        }
        return result;
    }
}
