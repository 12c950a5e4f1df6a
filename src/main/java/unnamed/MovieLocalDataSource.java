/*
 * Implements MovieDataSource on the AppDatabase returned for a Context. Each operation declares a
 * local function object for its database work, wraps it in a ResultTask and executes that task
 * with a callback adapter: LoadCallback hands over the list, while ClearCallback and SaveCallback
 * answer TRUE. Because the database reference is nullable, each action reads it through
 * getDatabase and asks for the DAO on every run, falling back to an empty list or a null result
 * when either is missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import android.content.Context;

import com.brabelio.model.core.Movie;
import com.brabelio.model.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class MovieLocalDataSource implements MovieDataSource {

    public static final int STABILITY = 8;
    /**
     * Nullable, so the actions test it on each run instead of relying on the constructor lookup.
     */
    @Nullable
    public AppDatabase database;

    public MovieLocalDataSource(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = AppDatabase.Companion.getInstance(context);
    }

    /**
     * Static bridge through which the local action classes read the enclosing instance's database.
     */
    public static final AppDatabase getDatabase(MovieLocalDataSource movieLocalDataSource) {
        return movieLocalDataSource.database;
    }

    @Override
    public void loadMovies(@NotNull Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        final class LoadMoviesAction extends Lambda<List<? extends Movie>> implements Function0<List<? extends Movie>> {
            @Override
            @NotNull
            public final List<Movie> invoke() {
                MoviesDao dao;
                List internalList;
                AppDatabase database = MovieLocalDataSource.getDatabase(MovieLocalDataSource.this);
                if (database != null) {
                    dao = database.movieDao();
                } else {
                    dao = null;
                }
                // getAll runs only when a DAO exists; a missing database, a missing DAO or a null
                // list from getAll all yield a fresh empty ArrayList, so LoadCallback's non-null
                // check always passes.
                if (dao != null && (internalList = dao.getAll()) != null) {
                    return internalList;
                }
                return new ArrayList();
            }

            public LoadMoviesAction() {
                super(0);
            }
        }
        // The LoadCallback adapter gives the loaded list to listener unchanged.
        ResultTask resultTask = new ResultTask(new LoadMoviesAction());
        resultTask.execute(new LoadCallback(listener));
    }

    @Override
    public void refreshMovies(@NotNull Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public void clearMovies(@NotNull Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        final class ClearMoviesAction extends Lambda<Unit> implements Function0<Unit> {
            public ClearMoviesAction() {
                super(0);
            }

            @Override
            @Nullable
            public final Unit invoke() {
                AppDatabase database = MovieLocalDataSource.getDatabase(MovieLocalDataSource.this);
                if (database != null) {
                    MoviesDao dao = database.movieDao();
                    if (dao != null) {
                        dao.deleteAll();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when there is no database or no DAO; deleteAll is skipped and the result
                // is null.
                return null;
            }
        }
        ResultTask resultTask = new ResultTask(new ClearMoviesAction());
        resultTask.execute(new ClearCallback(listener));
    }

    @Override
    public void saveMovies(@NotNull List data, @NotNull Function1 listener) {
        final class SaveMoviesAction extends Lambda<Unit> implements Function0<Unit> {
            final List<Movie> data;

            public SaveMoviesAction(List<Movie> list) {
                super(0);
                this.data = list;
            }

            @Override
            @Nullable
            public final Unit invoke() {
                MoviesDao dao;
                AppDatabase database = MovieLocalDataSource.getDatabase(MovieLocalDataSource.this);
                Unit unit = null;
                if (database != null) {
                    dao = database.movieDao();
                } else {
                    dao = null;
                }
                // Both checks test the same DAO. With a DAO, deleteAll runs before insertAll and
                // the result is Unit.INSTANCE; without one, neither call runs and the result stays
                // null.
                if (dao != null) {
                    dao.deleteAll();
                }
                if (dao != null) {
                    dao.insertAll(data);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
        // These checks run before any action object is built, since declaring the local class
        // above executes nothing; a null argument stops the method before logging or task
        // creation.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // With a three-item list the message reads "Saving 3 movies to local store".
        AppLogger.Companion.getInstance().verbose("MyMoviesLocalSourceLogger", "Saving " + data.size() + " movies to local store");
        ResultTask resultTask = new ResultTask(new SaveMoviesAction(data));
        resultTask.execute(new SaveCallback(listener));
    }
}
