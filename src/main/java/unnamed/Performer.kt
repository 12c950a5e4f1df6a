package unnamed


/** A performer as the older screens keep it: its id and name, and its photos. */
class Performer(
    var id: String = "",
    var name: String = "",
    var photos: MutableList<MovieImage>? = null,
) {
    // performer
    /** The address of the performer's own image (the one of the photos it opens the photo pages on). */
    var imageUrl: String = ""

    /** What the performer is credited as (the search suggestions show them joined). */
    var credits: MutableList<String>? = null
}
