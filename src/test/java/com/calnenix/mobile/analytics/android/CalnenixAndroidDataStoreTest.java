/*
 * Runs CalnenixAndroidDataStore against a Robolectric SQLite database through the Store subclass,
 * which creates the events, retry events and state variable tables itself and leaves deleteDB
 * empty. The tests insert events a few milliseconds apart and check four things. Retrieval takes
 * the oldest events first and removes what it returns; trimming keeps the newest rows and also
 * works on a store reopened over an existing file; and a state variable is overwritten in place.
 */
package com.calnenix.mobile.analytics.android;

import static org.junit.Assert.assertEquals;

import com.calnenix.mobile.analytics.CalnenixDataPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalnenixAndroidDataStoreTest {

    /** The tables as the store's queries read them. */
    static class Store extends CalnenixAndroidDataStore {
        Store() {
            // A null name gives an in-memory database, so each test's store starts empty.
            this(null);
        }

        Store(String name) {
            super(RuntimeEnvironment.getApplication(), name, null, DATABASE_VERSION);
        }

        @Override
        protected void createDB() {
            executeSQL("CREATE TABLE tbl_calnenix_events (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_utc INTEGER, querystring_payload TEXT, retry_count INTEGER)");
            executeSQL("CREATE TABLE tbl_calnenix_retry_events (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_utc INTEGER, querystring_payload TEXT, retry_count INTEGER)");
            executeSQL("CREATE TABLE tbl_calnenix_state_vars (_id INTEGER PRIMARY KEY AUTOINCREMENT, state_var_name TEXT, state_var_value TEXT)");
        }

        @Override
        protected void deleteDB() {
        }
    }

    private static void insertSpaced(Store store, String... payloads) throws InterruptedException {
        for (String payload : payloads) {
            store.insertEventData(payload, "tbl_calnenix_events");
            // The 3 ms pause keeps rows inserted one after another from sharing a time stamp, so
            // time order matches insertion order.
            Thread.sleep(3);
        }
    }

    @Test
    public void eventsComeOutOldestFirstAndOnlyOnce() throws InterruptedException {
        Store store = new Store();
        insertSpaced(store, "a", "b", "c");

        // Taking 2 of the 3 returns the two oldest, the first with id 1, and deletes them, leaving
        // 1; asking for 5 afterwards returns only that one.
        List<?> first = store.retrieveEventData(2);

        assertEquals(2, first.size());
        assertEquals(1, store.getTableCount("tbl_calnenix_events"));
        assertEquals(1, store.retrieveEventData(5).size());
        assertEquals(0, store.getTableCount("tbl_calnenix_events"));
        assertEquals(1L, ((CalnenixDataPacket) first.get(0)).getID());
    }

    @Test
    public void trimmingKeepsTheNewestEvents() throws InterruptedException {
        Store store = new Store();
        insertSpaced(store, "1", "2", "3", "4", "5");

        // With 5 rows and a limit of 3, the two oldest rows are removed.
        store.trimEventTable("tbl_calnenix_events", 3);

        assertEquals(3, store.getTableCount("tbl_calnenix_events"));
        // dumpTableSizes reports the events table and the retry table on separate lines.
        assertEquals("EVENTTABLE:3\nRETRY:0", store.dumpTableSizes());
    }

    @Test
    public void aStoreOpenedOnAnExistingDatabaseStillTrims() throws InterruptedException {
        Store first = new Store("calnenix-events.db");
        insertSpaced(first, "1", "2", "3", "4", "5");
        first.close();

        // The database file exists now, so this store's helper does not run onCreate.
        Store again = new Store("calnenix-events.db");
        again.trimEventTable("tbl_calnenix_events", 3);

        assertEquals(3, again.getTableCount("tbl_calnenix_events"));
    }

    @Test
    public void aStateVariableIsUpdatedInPlace() {
        Store store = new Store();
        store.insertOrUpdateStateVariable("visitor", "1");
        // The second call finds the row by name and replaces its value instead of adding a row,
        // hence a count of 1.
        store.insertOrUpdateStateVariable("visitor", "2");

        assertEquals("2", store.getStateVariableValue("visitor"));
        assertEquals(1, store.getTableCount("tbl_calnenix_state_vars"));
    }
}
