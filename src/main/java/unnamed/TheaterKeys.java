package unnamed;

/**
 * Constant key names; every writer and reader must use the same string.
 */
public final class TheaterKeys {
    @NonNull2
    public final static String THEATER_ID_KEY = "theaterIdKey";

    @NonNull2
    public final static String THEATER_AUDITORIUM_KEY = "theaterAuditoriumKey";

    @NonNull2
    public final static String THEATER_SEATS_KEY = "theaterSeatsKey";
}
