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
   * This single model is filled in place, and fromJson appends to its lists. Parsing twice into
   * the same builder therefore accumulates placements.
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
    // optString returns "" for a missing key, so id and title are never null.
    String str1 = jsonObject.optString("id");
    Intrinsics.checkNotNullExpressionValue(str1, "optString(...)");
    model.setId(str1);
    str1 = jsonObject.optString("title");
    Intrinsics.checkNotNullExpressionValue(str1, "optString(...)");
    model.setTitle(str1);
    JSONObject content = jsonObject.optJSONObject("content");
    if (content != null) {
      // The key contains a space and must match exactly. If the array is missing or empty, the
      // placement list is left unchanged.
      JSONArray placements = content.optJSONArray("sponsored placements");
      if (placements != null && placements.length() > 0) {
        IntRange intRange = JsonArrayUtils.indices(placements);
        // The bounds are inclusive. The length check above guarantees first <= last. For example,
        // length 3 gives indices 0..2.
        int i1 = intRange.getFirst(), j = intRange.getLast();
        if (i1 <= j)
          while (true) {
            // getJSONObject throws if an element is not an object. That aborts the whole parse,
            // but placements already appended stay in the model.
            JSONObject item = placements.getJSONObject(i1);
            Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
            SponsorshipModel sponsorship = new SponsorshipModel();
            String str2 = item.optString("movie_id");
            Intrinsics.checkNotNullExpressionValue(str2, "optString(...)");
            sponsorship.setMovieId(str2);
            JSONArray genres = item.optJSONArray("genre_matches");
            if (genres != null && genres.length() > 0) {
              IntRange intRange1 = JsonArrayUtils.indices(genres);
              int i2 = intRange1.getFirst(), j1 = intRange1.getLast();
              if (i2 <= j1)
                while (true) {
                  // Genres are appended in array order and duplicates are kept.
                  String str3 = genres.optString(i2);
                  Intrinsics.checkNotNullExpressionValue(str3, "optString(...)");
                  sponsorship.getGenres().add(str3);
                  if (i2 == j1)
                    break; 
                  i2++;
                }  
            } 
            sponsorship.setSingleFilm(item.optBoolean("single_film"));
            String str4 = item.optString("featured_message");
            if (str4 == null)
              str4 = ""; 
            sponsorship.setFeaturedMessage(str4);
            str4 = item.optString("iconic_image_url");
            if (str4 == null)
              str4 = ""; 
            sponsorship.setImageUrl(str4);
            str4 = item.optString("playback_url");
            if (str4 == null)
              str4 = ""; 
            sponsorship.setPlaybackUrl(str4);
            str4 = item.optString("featured_text");
            if (str4 == null)
              str4 = ""; 
            sponsorship.setFeaturedText(str4);
            sponsorship.setFeatured(item.optBoolean("enable_featured"));
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            String str6 = item.optString("active_date_start");
            // MIN and MAX are passed as the fallback values for start and end. Between them they
            // give the widest possible active window.
            LocalDateTime localDateTime = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(localDateTime, "MIN");
            // In the pattern, H accepts a one- or two-digit hour and 'Z' is matched as a literal
            // character, not parsed as a zone.
            sponsorship.setActiveStartDate(DateFormatter.parseLocalDateTimeDefault(dateFormatter, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", str6, localDateTime, null, 8, null));
            String str7 = item.optString("active_date_end");
            LocalDateTime localDateTime1 = LocalDateTime.MAX;
            Intrinsics.checkNotNullExpressionValue(localDateTime1, "MAX");
            sponsorship.setActiveEndDate(DateFormatter.parseLocalDateTimeDefault(dateFormatter, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", str7, localDateTime1, null, 8, null));
            JSONArray previousPurchases = item.optJSONArray("previous_purchase_movie_id_list");
            if (previousPurchases != null && previousPurchases.length() > 0) {
              IntRange intRange2 = JsonArrayUtils.indices(previousPurchases);
              int i3 = intRange2.getFirst(), j2 = intRange2.getLast();
              if (i3 <= j2)
                while (true) {
                  String str8 = previousPurchases.optString(i3);
                  Intrinsics.checkNotNullExpressionValue(str8, "optString(...)");
                  sponsorship.getPreviousPurchaseMovieIds().add(str8);
                  if (i3 == j2)
                    break; 
                  i3++;
                }  
            } 
            // Each placement is added only after all of its fields are set, and placements keep
            // the array order.
            getModel().getSponsoredPlacements().add(sponsorship);
            if (i1 == j)
              break; 
            i1++;
          }  
      } 
    } 
    // dateStart is read from the top-level object, not from "content". No fallback value is passed
    // here.
    getModel().setDateStart(DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, "yyyy-MM-dd'T'H:mm:ss.SSS'Z'", jsonObject.optString("dateStart"), null, null, 12, null));
  }
}
