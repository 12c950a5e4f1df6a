package unnamed


/** A performer as the older screens keep it: its id and name, and its photos. */
class Performer(
    var id: String = "",
    var name: String = "",
    var photos: MutableList<MovieImage>? = null,
)
