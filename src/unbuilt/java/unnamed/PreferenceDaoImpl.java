/*
 * Reads and writes nullable long values keyed by string in a Preference table. insert goes through
 * an INSERT OR REPLACE adapter inside a transaction, getLongValue runs one query on the calling
 * thread, and observeLongValue gives a query callable to the invalidation tracker so the returned
 * LiveData is tied to the Preference table.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public final class PreferenceDaoImpl implements PreferenceDao {
   public final SqlDatabase db;
   public final EntityInsertionAdapter<Preference> insertionAdapter;

   public PreferenceDaoImpl(SqlDatabase __db) {
      super();
      this.db = __db;
      this.insertionAdapter = new EntityInsertionAdapter<Preference>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
         }

         @Override
         public void bind(SqlStatement stmt, Preference value) {
            String it = value.key;
            if (it == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, it);
            }

            Long longValue = value.longValue;
            if (longValue == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindLong(2, longValue);
            }

         }
      };
   }

   public static SqlDatabase getDb(PreferenceDaoImpl dao) {
      return dao.db;
   }

   /**
    * Returns null both when no row matches and when the matching row holds NULL, so callers cannot
    * tell the two apart; only the first row is read.
    */
   @Override
   public Long getLongValue(final String key) {
      SqlQuery query = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
      if (key == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, key);
      }

      this.db.assertNotSuspendingTransaction();
      SqlDatabase database = this.db;
      Long fallback = null;
      Cursor cursor = DbUtil.query(database, query, false, null);

      Long result;
      try {
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            result = cursor.getLong(0);
         } else {
            result = fallback;
         }
      } finally {
         // Runs even if reading throws; the pooled query is released here, so it must not be used
         // after this method returns.
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public LiveData<Long> observeLongValue(final String key) {
      final SqlQuery query = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
      if (key == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, key);
      }

      // The key is bound once above, so the LiveData keeps that key; the query is not released
      // after each call because call can run again, and it is released only in the callable's
      // finalize.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"Preference"}, false, new Callable<Long>() {
         @Override
         public final void finalize() {
            query.release();
         }

         @Override
         public Long call() throws Exception {
            Cursor cursor = DbUtil.query(PreferenceDaoImpl.getDb(PreferenceDaoImpl.this), query, false, null);

            Long result;
            try {
               Long value;
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  value = cursor.getLong(0);
               } else {
                  value = null;
               }

               result = value;
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    * exception from the adapter leaves nothing written.
    */
   @Override
   public void insert(final Preference preference) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.insertionAdapter.insert(preference);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }
}
