/*
 * Adds each theater passed to onResult to the search provider's theater results. It does no name
 * matching itself.
 */
package unnamed;

import com.brabelio.model.core.Theater;
import com.brabelio.search.BrabelioSearchContentProvider;

/** Gathers the local theaters whose names match the search into the provider's theater results. */
public class TheaterCollector implements ResultCallback<Theater> {
    private final BrabelioSearchContentProvider provider;

    public TheaterCollector(BrabelioSearchContentProvider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Theater theater) {
        BrabelioSearchContentProvider.getTheaterResults(provider).add(theater);
    }
}
