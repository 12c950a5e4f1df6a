/*
 * Opens the app's database helper in a Robolectric run and checks the resulting store: its
 * version, the settings table name the helper reports, and how many tables sqlite_master lists.
 */
package com.brabelio.util;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without the native library that names the tables, the store still opens, at version 23, empty. */
@RunWith(RobolectricTestRunner.class)
public class BrabelioDatabaseOpenHelperTest {
    @Test
    public void opensWithoutTheNativeNamesAndMakesNoTables() {
        BrabelioDatabaseOpenHelper helper = new BrabelioDatabaseOpenHelper(RuntimeEnvironment.getApplication());
        // getWritableDatabase creates the store and runs the helper's create step, so the version
        // read next is the one the helper set.
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(23, db.getVersion());
        assertEquals("", helper.getSettingsTable().getTable());
        // The type is a bound parameter, and the count covers every table sqlite_master lists.
        try (Cursor c = db.rawQuery("select count(*) from sqlite_master where type = ?", new String[] {"table"})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0)); // android_metadata only
        }
        // Closing the helper releases the database, so a later test opens it afresh.
        helper.close();
    }
}
