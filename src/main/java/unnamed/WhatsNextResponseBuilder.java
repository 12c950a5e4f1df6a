/*
 * Turns a JSON object into the builder's single MovieResponse. It reads id and title from
 * top-level strings, builds one SponsorshipModel per element of content's placements array, and
 * parses a top-level start date. fromJson writes into the same responseModel that getModel
 * returns, so a second call overwrites id, title and date but appends more placements to the list
 * already filled. All dates go through DateFormatter with one pattern, and each placement's start
 * and end are given LocalDateTime.MIN and MAX as defaults.
 */
package unnamed;

import java.time.LocalDateTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nWhatsNextModelResponseBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WhatsNextModelResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/WhatsNextModelResponseBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,58:1\n20#2,3:59\n36#2,6:62\n36#2,6:68\n25#2:74\n*S KotlinDebug\n*F\n+ 1 WhatsNextModelResponseBuilder.kt\ncom/brabelio/model/services/tars/responsebuilders/WhatsNextModelResponseBuilder\n*L\n36#1:59,3\n39#1:62,6\n50#1:68,6\n36#1:74\n*E\n")
public final class WhatsNextResponseBuilder extends BaseResponseBuilder<MovieResponse> {
  public static final int MAX_ITEMS = 8;

  /**
   * Created once per builder and never replaced; callers reading getModel after fromJson see the
   * parsed data in this same object.
   */
  @NotNull
  public final MovieResponse responseModel = new MovieResponse();

  @Override
  @NotNull
  public MovieResponse getModel() {
    return this.responseModel;
  }

  @Override
  public void fromJson(@NotNull JSONObject jsonObject) throws JSONException {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    MovieResponse model = getModel();
    // org.json's optString yields an empty string for a missing key, so id and title become empty
    // rather than staying unchanged when absent.
    String value = jsonObject.optString("id");
    Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
    model.setId(value);
    value = jsonObject.optString("title");
    Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
    model.setTitle(value);
    // optJSONObject gives null when content is absent or not an object; then no placements are
    // added and only the start date is parsed.
    JSONObject content = jsonObject.optJSONObject("content");
    if (content != null) {
      // The key is the literal text with a space, not an underscore; an absent, non-array or empty
      // value skips the whole loop.
      JSONArray placements = content.optJSONArray("sponsored placements");
      if (placements != null && placements.length() > 0) {
        IntRange placementIndices = JsonArrayUtils.indices(placements);
        // The loop runs from the range's first value to its last inclusive, testing for the last
        // index before incrementing; with bounds 0 and 2 it visits 0, 1 and 2.
        int index = placementIndices.getFirst(), lastIndex = placementIndices.getLast();
        if (index <= lastIndex)
          while (true) {
            // getJSONObject throws JSONException when an element is not an object, which ends
            // fromJson; placements appended before it stay in the model.
            JSONObject item = placements.getJSONObject(index);
            Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
            SponsorshipModel sponsorship = new SponsorshipModel();
            String movieId = item.optString("movie_id");
            Intrinsics.checkNotNullExpressionValue(movieId, "optString(...)");
            sponsorship.setMovieId(movieId);
            JSONArray genres = item.optJSONArray("genre_matches");
            if (genres != null && genres.length() > 0) {
              IntRange genreIndices = JsonArrayUtils.indices(genres);
              int genreIndex = genreIndices.getFirst(), lastGenreIndex = genreIndices.getLast();
              if (genreIndex <= lastGenreIndex)
                while (true) {
                  String genre = genres.optString(genreIndex);
                  Intrinsics.checkNotNullExpressionValue(genre, "optString(...)");
                  // Genres are appended in array order to the list the model already holds, so
                  // duplicates in the JSON stay duplicated.
                  sponsorship.getGenres().add(genre);
                  if (genreIndex == lastGenreIndex)
                    break; 
                  genreIndex++;
                }  
            } 
            sponsorship.setSingleFilm(item.optBoolean("single_film"));
            String text = item.optString("featured_message");
            if (text == null)
              text = ""; 
            sponsorship.setFeaturedMessage(text);
            text = item.optString("iconic_image_url");
            if (text == null)
              text = ""; 
            sponsorship.setImageUrl(text);
            text = item.optString("playback_url");
            if (text == null)
              text = ""; 
            sponsorship.setPlaybackUrl(text);
            text = item.optString("featured_text");
            if (text == null)
              text = ""; 
            sponsorship.setFeaturedText(text);
            sponsorship.setFeatured(item.optBoolean("enable_featured"));
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            String startText = item.optString("active_date_start");
            LocalDateTime earliest = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(earliest, "MIN");
            // The pattern needs a literal trailing Z and accepts a one- or two-digit hour; MIN is
            // handed over as the default here and MAX below for the end, so the active window is
            // open on either side that falls back.
            sponsorship.setActiveStartDate(DateFormatter.parseLocalDateTimeDefault(dateFormatter, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", startText, earliest, null, 8, null));
            String endText = item.optString("active_date_end");
            LocalDateTime latest = LocalDateTime.MAX;
            Intrinsics.checkNotNullExpressionValue(latest, "MAX");
            sponsorship.setActiveEndDate(DateFormatter.parseLocalDateTimeDefault(dateFormatter, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", endText, latest, null, 8, null));
            JSONArray previousPurchases = item.optJSONArray("previous_purchase_movie_id_list");
            if (previousPurchases != null && previousPurchases.length() > 0) {
              IntRange purchaseIndices = JsonArrayUtils.indices(previousPurchases);
              int purchaseIndex = purchaseIndices.getFirst(), lastPurchaseIndex = purchaseIndices.getLast();
              if (purchaseIndex <= lastPurchaseIndex)
                while (true) {
                  String purchasedMovieId = previousPurchases.optString(purchaseIndex);
                  Intrinsics.checkNotNullExpressionValue(purchasedMovieId, "optString(...)");
                  // Previous purchase ids are gathered the same way as genres, in order and
                  // without de-duplication.
                  sponsorship.getPreviousPurchaseMovieIds().add(purchasedMovieId);
                  if (purchaseIndex == lastPurchaseIndex)
                    break; 
                  purchaseIndex++;
                }  
            } 
            // Each sponsorship is appended only after all its fields are set, so placements keep
            // the JSON array's order.
            getModel().getSponsoredPlacements().add(sponsorship);
            if (index == lastIndex)
              break; 
            index++;
          }  
      } 
    } 
    // dateStart uses the same pattern but passes null with mask 12 instead of an explicit MIN or
    // MAX fallback, so a missing key yields whatever the formatter's own defaults give.
    getModel().setDateStart(DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", jsonObject.optString("dateStart"), null, null, 12, null));
  }
}
