/*
 * url() builds the request address from a gateway and a location, and the constructor takes that
 * address and the favorites store, so the URL is built first. setCallback starts the request at
 * once; each call sends another. The showtimes XML is parsed with ShowtimesResponse, and only
 * theaters the store holds a favorite for are passed to the FavoriteFetchCallback.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favorite theaters from the backend: the theaters near the location searched
 * (performancesbylatlonsearch, nearest first) that the user keeps as favorites.
 */
public class FavoriteTheatersRequest {
    /**
     * Caps how many theaters the search returns; favorites are found only among those.
     */
    private static final int PAGE_SIZE = 50;

    private final String url;
    private final InboxManager storage;

    FavoriteTheatersRequest(String url, InboxManager storage) {
        this.url = url;
        this.storage = storage;
    }

    public void setCallback(final FavoriteFetchCallback callback) {
        new ApiRequest(url, null).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                List<Theater> favorites = new ArrayList<>();
                for (Theater theater : new ShowtimesResponse(xml).getTheaters()) {
                    // A theater counts as a favorite when the store returns any non-null entry for
                    // its id.
                    if (storage.getFavorite(theater.getId()) != null) {
                        favorites.add(theater);
                    }
                }
                // An empty list still goes out as a success, not a failure.
                callback.onTheaters(favorites);
            }

            @Override
            public void onError(ApiError error) {
                callback.onFailure(error);
            }
        });
    }

    static String url(String gateway, FavoritesData location) {
        return android.net.Uri.parse(gateway + "/frdi").buildUpon()
                .appendQueryParameter("pid", ApiKeys.pid)
                .appendQueryParameter("op", "performancesbylatlonsearch")
                .appendQueryParameter("lat", String.valueOf(location.getLatitude()))
                .appendQueryParameter("lon", String.valueOf(location.getLongitude()))
                .appendQueryParameter("pagesize", String.valueOf(PAGE_SIZE))
                .build().toString();
    }
}
