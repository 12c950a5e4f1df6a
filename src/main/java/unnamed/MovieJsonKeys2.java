/*
 * Holds fixed string constants that other code uses as lookup keys. Callers must use these exact
 * texts: matching is literal, and the styles are mixed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class MovieJsonKeys2 {
    @NotNull
    public static final String ID = "id";
    @NotNull
    public static final String TITLE = "title";
    @NotNull
    public static final String CONTENT = "content";
    /**
     * Uses a space rather than an underscore between its two words, unlike the snake_case values.
     */
    @NotNull
    public static final String SPONSORED_PLACEMENTS = "sponsored placements";
    @NotNull
    public static final String MOVIE_ID = "movie_id";
    @NotNull
    public static final String GENRE_MATCHES = "genre_matches";
    /**
     * Camel case, unlike the other multi-word values, which use underscores.
     */
    @NotNull
    public static final String DATE_START = "dateStart";
    @NotNull
    public static final String SINGLE_FILM = "single_film";
    @NotNull
    public static final String ENABLE_FEATURED = "enable_featured";
    @NotNull
    public static final String FEATURED_TEXT = "featured_text";
    @NotNull
    public static final String FEATURED_MESSAGE = "featured_message";
    @NotNull
    public static final String ICONIC_IMAGE_URL = "iconic_image_url";
    @NotNull
    public static final String PLAYBACK_URL = "playback_url";
    @NotNull
    public static final String ACTIVE_DATE_START = "active_date_start";
    @NotNull
    public static final String ACTIVE_DATE_END = "active_date_end";
    @NotNull
    public static final String PREVIOUS_PURCHASE_MOVIE_ID_LIST = "previous_purchase_movie_id_list";
}
