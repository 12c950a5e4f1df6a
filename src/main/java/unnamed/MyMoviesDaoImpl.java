/*
 * Stores Movie rows in the my_movies table and reads them back through Room. The constructor
 * builds three reusable statements: an insert-or-replace adapter, a delete adapter and a shared
 * delete-all statement. Every write method wraps its statement in its own transaction, so a failed
 * call leaves the table unchanged. getAll maps each cursor row back into a Movie. It rebuilds the
 * embedded poster Photo from three flattened columns and uses ConverterSet for the release date
 * and photo list.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method first asserts that it is not running inside a suspending transaction, so all
 * of them are meant to be called outside such a transaction.
 */
public final class MyMoviesDaoImpl implements MoviesDao {
  /**
   * Database shared by every adapter and statement below; the constructor passes it to each one so
   * they all prepare against this same connection.
   */
  public final RoomDatabase __db;

  /**
   * Writes a Movie with INSERT OR REPLACE, so inserting a row that conflicts on a unique key
   * overwrites the stored row instead of failing.
   */
  public final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  /**
   * Deletes by matching both id and tmsId; a Movie whose pair matches no row deletes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<Movie> __deletionAdapterOfMovie;

  /**
   * Statement with no bind arguments, acquired and released around each deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns releaseDate and photos to and from single text columns; the insert binder and getAll
   * must use matching conversions so values round-trip.
   */
  public final ConverterSet __converters = new ConverterSet();

  public MyMoviesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The twenty placeholders are numbered 1 to 20 in the order of this column list, and bind
        // uses those same numbers, so adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `my_movies` (`id`,`tmsId`,`title`,`releaseDate`,`runtime`,`mpaaRating`,`mpaaRatingComment`,`genre`,`synopsisShort`,`synopsisLong`,`photos`,`fanBuzz`,`titleAlias`,`countCantWait`,`countDontCare`,`popularity`,`format`,`poster_imageUrl`,`poster_copyright`,`poster_caption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Movie entity) {
        // Each nullable String field binds NULL explicitly, because bindString cannot take a null
        // value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTmsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTmsId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // Converted to text first; a null result from the converter is stored as NULL.
        final String _tmp = __converters.dateToString(entity.getReleaseDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // runtime and the three counters at 14 to 16 are primitives, so they are bound without a
        // null check.
        statement.bindLong(5, entity.getRuntime());
        if (entity.getMpaaRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMpaaRating());
        }
        if (entity.getMpaaRatingComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMpaaRatingComment());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGenre());
        }
        if (entity.getSynopsisShort() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSynopsisShort());
        }
        if (entity.getSynopsisLong() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSynopsisLong());
        }
        // The photo list goes into one text column, photos; getAll turns it back with
        // stringToPhotos.
        final String _tmp_1 = __converters.photosToString(entity.getPhotos());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getFanBuzz() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFanBuzz());
        }
        if (entity.getTitleAlias() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitleAlias());
        }
        statement.bindLong(14, entity.getCountCantWait());
        statement.bindLong(15, entity.getCountDontCare());
        statement.bindLong(16, entity.getPopularity());
        if (entity.getFormat() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFormat());
        }
        // The poster is flattened into columns 18 to 20 instead of a table of its own.
        final Photo _tmpPoster = entity.getPoster();
        if (_tmpPoster != null) {
          if (_tmpPoster.getImageUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpPoster.getImageUrl());
          }
          if (_tmpPoster.getCopyright() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpPoster.getCopyright());
          }
          if (_tmpPoster.getCaption() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpPoster.getCaption());
          }
        } else {
          // A missing poster stores NULL in all three poster columns; getAll reads that back as a
          // null poster.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__deletionAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds only the entity's id and tmsId; the other fields of the Movie passed in play no
        // part in the match.
        return "DELETE FROM `my_movies` WHERE `id` = ? AND `tmsId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Movie entity) {
        // Null keys bind NULL, and `= NULL` is never true in SQL, so a Movie with a null id or
        // tmsId deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTmsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTmsId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in my_movies.
        final String _query = "DELETE FROM my_movies";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Movie favorite) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovie.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      // Must run even when an exception is thrown, or the transaction would stay open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Movie movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Movie's id and tmsId into the delete statement and runs it.
      __deletionAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it is handed back even if the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the delete; the number of rows removed is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Movie> getAll() {
    final String _sql = "SELECT * FROM my_movies";
    // The query has no placeholders, so zero bind arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction that this method opens; the cursor must be closed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop; getColumnIndexOrThrow throws if the
      // table lacks any of them, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
      final int _cursorIndexOfMpaaRating = CursorUtil.getColumnIndexOrThrow(_cursor, "mpaaRating");
      final int _cursorIndexOfMpaaRatingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mpaaRatingComment");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsisShort");
      final int _cursorIndexOfLongSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsisLong");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfFanBuzz = CursorUtil.getColumnIndexOrThrow(_cursor, "fanBuzz");
      final int _cursorIndexOfTitleAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAlias");
      final int _cursorIndexOfCountCantWait = CursorUtil.getColumnIndexOrThrow(_cursor, "countCantWait");
      final int _cursorIndexOfCountDontCare = CursorUtil.getColumnIndexOrThrow(_cursor, "countDontCare");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_imageUrl");
      final int _cursorIndexOfPosterCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_copyright");
      final int _cursorIndexOfPosterCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_caption");
      // Sized from the row count, so an empty table returns an empty list rather than null.
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _tmpPoster;
        // The poster is null only when all three poster columns are NULL. A stored Photo whose
        // fields were all null was written as three NULLs, so it reads back as a null poster
        // rather than an empty Photo.
        if (_cursor.isNull(_cursorIndexOfPosterImageUrl) && _cursor.isNull(_cursorIndexOfPosterCopyright) && _cursor.isNull(_cursorIndexOfPosterCaption)) {
          _tmpPoster = null;
        } else {
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
          }
          final String _tmpCopyright;
          if (_cursor.isNull(_cursorIndexOfPosterCopyright)) {
            _tmpCopyright = null;
          } else {
            _tmpCopyright = _cursor.getString(_cursorIndexOfPosterCopyright);
          }
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfPosterCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfPosterCaption);
          }
          // If at least one poster column has a value, a Photo is built, and each NULL column
          // becomes a null field.
          _tmpPoster = new Photo(_tmpImageUrl,_tmpCopyright,_tmpCaption);
        }
        // Built with the no-argument constructor and filled through setters; the poster built
        // above is attached last.
        final Movie _item = new Movie();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTmsIdentifier;
        if (_cursor.isNull(_cursorIndexOfTmsId)) {
          _tmpTmsIdentifier = null;
        } else {
          _tmpTmsIdentifier = _cursor.getString(_cursorIndexOfTmsId);
        }
        _item.setTmsId(_tmpTmsIdentifier);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        // The release date text, or null for a NULL column, is handed to the converter, which
        // reverses the dateToString used on insert.
        _item.setReleaseDate(__converters.stringToDate(_tmp));
        // The integer columns are read with getInt directly, without the isNull checks used for
        // the text columns.
        _item.setRuntime(_cursor.getInt(_cursorIndexOfRuntime));
        final String _tmpMpaaRating;
        if (_cursor.isNull(_cursorIndexOfMpaaRating)) {
          _tmpMpaaRating = null;
        } else {
          _tmpMpaaRating = _cursor.getString(_cursorIndexOfMpaaRating);
        }
        _item.setMpaaRating(_tmpMpaaRating);
        final String _tmpMpaaRatingComment;
        if (_cursor.isNull(_cursorIndexOfMpaaRatingComment)) {
          _tmpMpaaRatingComment = null;
        } else {
          _tmpMpaaRatingComment = _cursor.getString(_cursorIndexOfMpaaRatingComment);
        }
        _item.setMpaaRatingComment(_tmpMpaaRatingComment);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpShortSynopsis;
        if (_cursor.isNull(_cursorIndexOfShortSynopsis)) {
          _tmpShortSynopsis = null;
        } else {
          _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
        }
        _item.setSynopsisShort(_tmpShortSynopsis);
        final String _tmpLongSynopsis;
        if (_cursor.isNull(_cursorIndexOfLongSynopsis)) {
          _tmpLongSynopsis = null;
        } else {
          _tmpLongSynopsis = _cursor.getString(_cursorIndexOfLongSynopsis);
        }
        _item.setSynopsisLong(_tmpLongSynopsis);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
        }
        // Reverses photosToString from the insert binder.
        _item.setPhotos(__converters.stringToPhotos(_tmp_1));
        final String _tmpFanBuzz;
        if (_cursor.isNull(_cursorIndexOfFanBuzz)) {
          _tmpFanBuzz = null;
        } else {
          _tmpFanBuzz = _cursor.getString(_cursorIndexOfFanBuzz);
        }
        _item.setFanBuzz(_tmpFanBuzz);
        final String _tmpTitleAlias;
        if (_cursor.isNull(_cursorIndexOfTitleAlias)) {
          _tmpTitleAlias = null;
        } else {
          _tmpTitleAlias = _cursor.getString(_cursorIndexOfTitleAlias);
        }
        _item.setTitleAlias(_tmpTitleAlias);
        _item.setCountCantWait(_cursor.getInt(_cursorIndexOfCountCantWait));
        _item.setCountDontCare(_cursor.getInt(_cursorIndexOfCountDontCare));
        _item.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.setFormat(_tmpFormat);
        _item.setPoster(_tmpPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement both happen even when the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<Movie> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction, so either every Movie is written or, on
      // failure, none is. An empty list commits with no change.
      __insertionAdapterOfMovie.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an immutable empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
