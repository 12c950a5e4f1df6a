package unnamed;

import androidx.annotation.NonNull;

/**
 * Constant key names; every writer and reader must use the same string.
 */
public final class TheaterKeys {
    @NonNull
    public final static String THEATER_ID_KEY = "theaterIdKey";

    @NonNull
    public final static String THEATER_AUDITORIUM_KEY = "theaterAuditoriumKey";

    @NonNull
    public final static String THEATER_SEATS_KEY = "theaterSeatsKey";
}
