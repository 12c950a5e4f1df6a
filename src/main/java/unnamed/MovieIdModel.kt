/*
 * An immutable, serializable carousel entry whose fields default to empty or false, so a partly
 * filled answer still builds one. movieId does not fall back: an entry flagged for the streaming
 * id but without one yields an empty id.
 */
package unnamed

import java.io.Serializable

/**
 * One movie of a carousel as the carousel service lists it: its ids in the review, metadata and
 * streaming services and in this app, whether the streaming id is the one to use, and the
 * entry's content type.
 */
data class MovieIdModel(
    val rtId: String = "",
    val emsId: String = "",
    val vuduId: String = "",
    val brabelioId: String = "",
    val useVuduId: Boolean = false,
    val contentType: String = "",
) : Serializable {

    /** The id the app opens the movie by: the streaming id when the entry says so, else its own. */
    fun movieId(): String = if (useVuduId) vuduId else brabelioId

    /** An entry of the hidden content type is listed but not shown. */
    val isHidden: Boolean
        get() = contentType.equals(HIDDEN_CONTENT_TYPE, ignoreCase = true)

    companion object {
        // isHidden compares ignoring case, so "Hidden" also hides an entry; the default empty type
        // never does.
        const val HIDDEN_CONTENT_TYPE = "hidden"
    }
}
