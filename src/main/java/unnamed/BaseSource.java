/*
 * Lets the theater search draw on a local list, handing over each match one at a time through a
 * Kotlin callback.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A local source of theaters for the search: it hands each theater whose name or address holds
 * the search text to the callback as it finds it.
 */
public interface BaseSource {
    void fetchTheaters(String searchText, Function1<? super Theater, Unit> onTheater);
}
