/*
 * Parses a JSON answer into content items as a Kotlin function object. It returns Success with the
 * list, or Failure when the array is missing.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.ContentItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/** The recommended content items of a section: the answer's "recommendations" array; an answer without it is a failure. */
public final class RecommendationsParser extends Lambda<Either<ArrayList<ContentItem>, ErrorInfo>> implements Function1<JSONObject, Either<ArrayList<ContentItem>, ErrorInfo>> {
    /**
     * One shared instance serves all callers; the parser keeps no state between calls.
     */
    public static final RecommendationsParser INSTANCE = new RecommendationsParser();

    public RecommendationsParser() {
        super(1);
    }

    @Override
    public Either<ArrayList<ContentItem>, ErrorInfo> invoke(JSONObject json) {
        // optJSONArray gives null both when the key is absent and when it holds a non-array value,
        // so either case fails.
        JSONArray array = json.optJSONArray("recommendations");
        if (array == null) {
            return new Failure<>(new ErrorInfo(200, "No recommendations in the answer"));
        }
        ArrayList<ContentItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not objects are skipped; an empty array gives Success with an empty
            // list.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new ContentItem(item));
            }
        }
        return new Success<>(items);
    }
}
