/*
 * Adapts a Callable to uus. a() runs the callable and b() describes it through its toString. d(),
 * e() and f() pass a failure, a result and the done check on to the shared gvs future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTaskFuture extends uus {
    private final Callable callable;
    final gvs future;

    public CallableTaskFuture(final gvs future, final Callable callable) {
        this.future = future;
        // A null callable throws NullPointerException here; future is stored without a check.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object a() throws Exception {
        // Any exception thrown by call() propagates out of a() unchanged.
        return this.callable.call();
    }

    @Override
    public final String b() {
        return this.callable.toString();
    }

    @Override
    public final void d(final Throwable t) {
        this.future.zzd(t);
    }

    @Override
    public final void e(final Object o) {
        this.future.zzc(o);
    }

    @Override
    public final boolean f() {
        return this.future.isDone();
    }
}
