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

import unnamed.DatabaseConfig;
import unnamed.DatabaseUtils;
import unnamed.MigrationSpec;
import unnamed.MovieDao;
import unnamed.MovieDaoImpl;
import unnamed.RewardDao;
import unnamed.RewardDaoImpl;
import unnamed.SchemaMigration;
import unnamed.SchemaOpenCallback;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableSchema;
import unnamed.TheaterDao;
import unnamed.TheaterDaoImpl;

/**
 * A database for the entire app defining all the persisted entities.
 *
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published by one thread in the getter is seen fully built by others
  // reading without the lock.
  public volatile TheaterDao _theaterDao;

  public volatile RewardDao _rewardDao;

  public volatile MovieDao _movieDao;

  @Override
  @NonNull
  public SqlOpenHelper createOpenHelper(@NonNull final DatabaseConfig config) {
    // The number is the schema version; raising it without a matching migration sends an existing
    // database through the migration path.
    final SchemaOpenCallback _openCallback = new SchemaOpenCallback(config, new SchemaOpenCallback.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SqlDatabase _db) {
        // The primary key spans id and tmsId, so the same id may appear once per tmsId; the extra
        // index on id alone serves lookups by id without tmsId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_theaters` (`id` TEXT NOT NULL, `tmsId` TEXT NOT NULL, `chain_id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `order` INTEGER NOT NULL, `sales_status_enabled` INTEGER NOT NULL, `ticketing_enabled` INTEGER NOT NULL, `barcode_enabled` INTEGER NOT NULL, `vpr_enabled` INTEGER NOT NULL, `amenities` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `white_logo` TEXT NOT NULL, `black_logo` TEXT NOT NULL, `purchase_window_minutes` INTEGER NOT NULL, `address_address1` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_state` TEXT NOT NULL, `address_postalCode` TEXT NOT NULL, `address_lat` REAL NOT NULL, `address_lon` REAL NOT NULL, PRIMARY KEY(`id`, `tmsId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_theaters_id` ON `favorite_theaters` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `available_rewards` (`programName` TEXT NOT NULL, `chain_code` TEXT NOT NULL, `chain_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `validation_regex` TEXT NOT NULL, `display_order` INTEGER NOT NULL, `extras` TEXT NOT NULL, `is_server_valid` INTEGER NOT NULL, `number` TEXT NOT NULL, `loyalty_by_alternate_id` INTEGER NOT NULL, PRIMARY KEY(`programName`))");
        // Only the three poster columns may hold null, and onValidateSchema marks exactly these
        // three as nullable; the two places must agree or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_movies` (`id` TEXT NOT NULL, `tmsId` TEXT NOT NULL, `title` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `runtime` INTEGER NOT NULL, `mpaaRating` TEXT NOT NULL, `mpaaRatingComment` TEXT NOT NULL, `genre` TEXT NOT NULL, `synopsisShort` TEXT NOT NULL, `synopsisLong` TEXT NOT NULL, `photos` TEXT NOT NULL, `fanBuzz` TEXT NOT NULL, `titleAlias` TEXT NOT NULL, `countCantWait` INTEGER NOT NULL, `countDontCare` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, `format` TEXT NOT NULL, `poster_imageUrl` TEXT, `poster_copyright` TEXT, `poster_caption` TEXT, PRIMARY KEY(`id`, `tmsId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_movies_id` ON `my_movies` (`id`)");
        // The backticks around table names are needed because columns such as order and number
        // would otherwise clash with SQL keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash; it must equal the first hash passed to the open
        // callback below, or the stored schema is treated as different from this one on the next
        // open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0453a6d09e89af3b425d9353195f0078')");
      }

      @Override
      public void dropAllTables(@NonNull final SqlDatabase _db) {
        // Tables are dropped before the destructive-migration callbacks run, so callbacks see an
        // empty schema and must not expect old rows.
        _db.execSQL("DROP TABLE IF EXISTS `favorite_theaters`");
        _db.execSQL("DROP TABLE IF EXISTS `available_rewards`");
        _db.execSQL("DROP TABLE IF EXISTS `my_movies`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SqlDatabase _db) {
        // The opened database is stored and the invalidation tracker is set up before user
        // callbacks run, so a callback that queries through this database already has a working
        // handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SqlDatabase _db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SqlDatabase _db) {
        // Runs before any migration step touches the tables.
        DatabaseUtils.prepareForMigration(_db);
      }

      @Override
      @NonNull
      public SchemaOpenCallback.ValidationResult onValidateSchema(@NonNull final SqlDatabase _db) {
        final HashMap<String, TableSchema.Column> _columnsFavoriteTheaters = new HashMap<String, TableSchema.Column>(21);
        // The fourth argument is the column's position in the primary key, 1-based, with 0 for
        // columns outside the key; here id is 1 and tmsId is 2, matching PRIMARY KEY(`id`,
        // `tmsId`).
        _columnsFavoriteTheaters.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsFavoriteTheaters.put("tmsId", new TableSchema.Column("tmsId", "TEXT", true, 2, null, 1));
        _columnsFavoriteTheaters.put("chain_id", new TableSchema.Column("chain_id", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("phone_number", new TableSchema.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("order", new TableSchema.Column("order", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("sales_status_enabled", new TableSchema.Column("sales_status_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("ticketing_enabled", new TableSchema.Column("ticketing_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("barcode_enabled", new TableSchema.Column("barcode_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("vpr_enabled", new TableSchema.Column("vpr_enabled", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("amenities", new TableSchema.Column("amenities", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("time_zone", new TableSchema.Column("time_zone", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("white_logo", new TableSchema.Column("white_logo", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("black_logo", new TableSchema.Column("black_logo", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("purchase_window_minutes", new TableSchema.Column("purchase_window_minutes", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_address1", new TableSchema.Column("address_address1", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_city", new TableSchema.Column("address_city", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_state", new TableSchema.Column("address_state", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_postalCode", new TableSchema.Column("address_postalCode", "TEXT", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_lat", new TableSchema.Column("address_lat", "REAL", true, 0, null, 1));
        _columnsFavoriteTheaters.put("address_lon", new TableSchema.Column("address_lon", "REAL", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysFavoriteTheaters = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesFavoriteTheaters = new HashSet<TableSchema.Index>(1);
        // Must match the CREATE INDEX statement exactly in name, uniqueness (false), column and
        // order, or validation reports this table as changed.
        _indicesFavoriteTheaters.add(new TableSchema.Index("index_favorite_theaters_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableSchema _infoFavoriteTheaters = new TableSchema("favorite_theaters", _columnsFavoriteTheaters, _foreignKeysFavoriteTheaters, _indicesFavoriteTheaters);
        final TableSchema _existingFavoriteTheaters = TableSchema.read(_db, "favorite_theaters");
        if (!_infoFavoriteTheaters.equals(_existingFavoriteTheaters)) {
          return new SchemaOpenCallback.ValidationResult(false, "favorite_theaters(com.brabelio.model.core.Theater).\n"
                  + " Expected:\n" + _infoFavoriteTheaters + "\n"
                  + " Found:\n" + _existingFavoriteTheaters);
        }
        final HashMap<String, TableSchema.Column> _columnsAvailableRewards = new HashMap<String, TableSchema.Column>(10);
        _columnsAvailableRewards.put("programName", new TableSchema.Column("programName", "TEXT", true, 1, null, 1));
        _columnsAvailableRewards.put("chain_code", new TableSchema.Column("chain_code", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("chain_name", new TableSchema.Column("chain_name", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("image_url", new TableSchema.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("validation_regex", new TableSchema.Column("validation_regex", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("display_order", new TableSchema.Column("display_order", "INTEGER", true, 0, null, 1));
        _columnsAvailableRewards.put("extras", new TableSchema.Column("extras", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("is_server_valid", new TableSchema.Column("is_server_valid", "INTEGER", true, 0, null, 1));
        _columnsAvailableRewards.put("number", new TableSchema.Column("number", "TEXT", true, 0, null, 1));
        _columnsAvailableRewards.put("loyalty_by_alternate_id", new TableSchema.Column("loyalty_by_alternate_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysAvailableRewards = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesAvailableRewards = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoAvailableRewards = new TableSchema("available_rewards", _columnsAvailableRewards, _foreignKeysAvailableRewards, _indicesAvailableRewards);
        final TableSchema _existingAvailableRewards = TableSchema.read(_db, "available_rewards");
        if (!_infoAvailableRewards.equals(_existingAvailableRewards)) {
          return new SchemaOpenCallback.ValidationResult(false, "available_rewards(com.brabelio.model.core.PartnerReward).\n"
                  + " Expected:\n" + _infoAvailableRewards + "\n"
                  + " Found:\n" + _existingAvailableRewards);
        }
        final HashMap<String, TableSchema.Column> _columnsMyMovies = new HashMap<String, TableSchema.Column>(20);
        _columnsMyMovies.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsMyMovies.put("tmsId", new TableSchema.Column("tmsId", "TEXT", true, 2, null, 1));
        _columnsMyMovies.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("releaseDate", new TableSchema.Column("releaseDate", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("runtime", new TableSchema.Column("runtime", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("mpaaRating", new TableSchema.Column("mpaaRating", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("mpaaRatingComment", new TableSchema.Column("mpaaRatingComment", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("genre", new TableSchema.Column("genre", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("synopsisShort", new TableSchema.Column("synopsisShort", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("synopsisLong", new TableSchema.Column("synopsisLong", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("photos", new TableSchema.Column("photos", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("fanBuzz", new TableSchema.Column("fanBuzz", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("titleAlias", new TableSchema.Column("titleAlias", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("countCantWait", new TableSchema.Column("countCantWait", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("countDontCare", new TableSchema.Column("countDontCare", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("popularity", new TableSchema.Column("popularity", "INTEGER", true, 0, null, 1));
        _columnsMyMovies.put("format", new TableSchema.Column("format", "TEXT", true, 0, null, 1));
        _columnsMyMovies.put("poster_imageUrl", new TableSchema.Column("poster_imageUrl", "TEXT", false, 0, null, 1));
        _columnsMyMovies.put("poster_copyright", new TableSchema.Column("poster_copyright", "TEXT", false, 0, null, 1));
        _columnsMyMovies.put("poster_caption", new TableSchema.Column("poster_caption", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysMyMovies = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesMyMovies = new HashSet<TableSchema.Index>(1);
        _indicesMyMovies.add(new TableSchema.Index("index_my_movies_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableSchema _infoMyMovies = new TableSchema("my_movies", _columnsMyMovies, _foreignKeysMyMovies, _indicesMyMovies);
        final TableSchema _existingMyMovies = TableSchema.read(_db, "my_movies");
        if (!_infoMyMovies.equals(_existingMyMovies)) {
          return new SchemaOpenCallback.ValidationResult(false, "my_movies(com.brabelio.model.core.Movie).\n"
                  + " Expected:\n" + _infoMyMovies + "\n"
                  + " Found:\n" + _existingMyMovies);
        }
        // Reached only when all three tables match.
        return new SchemaOpenCallback.ValidationResult(true, null);
      }
    }, "0453a6d09e89af3b425d9353195f0078", "8d4401a8fe4f5ab52f7ca739e721b970");
    // The database file name comes from config; a null name gives an in-memory database in the
    // usual open-helper setup.
    final SqlOpenHelper.Configuration _sqliteConfig = SqlOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are watched for changes; no shadow tables or views exist, so both
    // maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_theaters","available_rewards","my_movies");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming are blocking disk operations, so calling this from the main
    // thread fails here before anything is touched.
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all; if one fails, endTransaction rolls back
      // the others and the finally block still runs the checkpoint.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_theaters`");
      _db.execSQL("DELETE FROM `available_rewards`");
      _db.execSQL("DELETE FROM `my_movies`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended so the checkpoint can copy the deleted pages out of
      // the write-ahead log; the returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction that is still open; the rows are then deleted but the file is not
      // shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to the converter classes it needs, so missing converters can be found
    // when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TheaterDao.class, TheaterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RewardDao.class, RewardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so both this set and the list below are always empty
    // and every version change must go through manual or destructive migration.
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<SchemaMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecsMap) {
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    return _autoMigrations;
  }

  @Override
  public TheaterDao getTheaterDao() {
    // Double-checked lazy creation: the volatile read avoids locking once the DAO exists, and the
    // second null check under the lock makes sure concurrent first callers all receive the same
    // instance.
    if (_theaterDao != null) {
      return _theaterDao;
    } else {
      synchronized(this) {
        if(_theaterDao == null) {
          _theaterDao = new TheaterDaoImpl(this);
        }
        return _theaterDao;
      }
    }
  }

  @Override
  public RewardDao getRewardDao() {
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
  public MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }
}
