/*
 * Ordered, append-only collection of name/value parameters exposed as a Kotlin Sequence. add wraps
 * each pair in a Param, and iteration yields them in insertion order. Duplicate names and null
 * values are kept exactly as given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

@StabilityInferred(parameters = 0)
public final class ParamList implements Sequence<Param> {

    @NonNull
    public final List<Param> params = new ArrayList();
    public static final int STABLE = 8;

    public final void add(@NonNull String name, @Nullable Object value) {
        this.params.add(new Param(name, value));
    }

    @Override
    @NonNull
    public Iterator<Param> iterator() {
        return params.iterator();
    }

}
