/*
 * Wraps a listener for a list of Movie objects as a one-argument function: invoke casts its
 * argument to List and passes it to onLoaded, which forwards it unchanged and then returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.brabelio.model.core.Movie;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadCallback extends Lambda implements Function1 {
    final Function1<List<Movie>, Unit> listener;

    public LoadCallback(Function1<? super List<Movie>, Unit> listener) {
        super(1);
        this.listener = (Function1<List<Movie>, Unit>)listener;
    }

    public final void onLoaded(@NotNull List<Movie> movies) {
        // A null list fails here, before the listener runs; the check names the parameter "it".
        Intrinsics.checkNotNullParameter(movies, "it");
        listener.invoke(movies);
    }

    @Override
    public Object invoke(Object movies) {
        onLoaded((List)movies);
        return Unit.INSTANCE;
    }
}
