/*
 * Holds one person's profile as a serializable data class whose fields all have defaults, so an
 * empty instance can be built and then filled in.
 */
package unnamed

import com.brabelio.model.core.Photo
import java.io.Serializable
import java.time.LocalDate

/**
 * Java serialization succeeds only if the listed Photo, FilmographyEntry and Video elements are
 * themselves serializable; roles is typed as a read-only List, unlike the other collections.
 */
data class Person(
    var id: String = "",
    var name: String = "",
    var characterName: String = "",
    var profileImageUrl: String = "", // 연기자 이미지
    var birthLocation: String = "", //출생 장소
    var biography: String = "", //전기
    var birthDate: LocalDate? = null,//출생 일자
    var deathDate: LocalDate? = null,//사망 일자
    var roles: List<String> = mutableListOf(),
    var photos: MutableList<Photo> = mutableListOf(),
    var filmography: MutableList<FilmographyEntry> = mutableListOf(),
    var videos: MutableList<Video> = mutableListOf()
) : Serializable
