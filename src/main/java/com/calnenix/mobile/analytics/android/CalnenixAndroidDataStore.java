package com.calnenix.mobile.analytics.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnenix.mobile.analytics.CalnenixDataCollector;
import com.calnenix.mobile.analytics.CalnenixDataPacket;
import com.calnenix.mobile.analytics.db.WT_DB_Constants;

import java.util.List;
import java.util.Vector;

/**
 * CalnenixAndroidDataStore.java
 * 
 * This class provides a simple database mechanism to handle the storage and
 * retrieval of analytic data.
 *
 */
public abstract class CalnenixAndroidDataStore extends SQLiteOpenHelper implements WT_DB_Constants {
	protected final static String DATABASE_NAME = "calnenix_analytics.db";
	protected final static int DATABASE_VERSION = 1;
	private SQLiteDatabase _db = null;
	protected static int MAX_EVENT_TABLE_SIZE = 10000;
	protected static int MAX_RETRY_EVENT_TABLE_SIZE = 5000;

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param name
	 * @param factory
	 * @param version
	 */
	public CalnenixAndroidDataStore(Object context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		// The context is passed as an Object and cast here, so passing anything other than an
		// Android Context throws ClassCastException.
		super((Context) context, name, factory, version);
	}

	/**
	 * Called when the database is created.
	 */
	public void onCreate(SQLiteDatabase db) {
		CalnenixDataCollector.getInstance().getLog().d("DataStore onCreate ...");
		// The database handed to onCreate is kept so that createDB can run its statements through
		// executeSQL.
		_db = db;
		createDB();
	}

	/**
	 * Called when upgrading.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// *************************************************************************
	// *** Abstract Methods Start
	// *************************************************************************
	/**
	 * Abstract method used to create the database.
	 */
	protected abstract void createDB();

	/**
	 * Abstract method used to delete/drop the database.
	 */
	protected abstract void deleteDB();

	// *************************************************************************
	// *** Abstract Methods End
	// *************************************************************************

	// *************************************************************************
	// *** Database Methods Start
	// *************************************************************************
	/**
	 * Method used to delete an data entry from the database.
	 * 
	 * @param id
	 * @param table
	 * 
	 * @return the results of the delete method.
	 */
	protected boolean deleteEventData(long id, String table) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.deleteEventData(id:" + id + ",table:" + table + ")");
		boolean rc = false;
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			// The id is a long and is concatenated into the where clause as a number. The method
			// returns true even when no row matched.
			int count = db.delete(table, "_id=" + id, null);
			rc = true;
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception deleting Event data.", ex);
		}

		return rc;
	}

	/**
	 * Public Method used to delete a state variable from the database.
	 * 
	 * @param stateVarName
	 */
	public void deleteStateVariable(String stateVarName) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			db.delete("tbl_calnenix_state_vars", "state_var_name = ? ", new String[] { stateVarName });
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred while deleting state variable :" + stateVarName, ex);
		}
	}

	/**
	 * Public method used to dump the event data into a string.
	 * 
	 * @return a string containing all of the event data.
	 */
	public String dumpEventData() {
		SQLiteDatabase db = this.getReadableDatabase();
		StringBuilder rc = new StringBuilder("EVENT DATA:\n");

		// This is limited to the 50 oldest events, and unlike retrieveEventData it leaves the rows
		// in place.
		Cursor cursor = db.query(true, "tbl_calnenix_events", MAIN_QUEUE_TABLE_FROM, null, null, null, null, "event_utc ASC ", "50");
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					long utc = cursor.getLong(1);
					String payload = cursor.getString(2);
					rc.append(id).append(":");
					rc.append(utc).append(":");
					rc.append(payload).append("\n");
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception occurred when Dumping event data", ex);
		}
		finally {
			if (cursor != null)
				cursor.close();
		}

		return rc.toString();
	}

	/**
	 * Public method used to dump the table sizes into a string.
	 * 
	 * @return a string containing the table size information.
	 */
	public String dumpTableSizes() {
		String rc = "EVENTTABLE:" + getTableCount("tbl_calnenix_events");
		rc += "\nRETRY:" + getTableCount("tbl_calnenix_retry_events");
		return rc;
	}

	/**
	 * Method execute sql statements.
	 * 
	 * @param sql
	 * 
	 * @return a boolean containing the results of the method.
	 */
	protected boolean executeSQL(String sql) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.executeSQL(sql:" + sql + ")");
		boolean rc = false;
		try {
			// _db is assigned only in onCreate. When it is null or no longer open, the writable
			// database from the helper is used instead. Failures are logged and false is
			// returned, so callers such as trimEventTable and truncateTable see no exception.
			SQLiteDatabase db = (_db != null && _db.isOpen()) ? _db : this.getWritableDatabase();
			db.execSQL(sql);
			rc = true;
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception throw executing some sql.", ex);
		}

		return rc;
	}

	/**
	 * This method returns the id the table entry for the passed in state
	 * variable name.
	 * 
	 * @param stateVarName
	 * @return the id for the passed in state variable, or -1 if not found
	 * 
	 */
	private long getStateVariableId(String stateVarName) {
		// query the database for the state variable specified in stateVarName
		SQLiteDatabase db = this.getReadableDatabase();
		String whereClause = "state_var_name=? ";
		long rc = -1;
		Cursor c = null;
		try {
			// returns a reference to the state variable's PK
			c = db.query("tbl_calnenix_state_vars", STATE_VAR_TABLE_FROM, whereClause, new String[] { stateVarName }, null, null, null);
			if (c != null) {
				// If several rows share the name, the id of the last row read is returned.
				while (c.moveToNext()) {
					rc = c.getLong(0);
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception occurred getting the id for state variable:" + stateVarName, ex);
		}
		finally {
			if (c != null)
				c.close();
		}
		return rc;
	}

	/**
	 * Protected method used to get the value of the passed in state variable.
	 * 
	 * @param stateVarName
	 * 
	 * @return a string containing the value for the passed in state variable.
	 */
	protected String getStateVariableValue(String stateVarName) {
		String rc = null;
		Cursor c = null;
		// get the DB object to use
		SQLiteDatabase db = this.getReadableDatabase();
		String whereClause = "state_var_name=? ";
		// query the database for the state variable specified in stateVarName
		try {
			c = db.query("tbl_calnenix_state_vars", STATE_VAR_TABLE_FROM, whereClause, new String[] { stateVarName }, null, null, null);
			if (c != null) {
				// If several rows share the name, the value of the last row read wins. The method
				// returns null when no row exists or when the query fails.
				while (c.moveToNext()) {
					long id = c.getLong(0);
					rc = c.getString(2);
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception getting value for state variable :" + stateVarName, ex);
		}
		finally {
			if (c != null)
				c.close();
		}
		return rc;
	}

	/**
	 * Method used to get the count of the table.
	 * 
	 * @param table
	 * 
	 * @return an integer containing the count of the table.
	 */
	protected int getTableCount(String table) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.getTableCount(table:" + table + ")");
		int count = 0;
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = null;
		try {
			// Only _id is fetched, and the rows are counted through the cursor. Any failure is
			// logged and reported as a count of 0.
			cursor = db.query(table, new String[] { "_id" }, null, null, null, null, null);

			if (cursor != null) {
				count = cursor.getCount();
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception getting table count for table " + table, ex);
		}
		finally {
			if (cursor != null)
				cursor.close();
		}

		return count;
	}

	/**
	 * Method used to insert event data into the database.
	 * 
	 * @param payload
	 * @param retrycount
	 * @param table
	 * 
	 * @return the results of the called method.
	 */
	protected boolean insertEventData(String payload, int retrycount, String table) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.insertEventData(data:" + payload + ",retryCount:" + retrycount + ",table:" + table + ")");
		boolean rc = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Rows are stamped with the current wall-clock time in milliseconds. The retrieve methods
		// and trimEventTable order rows by this value.
		values.put("event_utc", System.currentTimeMillis());
		values.put("querystring_payload", payload);
		values.put("retry_count", retrycount);

		try {
			// insertOrThrow raises an exception on failure instead of returning -1, so the catch
			// block is the only path that returns false.
			long id = db.insertOrThrow(table, null, values);
			rc = true;
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception inserting Retry Event data.", ex);
		}

		return rc;
	}

	/**
	 * Method used to insert event data into the database.
	 * 
	 * @param payload
	 * @param table
	 * 
	 * @return the results of the called method.
	 */
	protected boolean insertEventData(String payload, String table) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.insertEventData(data:" + payload + ",table:" + table + ")");
		boolean rc = false;
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("event_utc", System.currentTimeMillis());
		values.put("querystring_payload", payload);

		try {
			db.insertOrThrow(table, null, values);
			rc = true;
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().d("Exception inserting Event data.", ex);
		}

		return rc;
	}

	/**
	 * Protected method used to insert/update a state variable in the database.
	 * 
	 * @param stateVarName
	 * @param stateVarValue
	 */
	protected void insertOrUpdateStateVariable(String stateVarName, String stateVarValue) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();

			// An id of -1 means no row was found or the lookup failed. Either way, the next step
			// inserts a new row instead of updating one.
			long stateVarId = this.getStateVariableId(stateVarName);
			ContentValues values = new ContentValues();
			values.put("state_var_name", stateVarName);
			values.put("state_var_value", stateVarValue);
			// -1 indicates no entry exists for this state variable, so perform
			// an insert
			// otherwise perform an update
			if (stateVarId == -1) {
				db.insert("tbl_calnenix_state_vars", null, values);
			}
			else {
				// The update matches on the name rather than the looked-up id, so every row with
				// this name gets the new value.
				db.update("tbl_calnenix_state_vars", values, "state_var_name= ? ", new String[] { stateVarName });
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred while inserting/updating state variable :" + stateVarName, ex);
		}
	}

	/**
	 * Protected method used to retrieve the event data from the database.
	 * 
	 * @param next
	 * 
	 * @return a list of event data from the database.
	 */
	protected List retrieveEventData(int next) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.retrieveEventData(next:" + next + ")");
		List events = new Vector();
		SQLiteDatabase db = this.getReadableDatabase();

		// Returns up to next events, oldest first, and then deletes every returned row from the
		// table. Reading is therefore destructive: the caller owns the returned packets, and they
		// will not be returned again.
		Cursor cursor = db.query(true, "tbl_calnenix_events", MAIN_QUEUE_TABLE_FROM, null, null, null, null, "event_utc ASC ", String.valueOf(next));
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					long utc = cursor.getLong(1);
					String payload = cursor.getString(2);
					events.add(new CalnenixDataPacket(id, utc, payload));
				}

				// Deletion starts only after the cursor has been fully read, so the rows are not
				// removed while they are still being iterated. If reading throws, nothing
				// collected so far is deleted, but the partial list is still returned.
				for (CalnenixDataPacket evt : (List<CalnenixDataPacket>) events) {
					deleteEventData(evt.getID(), "tbl_calnenix_events");
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred retrieving event data.", ex);
		}
		finally {
			if (cursor != null)
				cursor.close();
		}

		return events;
	}

	/**
	 * Protected method used to retrieve the retry event data from the database.
	 * 
	 * @param next
	 * 
	 * @return a list of retry event data from the database.
	 */
	protected List retrieveRetryEventData(int next) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.retrieveRetryEventData (next:" + next + ")");

		List events = new Vector();
		SQLiteDatabase db = this.getReadableDatabase();

		// This works the same way as retrieveEventData but reads the retry table. It also reads
		// the retry count from the fourth column.
		Cursor cursor = db.query(true, "tbl_calnenix_retry_events", RETRY_QUEUE_TABLE_FROM, null, null, null, null, "event_utc ASC ", String.valueOf(next));
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					long utc = cursor.getLong(1);
					String payload = cursor.getString(2);
					int retry = cursor.getInt(3);
					events.add(new CalnenixDataPacket(id, utc, payload, retry));
				}

				// Every packet read is removed from the retry table. To be retried again, an event
				// has to be reinserted with its updated retry count.
				for (CalnenixDataPacket evt : (List<CalnenixDataPacket>) events) {
					deleteEventData(evt.getID(), "tbl_calnenix_retry_events");
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred retrieving retry event data.", ex);
		}
		finally {
			if (cursor != null)
				cursor.close();
		}

		return events;
	}

	/**
	 * Protected method used to trim the event table.
	 * 
	 * @param table
	 * @param sizeLimit
	 */
	protected void trimEventTable(String table, int sizeLimit) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.trimEventTable (table:" + table + ",trimSize:" + sizeLimit + ")");

		SQLiteDatabase db = this.getReadableDatabase();

		// Reads the newest sizeLimit rows, newest first, so the last row read is the oldest one to
		// keep. For example, with event_utc values 10, 20, 30, 40, 50 and a sizeLimit of 3, the
		// rows read are 50, 40 and 30. The cutoff is then 30, and the delete removes 10 and 20.
		Cursor cursor = db.query(true, table, MAIN_QUEUE_TABLE_FROM, null, null, null, null, "event_utc DESC ", String.valueOf(sizeLimit));
		try {
			if (cursor != null) {
				long rc = 0;
				long utc = System.currentTimeMillis();

				while (cursor.moveToNext()) {
					rc = cursor.getLong(0);
					utc = cursor.getLong(1);
				}

				// rc stays 0 only when the query returned no rows, so an empty table is left
				// alone. Rows that share the cutoff timestamp are all kept, so the table can end
				// up slightly larger than sizeLimit.
				if (rc != 0) {
					StringBuilder sb = new StringBuilder("DELETE FROM ");
					// The cutoff is a long read from the table and is appended as a number, so no
					// quoting is needed.
					sb.append(table).append(" WHERE ").append("event_utc").append(" < ").append(utc);
					this.executeSQL(sb.toString());
				}
			}
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred trimming event table:" + table, ex);
		}
		finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Protected method used to truncate a table in the database.
	 * 
	 * @param table
	 */
	protected void truncateTable(String table) {
		if (CalnenixDataCollector.getInstance().isDebugOn())
			CalnenixDataCollector.getInstance().getLog().d("CalnenixAndroidDataStore.truncateTable (table:" + table + ")");
		
		try {
			StringBuilder sb = new StringBuilder("DELETE FROM ");
			sb.append(table);
			this.executeSQL(sb.toString());
		}
		catch (Exception ex) {
			CalnenixDataCollector.getInstance().getLog().e("Exception occurred while truncating table :" + table, ex);
		}
	}

	// *************************************************************************
	// *** Database Methods End
	// *************************************************************************

	/**
	 * Clone not supported
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Cloning always throws, so only one instance wraps a given helper.
		throw new CloneNotSupportedException("Clone the AndroidDataStore, You can not, hmm");
	}
}
