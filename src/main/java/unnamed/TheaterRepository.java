/*
 * Keeps the device's stored theaters behind MovieDataSource. Each load, clear or save builds a
 * local Function0 task that reads the database field when invoked. The task falls back to an empty
 * result or to null when the database or its theaterDao is missing. It is handed to ResultTask
 * with an adapter that turns its result into the caller's listener call. getTheaters does the same
 * read directly, and fetchTheaterChains works from the two injected fields rather than the
 * database.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.brabelio.model.core.Theater;
import com.brabelio.model.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class TheaterRepository implements MovieDataSource {
   public static final int $stable = 8;
   /**
    * Nullable: every reader here checks it and falls back instead of failing when it is null.
    */
   @Nullable
   public AppDatabase database;
   // the content service and tracker of the chain list; the graph sets them (members injection).
   @javax.inject.Inject
   public TarsService tarsService;
   @javax.inject.Inject
   public AnalyticsTracker analyticsTracker;

   /**
    * The context serves only to obtain the database once, here; every later call reuses the field.
    */
   public TheaterRepository(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.database = AppDatabase.Companion.getInstance(context);
   }

   @Override
   public void loadTheaters(@NotNull Function1 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Reads through access$getDatabase when invoked, so the database is looked up when the task
      // runs, not when loadTheaters is called.
      final class LoadTask extends Lambda<List<? extends Theater>> implements Function0<List<? extends Theater>> {
         @Override
         @NotNull
         public final List<Theater> invoke() {
            AppDatabase database = TheaterRepository.access$getDatabase(TheaterRepository.this);
            List<Theater> list;
            if (database != null) {
               FavoriteTheatersDao dao = database.theaterDao();
               if (dao != null) {
                  list = dao.getAll();
                  if (list != null) {
                     return list;
                  }
               }
            }
            // Reached when the database, its DAO or getAll's result is null. The listener then
            // gets a new empty list instead of null, which LoadListenerAdapter's null check would
            // reject.
            list = new ArrayList<>();
            return list;
         }

         public LoadTask() {
            super(0);
         }
      }
      new ResultTask<>(new LoadTask()).execute(new LoadListenerAdapter(listener));
   }

   @Override
   public void loadTheatersLiveData(@NotNull Function1 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      final class LoadLiveDataTask extends Lambda<LiveData<List<Theater>>> implements Function0<LiveData<List<Theater>>> {
         public LoadLiveDataTask() {
            super(0);
         }

         @Override
         @NotNull
         public final LiveData<List<Theater>> invoke() {
            AppDatabase database = TheaterRepository.access$getDatabase(TheaterRepository.this);
            LiveData<List<Theater>> liveData;
            if (database != null) {
               FavoriteTheatersDao dao = database.theaterDao();
               if (dao != null) {
                  liveData = dao.getAllLive();
                  if (liveData != null) {
                     return liveData;
                  }
               }
            }
            // Fallback when the database, DAO or getAllLive result is missing. The listener always
            // receives a LiveData, here a ValueLiveData holding a new empty list.
            liveData = new ValueLiveData<>(new ArrayList<>());
            return liveData;
         }
      }
      new ResultTask<>(new LoadLiveDataTask()).execute(new LiveDataListenerAdapter(listener));
   }

   @Override
   public void clearTheaters(@NotNull Function1 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      final class ClearTask extends Lambda<Unit> implements Function0<Unit> {
         public ClearTask() {
            super(0);
         }

         @Override
         @Nullable
         public final Unit invoke() {
            AppDatabase database = TheaterRepository.access$getDatabase(TheaterRepository.this);
            if (database != null) {
               FavoriteTheatersDao dao = database.theaterDao();
               if (dao != null) {
                  dao.deleteAll();
                  return Unit.INSTANCE;
               }
            }
            // Null means no DAO was reached and nothing was deleted; ClearListenerAdapter still
            // reports true for it.
            return null;
         }
      }
      new ResultTask<>(new ClearTask()).execute(new ClearListenerAdapter(listener));
   }

   @Override
   public void saveTheaters(@NotNull List data, @NotNull Function1 listener) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Replaces all stored theaters with the given list
      final class SaveTask extends Lambda<Unit> implements Function0<Unit> {
         /**
          * Holds the caller's list by reference, as assigned in the constructor, not a copy.
          */
         final List<Theater> theaters;

         public SaveTask(List<Theater> list) {
            super(0);
            theaters = list;
         }

         @Override
         @Nullable
         public final Unit invoke() {
            AppDatabase database = TheaterRepository.access$getDatabase(TheaterRepository.this);
            Unit unit = null;
            FavoriteTheatersDao dao;
            if (database != null) {
               dao = database.theaterDao();
            } else {
               dao = null;
            }
            // Delete comes before insert so the rows inserted next are not removed by it. With no
            // DAO both steps are skipped and the task returns null.
            if (dao != null) {
               dao.deleteAll();
            }
            if (dao != null) {
               dao.insertAll(theaters);
               unit = Unit.INSTANCE;
            }
            return unit;
         }
      }
      new ResultTask<>(new SaveTask(data)).execute(new SaveListenerAdapter(listener));
   }

   /** The theaters stored on the device, read at once; an empty list when there is no database or DAO. */
   @NotNull
   public List<Theater> getTheaters() {
      // Copied to a local so the check and the calls below all see one value.
      AppDatabase database = this.database;
      if (database != null) {
         FavoriteTheatersDao dao = database.theaterDao();
         if (dao != null) {
            List<Theater> list = dao.getAll();
            if (list != null) {
               return list;
            }
         }
      }
      return new ArrayList<>();
   }

   /**
    * Static accessor that the local task classes call to read database on their enclosing
    * repository.
    */
   public static final AppDatabase access$getDatabase(TheaterRepository $this) {
      return $this.database;
   }

   /**
    * The theater chains (code, display name) that the theaters list can be filtered by, from the
    * content service; the listener gets null when they could not be had.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public void fetchTheaterChains(@NotNull RepositoryResultsListener<List<kotlin.Pair<String, String>>> listener) {
      // Reads tarsService and analyticsTracker at call time, so injection has to have run first.
      // ListenerRequest.execute is then given the listener.
      new ListenerRequest(new TheaterChainsRequest(this.tarsService, this.analyticsTracker)).execute(listener);
   }
}
