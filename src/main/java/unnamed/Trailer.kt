package unnamed

/** A trailer of the trailers tab: its id, the stream url and the poster image. */
data class Trailer(
    private val id: String? = null,
    private val url: String = "",
    private val imageUrl: String? = null,
    val title: String = ""
) {
    fun id(): String? = id

    fun url(): String = url

    fun imageUrl(): String? = imageUrl
}
