/*
 * Room's implementation of RewardDao, holding the database it was built with.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of RewardDao, as the database builds it for the available_rewards table.
 */
public final class RewardDaoImpl implements RewardDao {
    public final RoomDatabase __db;

    public RewardDaoImpl(@NonNull final RoomDatabase __db) {
        // The database is only kept as a field; the shown class runs no queries on it.
        this.__db = __db;
    }

    // No type converters are required for this DAO.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
