/*
 * Six abstract operations that the generated DAO implements, plus four default methods. Each
 * default method only forwards to its abstract counterpart, so callers using either set of names
 * reach the same operation and nothing is added.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.brabelio.model.core.Theater;

import java.util.List;

/**
 * The Room DAO of the favorite_theaters table (its implementation is FavoriteTheatersDao_Impl).
 * The theater repository names the same operations getAll, getAllLive, deleteAll and insertAll.
 */
public interface FavoriteTheatersDao {
    void insertFavorite(Theater favorite);

    void clearFavorites();

    void deleteFavorite(Theater theater);

    List<Theater> getFavorites();

    void insertFavorites(List<Theater> favorites);

    LiveData<List<Theater>> observeFavorites();

    default List<Theater> getAll() {
        return getFavorites();
    }

    default LiveData<List<Theater>> getAllLive() {
        return observeFavorites();
    }

    default void deleteAll() {
        clearFavorites();
    }

    default void insertAll(List<Theater> theaters) {
        insertFavorites(theaters);
    }
}
