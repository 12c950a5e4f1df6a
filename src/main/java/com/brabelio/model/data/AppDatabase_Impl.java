/*
 * Implements the app's Room database over three tables: favorite theaters, available rewards and
 * saved movies. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and
 * validates the schema at version 11, then hands the configured callback to the platform's SQLite
 * helper factory. The onOpen step stores the live database and starts invalidation tracking, which
 * watches the same three tables listed in createInvalidationTracker. The three DAOs are built
 * lazily on first request and then cached for the life of this instance. clearAllTables empties
 * every table in one transaction, then checkpoints and compacts the file.
 */
package com.brabelio.model.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.FavoriteTheatersDao;
import unnamed.FavoriteTheatersDao_Impl;
import unnamed.MoviesDao;
import unnamed.MyMoviesDaoImpl;
import unnamed.RewardDao;
import unnamed.RewardDaoImpl;

/**
 * A database for the entire app defining all the persisted entities.
 *
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached theater DAO; volatile so a reference set by one thread under the lock is seen fully
  // built by threads that read it without locking.
  public volatile FavoriteTheatersDao _theaterDao;

  // Cached reward DAO, published the same way as the theater DAO.
  public volatile RewardDao _rewardDao;

  // Cached movie DAO, published the same way as the other two.
  public volatile MoviesDao _movieDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 11 is passed to the delegate; the two hash strings after the delegate are compared
    // by RoomOpenHelper against the one stored in room_master_table to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The composite key (id, tmsId) lets one id appear many times with different tmsId values,
        // so the separate index on id below speeds lookups by id alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_theaters` (`id` TEXT NOT NULL, `tmsId` TEXT NOT NULL, `chain_id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `order` INTEGER NOT NULL, `sales_status_enabled` INTEGER NOT NULL, `ticketing_enabled` INTEGER NOT NULL, `barcode_enabled` INTEGER NOT NULL, `vpr_enabled` INTEGER NOT NULL, `amenities` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `white_logo` TEXT NOT NULL, `black_logo` TEXT NOT NULL, `purchase_window_minutes` INTEGER NOT NULL, `address_address1` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_state` TEXT NOT NULL, `address_postalCode` TEXT NOT NULL, `address_lat` REAL NOT NULL, `address_lon` REAL NOT NULL, PRIMARY KEY(`id`, `tmsId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_theaters_id` ON `favorite_theaters` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `available_rewards` (`programName` TEXT NOT NULL, `chain_code` TEXT NOT NULL, `chain_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `validation_regex` TEXT NOT NULL, `display_order` INTEGER NOT NULL, `extras` TEXT NOT NULL, `is_server_valid` INTEGER NOT NULL, `number` TEXT NOT NULL, `loyalty_by_alternate_id` INTEGER NOT NULL, PRIMARY KEY(`programName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_movies` (`id` TEXT NOT NULL, `tmsId` TEXT NOT NULL, `title` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `runtime` INTEGER NOT NULL, `mpaaRating` TEXT NOT NULL, `mpaaRatingComment` TEXT NOT NULL, `genre` TEXT NOT NULL, `synopsisShort` TEXT NOT NULL, `synopsisLong` TEXT NOT NULL, `photos` TEXT NOT NULL, `fanBuzz` TEXT NOT NULL, `titleAlias` TEXT NOT NULL, `countCantWait` INTEGER NOT NULL, `countDontCare` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, `format` TEXT NOT NULL, `poster_imageUrl` TEXT, `poster_copyright` TEXT, `poster_caption` TEXT, PRIMARY KEY(`id`, `tmsId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_movies_id` ON `my_movies` (`id`)");
        // The master table holds one row, written by INSERT OR REPLACE so re-running creation
        // overwrites it rather than failing on a duplicate key; its hash must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0453a6d09e89af3b425d9353195f0078')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped, so a destructive migration is followed by
        // createAllTables rebuilding them.
        _db.execSQL("DROP TABLE IF EXISTS `favorite_theaters`");
        _db.execSQL("DROP TABLE IF EXISTS `available_rewards`");
        _db.execSQL("DROP TABLE IF EXISTS `my_movies`");
        // mCallbacks may be null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Saving the handle here makes it the database the base class works on from now on.
        mDatabase = _db;
        // Must run before user callbacks so that any writes they make are already seen by
        // invalidation tracking.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migrations run so they do not fire on
        // half-migrated tables; this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Each table is checked by building the expected TableInfo, reading the real one from the
        // database and comparing them; the first mismatch returns a failure naming the table and
        // the model class.
        final HashMap<String, TableInfo.Column> _columnsFavoriteTheaters = new HashMap<String, TableInfo.Column>(21);
        // The fourth argument is the column's position in the primary key: id is 1 and tmsId is 2,
        // matching PRIMARY KEY(id, tmsId); 0 marks a column outside the key.
        _columnsFavoriteTheaters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteTheaters.put("tmsId", new TableInfo.Column("tmsId", "TEXT", true, 2, null, 1));
        _columnsFavoriteTheaters.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("sales_status_enabled", new TableInfo.Column("sales_status_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("ticketing_enabled", new TableInfo.Column("ticketing_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("barcode_enabled", new TableInfo.Column("barcode_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("vpr_enabled", new TableInfo.Column("vpr_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("amenities", new TableInfo.Column("amenities", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("white_logo", new TableInfo.Column("white_logo", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("black_logo", new TableInfo.Column("black_logo", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("purchase_window_minutes", new TableInfo.Column("purchase_window_minutes", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_address1", new TableInfo.Column("address_address1", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_city", new TableInfo.Column("address_city", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_state", new TableInfo.Column("address_state", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_lat", new TableInfo.Column("address_lat", "REAL", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_lon", new TableInfo.Column("address_lon", "REAL", true, 0, null, 1));
        // No foreign keys are expected, so a table carrying one would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTheaters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTheaters = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one created in createAllTables by name, uniqueness
        // (false) and column order, or validation fails.
        _indicesFavoriteTheaters.add(new TableInfo.Index("index_favorite_theaters_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteTheaters = new TableInfo("favorite_theaters", _columnsFavoriteTheaters, _foreignKeysFavoriteTheaters, _indicesFavoriteTheaters);
        // Reads the live column, foreign-key and index layout of the table as SQLite reports it.
        final TableInfo _existingFavoriteTheaters = TableInfo.read(_db, "favorite_theaters");
        // Any difference in a column's type, nullability or key position, or in the index set,
        // makes equals false.
        if (!_infoFavoriteTheaters.equals(_existingFavoriteTheaters)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_theaters(com.brabelio.model.core.Theater).\n"
                  + " Expected:\n" + _infoFavoriteTheaters + "\n"
                  + " Found:\n" + _existingFavoriteTheaters);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailableRewards = new HashMap<String, TableInfo.Column>(10);
        _columnsAvailableRewards.put("programName", new TableInfo.Column("programName", "TEXT", true, 1, null, 1));
        _columnsAvailableRewards.put("chain_code", new TableInfo.Column("chain_code", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("validation_regex", new TableInfo.Column("validation_regex", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, 1));
        _columnsAvailableRewards.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("is_server_valid", new TableInfo.Column("is_server_valid", "INTEGER", true, 0, null, 1));
        _columnsAvailableRewards.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("loyalty_by_alternate_id", new TableInfo.Column("loyalty_by_alternate_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableRewards = new HashSet<TableInfo.ForeignKey>(0);
        // This table has no secondary index; its only key is programName.
        final HashSet<TableInfo.Index> _indicesAvailableRewards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableRewards = new TableInfo("available_rewards", _columnsAvailableRewards, _foreignKeysAvailableRewards, _indicesAvailableRewards);
        final TableInfo _existingAvailableRewards = TableInfo.read(_db, "available_rewards");
        if (!_infoAvailableRewards.equals(_existingAvailableRewards)) {
          return new RoomOpenHelper.ValidationResult(false, "available_rewards(com.brabelio.model.core.PartnerReward).\n"
                  + " Expected:\n" + _infoAvailableRewards + "\n"
                  + " Found:\n" + _existingAvailableRewards);
        }
        // Twenty columns are expected here, matching the CREATE statement for my_movies.
        final HashMap<String, TableInfo.Column> _columnsMyMovies = new HashMap<String, TableInfo.Column>(20);
        _columnsMyMovies.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMyMovies.put("tmsId", new TableInfo.Column("tmsId", "TEXT", true, 2, null, 1));
        _columnsMyMovies.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("runtime", new TableInfo.Column("runtime", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("mpaaRating", new TableInfo.Column("mpaaRating", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("mpaaRatingComment", new TableInfo.Column("mpaaRatingComment", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("synopsisShort", new TableInfo.Column("synopsisShort", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("synopsisLong", new TableInfo.Column("synopsisLong", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("fanBuzz", new TableInfo.Column("fanBuzz", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("titleAlias", new TableInfo.Column("titleAlias", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("countCantWait", new TableInfo.Column("countCantWait", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("countDontCare", new TableInfo.Column("countDontCare", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        // The three poster columns are the only nullable columns in the schema, so their notNull
        // flag is false while every other column is true.
        _columnsMyMovies.put("poster_imageUrl", new TableInfo.Column("poster_imageUrl", "TEXT", false, 0, null, 1));
        _columnsMyMovies.put("poster_copyright", new TableInfo.Column("poster_copyright", "TEXT", false, 0, null, 1));
        _columnsMyMovies.put("poster_caption", new TableInfo.Column("poster_caption", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyMovies = new HashSet<TableInfo.Index>(1);
        _indicesMyMovies.add(new TableInfo.Index("index_my_movies_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMyMovies = new TableInfo("my_movies", _columnsMyMovies, _foreignKeysMyMovies, _indicesMyMovies);
        final TableInfo _existingMyMovies = TableInfo.read(_db, "my_movies");
        if (!_infoMyMovies.equals(_existingMyMovies)) {
          return new RoomOpenHelper.ValidationResult(false, "my_movies(com.brabelio.model.core.Movie).\n"
                  + " Expected:\n" + _infoMyMovies + "\n"
                  + " Found:\n" + _existingMyMovies);
        }
        // Reached only when all three tables match; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0453a6d09e89af3b425d9353195f0078", "8d4401a8fe4f5ab52f7ca739e721b970");
    // The Room helper is installed as the SQLite open callback, so create, upgrade and open events
    // pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete helper; nothing is opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no view depends on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Listing the three table names lets observers be told when a write touches any of them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_theaters","available_rewards","my_movies");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calls from the main thread are rejected before anything
    // runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so if any of them throws none of them is
      // committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_theaters`");
      _db.execSQL("DELETE FROM `available_rewards`");
      _db.execSQL("DELETE FROM `my_movies`");
      // Without this mark, endTransaction in the finally block would roll the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // Forces write-ahead log contents into the main file; the cursor is closed at once because
      // only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when this call was nested in a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation declares, so the base
    // class can check that every one of them was supplied.
    _typeConvertersMap.put(FavoriteTheatersDao.class, FavoriteTheatersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardDao.class, RewardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MoviesDao.class, MyMoviesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: the database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are returned, so version changes rely on migrations supplied elsewhere or
    // on destructive rebuilds.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FavoriteTheatersDao getTheaterDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_theaterDao != null) {
      return _theaterDao;
    } else {
      // Locking on this instance makes concurrent first callers wait for one another, so only one
      // DAO is built.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_theaterDao == null) {
          _theaterDao = new FavoriteTheatersDao_Impl(this);
        }
        return _theaterDao;
      }
    }
  }

  @Override
  public RewardDao getRewardDao() {
    // Same double-checked lazy creation as the theater DAO, sharing the same lock on this
    // instance.
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDaoImpl(this);
        }
        return _rewardDao;
      }
    }
  }

  @Override
  public MoviesDao getMovieDao() {
    // Same double-checked lazy creation as the other DAOs; since all three lock on this instance,
    // first calls to different getters also wait for one another.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MyMoviesDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }
}
