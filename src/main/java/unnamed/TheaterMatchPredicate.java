/*
 * One-argument Kotlin function reporting whether a theater has the same id2 as the theater
 * captured at construction; buildPerformanceLists uses it to test membership in the favorites
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import com.brabelio.model.core.Theater;

import kotlin.jvm.functions.Function1;

public final class TheaterMatchPredicate extends Lambda<Boolean> implements Function1<Theater, Boolean> {
    final Theater $theater;

    public TheaterMatchPredicate(Theater theater) {
        super(1);
        $theater = theater;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Theater it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Intrinsics.areEqual counts two null id2 values as equal.
        return Intrinsics.areEqual(it.getId2(), $theater.getId2());
    }
}
