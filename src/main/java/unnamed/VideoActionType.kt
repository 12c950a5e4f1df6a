package unnamed

/** What a tap on a trailer card asks for. */
enum class VideoActionType {
    /** The trailer's movie page. */
    MOVIE,

    /** Tickets for the trailer's movie (its page, with showtimes). */
    BUY,

    /** The card's action link. */
    ACTION_LINK,

    /** The trailer full screen. */
    TRAILER,

    /** Share the trailer. */
    SHARE
}
