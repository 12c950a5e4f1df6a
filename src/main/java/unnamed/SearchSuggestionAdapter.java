/*
 * Autocomplete adapter whose Filter fetches names for the typed term. performFiltering calls find
 * on the Filter's worker thread, and publishResults swaps the shown names on the main thread. find
 * checks the cache by term; on a miss it sends the content search request and caches the raw
 * answer. It then extracts the names from the answer with a regex.
 */
package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Suggestions under the header's search field: the titles of the movies, theaters and people
 * that the backend's search finds for what has been typed (kept in the cache per term).
 */
public class SearchSuggestionAdapter extends ArrayAdapter<String> {
    /**
     * Matches one ttl, nm or prfnm element holding plain text; the backreference makes the closing
     * tag match the opening one. Group 2 is the text, so "<nm>Rex</nm>" yields "Rex", and an
     * element that contains a child tag is not matched.
     */
    private static final Pattern NAMES = Pattern.compile("<(ttl|nm|prfnm)>([^<]*)</\\1>");

    private final PosterImageHelper imageHelper;
    private final CacheManager cache;
    private final InboxManager accountManager;
    /**
     * The names shown. Only publishResults replaces them, and getCount and getItem read them
     * instead of ArrayAdapter's own list.
     */
    private final List<String> suggestions = new ArrayList<>();

    public SearchSuggestionAdapter(Activity activity, int itemLayout, PosterImageHelper imageHelper, CacheManager cache,
            InboxManager accountManager) {
        super(activity, itemLayout);
        this.imageHelper = imageHelper;
        this.cache = cache;
        this.accountManager = accountManager;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint gives an empty list without sending a request.
                List<String> found = constraint == null ? new ArrayList<String>() : find(constraint.toString());
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaced as a whole each time, so names from an older term never mix with the
                // new ones.
                suggestions.clear();
                if (results.values != null) {
                    suggestions.addAll((List<String>) results.values);
                }
                if (suggestions.isEmpty()) {
                    // An empty result invalidates the data rather than reporting a change, so the
                    // dropdown has nothing to show.
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /** The names found for the term, from the cache or else from the backend's search. */
    List<String> find(String term) {
        // The key ignores case and outer spaces, so " Dune " and "dune" share the key
        // "search:dune".
        String key = "search:" + term.trim().toLowerCase(Locale.US);
        Object answer = cache == null ? null : cache.get(key);
        if (answer == null) {
            // Sent with the trimmed term as q. Any answer that is not a String gives no
            // suggestions and is not cached.
            answer = new ApiRequest(ApiEndpoints.getOperationUrl("contentsearch", "q", term.trim()), null).send();
            if (!(answer instanceof String)) {
                return new ArrayList<>();
            }
            if (cache != null) {
                // Only the raw answer text is cached, so every lookup parses it again.
                cache.put(key, answer, CacheType.InstantSearch);
            }
        }
        List<String> names = new ArrayList<>();
        Matcher matcher = NAMES.matcher((String) answer);
        while (matcher.find()) {
            // Decodes the four entities shown, so "Tom &amp; Jerry" becomes "Tom & Jerry".
            String name = matcher.group(2).replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"");
            // A repeated name is kept only at its first position, so a movie and a theater with
            // the same name show once.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
