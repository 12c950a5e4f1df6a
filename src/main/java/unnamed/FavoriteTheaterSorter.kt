/*
 * Reorders the given list in place and returns nothing; an empty favorites list leaves it
 * untouched.
 */
package unnamed

import com.brabelio.model.core.Theater

/** Puts the favorite theaters first, each part keeping its order (nearest first). */
class FavoriteTheaterSorter {
    fun sortByFavorites(theaters: MutableList<Theater>, favorites: List<Theater>) {
        if (favorites.isEmpty()) return
        // sortWith is stable, so the 0/1 key only moves favorites ahead. A, B, C with C a favorite
        // becomes C, A, B.
        theaters.sortWith(compareBy { theater -> if (favorites.any { TheaterMatchPredicate(theater).invoke(it) }) 0 else 1 })
    }
}
