/*
 * Turns a JSON carousel payload into a MovieCarouselListModel. populate reads "content", stops
 * early when it is missing or its "form" is disabled, appends one MovieIdModel per "list" entry,
 * and then sets the see-all button text and link from the form when "linkEnabled" is true. Results
 * go into the single response instance that getResponse returns.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nMovieCarouselResponseBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MovieCarouselResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/MovieCarouselResponseBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,40:1\n20#2,6:41\n*S KotlinDebug\n*F\n+ 1 MovieCarouselResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/MovieCarouselResponseBuilder\n*L\n21#1:41,6\n*E\n"})
public final class MovieCarouselResponseBuilder extends JsonResponseBuilder<MovieCarouselListModel> {
    public static final int VERSION = 8;
    @NotNull
    public final MovieCarouselListModel response = new MovieCarouselListModel();

    @Override
    public void populate(@NotNull JSONObject jsonObject) throws JSONException {
        JSONObject content = jsonObject.optJSONObject("content");
        // Without "content" the response stays empty and no exception is raised.
        if (content == null) {
            return;
        }
        // optBoolean("enabled") defaults to false, so a form with no "enabled" key also stops
        // parsing here.
        JSONObject form = content.optJSONObject("form");
        // A present but disabled form means the carousel is not shown
        if (form != null && !form.optBoolean("enabled")) {
            return;
        }
        JSONArray list = content.optJSONArray("list");
        String contentType;
        // The loop runs only when "list" is present and has at least one element.
        if (!CollectionUtils.isEmpty(list) && list != null && list.length() > 0) {
            kotlin.ranges.IntRange range = JsonArrayUtils.indices(list);
            for (int index = range.getFirst(); index <= range.getLast(); ++index) {
                // A non-object element throws JSONException and ends populate, and entries added
                // before it stay in the list.
                JSONObject item = list.getJSONObject(index);
                List<MovieIdModel> movieIdModels = this.getResponse().getMovieIdModelList();
                // optString returns an empty string for a missing key, so absent ids become ""
                // rather than null.
                String rtId = item.optString("rtId");
                String emsId = item.optString("emsId");
                boolean useVuduId = item.optBoolean("useVuduID");
                String brabelioId = item.optString("brabelioId");
                String vuduId = item.optString("vuduId");
                contentType = item.optString("contentType");
                // The constructor order differs from the read order: vuduId comes before
                // brabelioId, and useVuduId comes after them.
                MovieIdModel movieIdModel = new MovieIdModel(rtId, emsId, vuduId, brabelioId, useVuduId, contentType);
                movieIdModels.add(movieIdModel);
            }
        }

        if (form != null) {
            // This block runs even when the list was empty, so a model can hold a see-all link
            // with no movies.
            if (form.optBoolean("linkEnabled", false)) {
                MovieCarouselListModel model = this.getResponse();
                contentType = form.optString("linkText");
                model.setSeeAllButtonText(contentType);
                model = this.getResponse();
                contentType = form.optString("androidLinkURL");
                model.setSeeAllLink(contentType);
            }
        }

    }

    @Override
    @NotNull
    public MovieCarouselListModel getResponse() {
        return this.response;
    }
}
