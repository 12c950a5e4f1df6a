/*
 * Turns a movie-details JSON response into one Movie and stores it on the builder's result.
 * parseJson lets the superclass parse first and stops if the result then already holds a movie.
 * Otherwise it starts a Movie with an empty genre and empty cast, director, photo and video lists.
 * It fills them from data.movie: title, ids, joined genres, description, runtime, first release
 * date, cast, directors taken from crew, images and videos. Finally it sets that movie on the
 * result. When data.movie is absent the movie is still set, carrying only those empty starting
 * values.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a MovieDetailsResult from a movie details JSON response.
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nMovieDetailsResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MovieDetailsResultsBuilder.kt\ncom/brabelio/model/services/veneer/resultbuilders/MovieDetailsResultsBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,94:1\n44#2,6:95\n20#2,6:101\n20#2,6:107\n20#2,6:113\n20#2,6:119\n*S KotlinDebug\n*F\n+ 1 MovieDetailsResultsBuilder.kt\ncom/brabelio/model/services/veneer/resultbuilders/MovieDetailsResultsBuilder\n*L\n34#1:95,6\n46#1:101,6\n58#1:107,6\n73#1:113,6\n81#1:119,6\n*E\n")
public final class MovieDetailsResultsBuilder extends ResultBuilder<MovieDetailsResult> {
    public static final int STABILITY_FLAG = 8;

    /**
     * Created once per builder and never replaced, so every parseJson call on the same builder
     * writes into this one object, and getResult hands out this same instance.
     */
    @NotNull
    public final MovieDetailsResult result = new MovieDetailsResult(null, null, null, null, null, null, null, null, 255, null);

    @Override
    public void parseJson(@NotNull JSONObject jsonObject) throws JSONException {
        super.parseJson(jsonObject);
        // A movie already placed on the result by the superclass parse is kept untouched, and
        // nothing below runs.
        if (getResult().getMovie() != null) {
            return;
        }
        // Genre and the four lists are set before any parsing, so the appends and adds below never
        // start from an unset value, and an empty response still yields an empty string and empty
        // lists.
        Movie movie = new Movie(null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, 4194303, null);
        movie.setGenre("");
        movie.setCast(new ArrayList());
        movie.setDirectors(new ArrayList());
        movie.setPhotos(new ArrayList());
        movie.setVideos(new ArrayList());
        // optJSONObject gives null for a missing key or a non-object value, so a missing "data" or
        // "movie" skips all field parsing.
        JSONObject dataJson = jsonObject.optJSONObject("data");
        JSONObject movieJson = dataJson != null ? dataJson.optJSONObject("movie") : null;
        if (movieJson != null) {
            String title = movieJson.optString("title", "");
            movie.setTitle(title);
            String tmsId = movieJson.optString("tmsMovieId", "");
            movie.setTmsId(tmsId);
            // optString without a default also gives an empty string for a missing key, so title,
            // tmsId and id all end up "" when absent.
            String id = movieJson.optString("brabelioMovieId");
            movie.setId(id);
            JSONArray genres = movieJson.optJSONArray("genres");
            if (genres != null && genres.length() > 0) {
                // The loop runs from the range's first index to its last inclusive; the break on i
                // == last comes before the increment, so the last element is still read. Example:
                // ["Drama","Comedy"] gives "Drama" + ", " at i = 0, then "Comedy" at i = 1, for
                // "Drama, Comedy".
                IntRange indices = JsonArrayRanges.indices(genres);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    while (true) {
                        String genre = genres.optString(i);
                        movie.setGenre(movie.getGenre() + genre);
                        // separator between genres, not after the last one
                        if (i < genres.length() - 1) {
                            movie.setGenre(movie.getGenre() + ", ");
                        }
                        if (i == last) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            String description = movieJson.optString("description");
            movie.setSynopsisLong(description);
            // optInt yields 0 when the key is missing or not numeric.
            movie.setRuntime(movieJson.optInt("runTimeInMinutes"));
            JSONArray releases = movieJson.optJSONArray("releases");
            JSONObject firstRelease;
            // Only the first release's date is used. Without a "releases" array, or with an empty
            // one, the date is null.
            String releaseDate = (releases == null || releases.length() == 0 || (firstRelease = releases.getJSONObject(0)) == null) ? null : firstRelease.optString("date");
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // The date string is read with the pattern yyyy-MM-dd; a null release date is passed
            // straight through to the formatter.
            movie.setReleaseDate(DateFormatter.parseLocalDate$default(dateFormatter, "yyyy-MM-dd", releaseDate, null, 4, null));
            JSONObject castJson = movieJson.optJSONObject("cast");
            JSONArray castEdges = castJson != null ? castJson.optJSONArray("edges") : null;
            // Each edge must be an object or getJSONObject throws; edges lacking a "node" object
            // are skipped, and every other edge adds one Person with only id and name set, in
            // array order.
            if (castEdges != null && castEdges.length() > 0) {
                IntRange indices = JsonArrayRanges.indices(castEdges);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    while (true) {
                        JSONObject edge = castEdges.getJSONObject(i);
                        JSONObject node = edge.optJSONObject("node");
                        if (node != null) {
                            Person person = new Person(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                            String personId = node.optString("id");
                            person.setId(personId);
                            String name = node.optString("name");
                            person.setName(name);
                            movie.getCast().add(person);
                        }
                        if (i == last) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            JSONObject crewJson = movieJson.optJSONObject("crew");
            JSONArray crewEdges = crewJson != null ? crewJson.optJSONArray("edges") : null;
            if (crewEdges != null && crewEdges.length() > 0) {
                IntRange indices = JsonArrayRanges.indices(crewEdges);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    while (true) {
                        JSONObject edge = crewEdges.getJSONObject(i);
                        JSONArray credits = edge.optJSONArray("credits");
                        // Only the first entry of "credits" is compared with "Director",
                        // null-safely: credits ["Writer","Director"] do not count, and a missing
                        // credits array skips the edge. An empty credits array makes get(0) throw
                        // a JSONException.
                        if (Intrinsics.areEqual(credits != null ? credits.get(0) : null, "Director")) {
                            JSONObject node = edge.optJSONObject("node");
                            if (node != null) {
                                Person director = new Person(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                                String personId = node.optString("id");
                                director.setId(personId);
                                String name = node.optString("name");
                                director.setName(name);
                                movie.getDirectors().add(director);
                            }
                        }
                        if (i == last) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            JSONObject imageAssets = movieJson.optJSONObject("assets");
            JSONObject images = imageAssets != null ? imageAssets.optJSONObject("images") : null;
            JSONArray allImages = images != null ? images.optJSONArray("all") : null;
            // Every image element becomes one Photo, in array order, even when its "uri" is
            // missing, in which case the uri is "".
            if (allImages != null && allImages.length() > 0) {
                IntRange indices = JsonArrayRanges.indices(allImages);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    while (true) {
                        JSONObject imageJson = allImages.getJSONObject(i);
                        Photo photo = new Photo(null, null, null, 7, null);
                        String uri = imageJson.optString("uri");
                        photo.setUri(uri);
                        String caption = imageJson.optString("caption");
                        // The caption is set only when non-empty, so a missing or blank caption
                        // leaves the Photo's own initial caption in place.
                        if (caption.length() > 0) {
                            String captionText = imageJson.optString("caption");
                            photo.setCaption(captionText);
                        }
                        movie.getPhotos().add(photo);
                        if (i == last) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            // The same "assets" object is read again here, so images and videos come from sibling
            // "images" and "videos" entries.
            JSONObject videoAssets = movieJson.optJSONObject("assets");
            JSONObject videos = videoAssets != null ? videoAssets.optJSONObject("videos") : null;
            JSONArray allVideos = videos != null ? videos.optJSONArray("all") : null;
            if (allVideos != null && allVideos.length() > 0) {
                IntRange indices = JsonArrayRanges.indices(allVideos);
                int i = indices.getFirst();
                int last = indices.getLast();
                if (i <= last) {
                    while (true) {
                        JSONObject videoJson = allVideos.getJSONObject(i);
                        Video video = new Video(null, null, 0, null, null, null, null, null, 255, null);
                        String url = videoJson.optString("url");
                        video.setUrl(url);
                        String videoTitle = videoJson.optString("title");
                        video.setTitle(videoTitle);
                        video.setVideoType(StringExtensionKt.parseMediaType(videoJson.optString("videoType")));
                        // Duration arrives as a string and is converted through
                        // DefaultValues.asInt, with 0 passed as the fallback.
                        video.setDurationSeconds(DefaultValues.asInt(videoJson.optString("durationInSeconds"), 0));
                        JSONObject thumbnail = videoJson.optJSONObject("thumbnail");
                        String thumbnailUrl = thumbnail != null ? thumbnail.optString("url") : null;
                        // The url is null only when the "thumbnail" object is missing; that case
                        // is stored as "".
                        video.setThumbnailUrl(thumbnailUrl == null ? "" : thumbnailUrl);
                        movie.getVideos().add(video);
                        if (i == last) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        // Reached whenever no earlier exception occurred, including when data.movie was absent.
        getResult().setMovie(movie);
    }

    @Override
    @NotNull
    public MovieDetailsResult getResult() {
        return result;
    }
}
