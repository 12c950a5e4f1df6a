package unnamed

/**
 * An image of a movie or a performer as the screens list it: its address, title and caption (the
 * photo pages show the title and caption under it and share the address). The movie screen hands a
 * trailer's image to the video list as the one to open on.
 */
class MovieImage(
    var url: String = "",
    var title: String = "",
    var caption: String = "",
)
