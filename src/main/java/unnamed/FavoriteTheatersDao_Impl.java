/*
 * Stores favorite theaters in the SQLite table favorite_theaters through Room and turns rows back
 * into Theater objects. Writes go through an insertion adapter, a deletion adapter or a shared
 * clear statement, and each runs inside its own transaction on __db. Reads map columns by name,
 * rebuilding the embedded Address from the address_* columns and the amenities list through
 * __theaterConverter, so the column order in the INSERT and the reads must stay in step with the
 * table. getFavorites runs its query at once on the calling thread, while observeFavorites returns
 * LiveData that reruns the same mapping whenever the table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteTheatersDao_Impl implements FavoriteTheatersDao {
  // Database that every adapter, statement and query here is bound to; transactions on it wrap
  // each write method.
  public final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insertFavorite and
  // insertFavorites.
  public final EntityInsertionAdapter<Theater> __insertionAdapterOfTheater;

  // Turns a theater's amenities list into one stored string on insert and back into a list on
  // every read, so both directions must agree on the format.
  public final ConverterSet __theaterConverter = new ConverterSet();

  // Deletes one row matched on both id and tmsId; used only by deleteFavorite.
  public final EntityDeletionOrUpdateAdapter<Theater> __deletionAdapterOfTheater;

  // Holds one reusable compiled DELETE for clearFavorites, which acquires it and must release it
  // after each use.
  public final SharedSQLiteStatement __preparedStmtOfClearFavorites;

  // Creates the adapters once per DAO so their compiled statements can be reused across calls.
  public FavoriteTheatersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheater = new EntityInsertionAdapter<Theater>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored one instead
        // of failing. The 21 placeholders are filled by position in bind below, so a column added
        // here needs a matching bind index.
        return "INSERT OR REPLACE INTO `favorite_theaters` (`id`,`tmsId`,`chain_id`,`name`,`phone_number`,`order`,`sales_status_enabled`,`ticketing_enabled`,`barcode_enabled`,`vpr_enabled`,`amenities`,`time_zone`,`white_logo`,`black_logo`,`purchase_window_minutes`,`address_address1`,`address_city`,`address_state`,`address_postalCode`,`address_lat`,`address_lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Theater entity) {
        // Nullable strings go through bindNull so the column holds SQL NULL, which the readers
        // turn back into null through the isNull checks.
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
        if (entity.getChainId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChainId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoneNumber());
        }
        // The order value is stored as an integer and read back with getInt.
        statement.bindLong(6, entity.getOrder());
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true, so true → 1
        // → true round trips.
        final int _tmp = entity.getSalesStatusEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isTicketingEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isBarcodeEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isVprAvailable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // A null string from the converter is stored as SQL NULL, and the readers pass that null
        // back into fromStoredString.
        final String _tmp_4 = __theaterConverter.toStoredString(entity.getAmenities());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        if (entity.getTimeZoneString() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimeZoneString());
        }
        if (entity.getWhiteLogo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWhiteLogo());
        }
        if (entity.getBlackLogo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBlackLogo());
        }
        // Stored in the purchase_window_minutes column, which the readers map back to
        // setMinutesAfterShowtimeToSell.
        statement.bindLong(15, entity.getMinutesAfterShowtimeToSell());
        // The address is flattened into the address_* columns, indexes 16 to 21. It is
        // dereferenced without a check, so a theater with a null address throws
        // NullPointerException here, before anything is written.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress.getAddress1() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpAddress.getAddress1());
        }
        if (_tmpAddress.getCity() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpAddress.getCity());
        }
        if (_tmpAddress.getState() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpAddress.getState());
        }
        if (_tmpAddress.getPostalCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpAddress.getPostalCode());
        }
        // Latitude and longitude are bound as plain doubles with no null case.
        statement.bindDouble(20, _tmpAddress.getLat());
        statement.bindDouble(21, _tmpAddress.getLon());
      }
    };
    this.__deletionAdapterOfTheater = new EntityDeletionOrUpdateAdapter<Theater>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both key columns must match. A null id or tmsId is bound as NULL, and "= NULL" never
        // matches in SQL, so such a theater deletes no row.
        return "DELETE FROM `favorite_theaters` WHERE `id` = ? AND `tmsId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Theater entity) {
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
    this.__preparedStmtOfClearFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every favorite row is removed.
        final String _query = "DELETE FROM favorite_theaters";
        return _query;
      }
    };
  }

  // Inserts or replaces one theater. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the write back.
  @Override
  public void insertFavorite(final Theater favorite) {
    // Fails fast if called from inside a suspending transaction, which this blocking method cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheater.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every favorite in one transaction using the shared prepared statement.
  @Override
  public void clearFavorites() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorites.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFavorites.release(_stmt);
    }
  }

  // Deletes the row whose id and tmsId match the given theater. The count of deleted rows that
  // handle returns is not used, so a theater with no stored row is silently ignored.
  @Override
  public void deleteFavorite(final Theater theater) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTheater.handle(theater);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query synchronously on the calling thread and returns a new list, which is empty
  // rather than null when the table has no rows.
  @Override
  public List<Theater> getFavorites() {
    final String _sql = "SELECT * FROM favorite_theaters";
    // Acquires a pooled query object with zero bind arguments; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a schema change shows up here rather than as wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsId");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfSalesStatusEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_status_enabled");
      final int _cursorIndexOfTicketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketing_enabled");
      final int _cursorIndexOfBarcodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_enabled");
      final int _cursorIndexOfVprAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "vpr_enabled");
      final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
      final int _cursorIndexOfTimeZoneString = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfWhiteLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "white_logo");
      final int _cursorIndexOfBlackLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "black_logo");
      final int _cursorIndexOfMinutesAfterShowtimeToSell = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_window_minutes");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address1");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lon");
      // Presizes the list to the row count so adding items does not grow the array.
      final List<Theater> _result = new ArrayList<Theater>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The Address is built from its six columns before the Theater, then attached at the end
        // of the loop with setAddress.
        final Address _tmpAddress;
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _tmpAddress = new Address(_tmpAddress1,_tmpCity,_tmpState,_tmpPostalCode,_tmpLat,_tmpLon);
        final Theater _item;
        // Theater is built empty and filled through setters, one per column.
        _item = new Theater();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTmsId;
        if (_cursor.isNull(_cursorIndexOfTmsId)) {
          _tmpTmsId = null;
        } else {
          _tmpTmsId = _cursor.getString(_cursorIndexOfTmsId);
        }
        _item.setTmsId(_tmpTmsId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final boolean _tmpSalesStatusEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSalesStatusEnabled);
        // Any nonzero integer reads as true, matching the 1 or 0 written by the insertion adapter.
        _tmpSalesStatusEnabled = _tmp != 0;
        _item.setSalesStatusEnabled(_tmpSalesStatusEnabled);
        final boolean _tmpTicketingEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTicketingEnabled);
        _tmpTicketingEnabled = _tmp_1 != 0;
        _item.setTicketingEnabled(_tmpTicketingEnabled);
        final boolean _tmpBarcodeEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBarcodeEnabled);
        _tmpBarcodeEnabled = _tmp_2 != 0;
        _item.setBarcodeEnabled(_tmpBarcodeEnabled);
        final boolean _tmpVprAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVprAvailable);
        _tmpVprAvailable = _tmp_3 != 0;
        _item.setVprAvailable(_tmpVprAvailable);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAmenities)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAmenities);
        }
        // A NULL column reaches the converter as null, and the converter decides what list to give
        // back.
        final List<Amenity> _tmpAmenities = __theaterConverter.fromStoredString(_tmp_4);
        _item.setAmenities(_tmpAmenities);
        final String _tmpTimeZoneString;
        if (_cursor.isNull(_cursorIndexOfTimeZoneString)) {
          _tmpTimeZoneString = null;
        } else {
          _tmpTimeZoneString = _cursor.getString(_cursorIndexOfTimeZoneString);
        }
        _item.setTimeZoneString(_tmpTimeZoneString);
        final String _tmpWhiteLogo;
        if (_cursor.isNull(_cursorIndexOfWhiteLogo)) {
          _tmpWhiteLogo = null;
        } else {
          _tmpWhiteLogo = _cursor.getString(_cursorIndexOfWhiteLogo);
        }
        _item.setWhiteLogo(_tmpWhiteLogo);
        final String _tmpBlackLogo;
        if (_cursor.isNull(_cursorIndexOfBlackLogo)) {
          _tmpBlackLogo = null;
        } else {
          _tmpBlackLogo = _cursor.getString(_cursorIndexOfBlackLogo);
        }
        _item.setBlackLogo(_tmpBlackLogo);
        final int _tmpMinutesAfterShowtimeToSell;
        _tmpMinutesAfterShowtimeToSell = _cursor.getInt(_cursorIndexOfMinutesAfterShowtimeToSell);
        _item.setMinutesAfterShowtimeToSell(_tmpMinutesAfterShowtimeToSell);
        // Attaches the Address built at the top of this iteration.
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so either every theater is written or none are. An
  // empty list commits with no change, and when two entries share a key, the later one replaces
  // the earlier because of OR REPLACE.
  @Override
  public void insertFavorites(final List<Theater> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheater.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData whose value is recomputed by the Callable below each time Room's invalidation
  // tracker reports a change to favorite_theaters, so inserts, deletes and clears made through
  // this DAO all push a fresh list to observers.
  @Override
  public LiveData<List<Theater>> observeFavorites() {
    final String _sql = "SELECT * FROM favorite_theaters";
    // Acquired once and reused by every run of the Callable, so it is released only in finalize
    // rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each recomputation outside a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_theaters"}, false, new Callable<List<Theater>>() {
      @Override
      @Nullable
      public List<Theater> call() throws Exception {
        // Uses the same mapping as getFavorites, but runs wherever the LiveData schedules it
        // rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmsId");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSalesStatusEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_status_enabled");
          final int _cursorIndexOfTicketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketing_enabled");
          final int _cursorIndexOfBarcodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_enabled");
          final int _cursorIndexOfVprAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "vpr_enabled");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfTimeZoneString = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfWhiteLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "white_logo");
          final int _cursorIndexOfBlackLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "black_logo");
          final int _cursorIndexOfMinutesAfterShowtimeToSell = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_window_minutes");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address1");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lon");
          final List<Theater> _result = new ArrayList<Theater>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _tmpAddress;
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _tmpAddress = new Address(_tmpAddress1,_tmpCity,_tmpState,_tmpPostalCode,_tmpLat,_tmpLon);
            final Theater _item;
            _item = new Theater();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTmsId;
            if (_cursor.isNull(_cursorIndexOfTmsId)) {
              _tmpTmsId = null;
            } else {
              _tmpTmsId = _cursor.getString(_cursorIndexOfTmsId);
            }
            _item.setTmsId(_tmpTmsId);
            final String _tmpChainId;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmpChainId = null;
            } else {
              _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            }
            _item.setChainId(_tmpChainId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpSalesStatusEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSalesStatusEnabled);
            _tmpSalesStatusEnabled = _tmp != 0;
            _item.setSalesStatusEnabled(_tmpSalesStatusEnabled);
            final boolean _tmpTicketingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTicketingEnabled);
            _tmpTicketingEnabled = _tmp_1 != 0;
            _item.setTicketingEnabled(_tmpTicketingEnabled);
            final boolean _tmpBarcodeEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBarcodeEnabled);
            _tmpBarcodeEnabled = _tmp_2 != 0;
            _item.setBarcodeEnabled(_tmpBarcodeEnabled);
            final boolean _tmpVprAvailable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVprAvailable);
            _tmpVprAvailable = _tmp_3 != 0;
            _item.setVprAvailable(_tmpVprAvailable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmenities)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmenities);
            }
            final List<Amenity> _tmpAmenities = __theaterConverter.fromStoredString(_tmp_4);
            _item.setAmenities(_tmpAmenities);
            final String _tmpTimeZoneString;
            if (_cursor.isNull(_cursorIndexOfTimeZoneString)) {
              _tmpTimeZoneString = null;
            } else {
              _tmpTimeZoneString = _cursor.getString(_cursorIndexOfTimeZoneString);
            }
            _item.setTimeZoneString(_tmpTimeZoneString);
            final String _tmpWhiteLogo;
            if (_cursor.isNull(_cursorIndexOfWhiteLogo)) {
              _tmpWhiteLogo = null;
            } else {
              _tmpWhiteLogo = _cursor.getString(_cursorIndexOfWhiteLogo);
            }
            _item.setWhiteLogo(_tmpWhiteLogo);
            final String _tmpBlackLogo;
            if (_cursor.isNull(_cursorIndexOfBlackLogo)) {
              _tmpBlackLogo = null;
            } else {
              _tmpBlackLogo = _cursor.getString(_cursorIndexOfBlackLogo);
            }
            _item.setBlackLogo(_tmpBlackLogo);
            final int _tmpMinutesAfterShowtimeToSell;
            _tmpMinutesAfterShowtimeToSell = _cursor.getInt(_cursorIndexOfMinutesAfterShowtimeToSell);
            _item.setMinutesAfterShowtimeToSell(_tmpMinutesAfterShowtimeToSell);
            _item.setAddress(_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must outlive this run, because later
          // invalidations reuse it.
          _cursor.close();
        }
      }

      // Returns the shared query object to its pool once the Callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no type converters for the database to supply, since the one used here is created in
  // the __theaterConverter field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
