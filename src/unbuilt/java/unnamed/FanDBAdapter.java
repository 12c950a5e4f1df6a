/*
 * Stores a fan's orders, concessions, notifications, account entry and master-key record in a
 * local SQLite database reached through the open helper, encrypting sensitive columns with the
 * injected CryptoHelper. The database methods wrap their work in openDatabase and closeDatabase,
 * which share the openCount counter and the database field; the connection closes only when the
 * counter returns to zero. Construction runs verifyMasterKey, which either loads the stored key
 * into the helper and checks it against its encrypted copy, or generates and stores a new key.
 * Orders and concessions are flattened into one row each on save and rebuilt on read by column
 * position, so the save and read sides depend on the tables' column order. List-valued fields are
 * stored as delimiter-joined strings and split again on read.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.model.core.Address;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.MobileBarcode;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Photo;
import com.brabelio.model.core.Theater;
import com.brabelio.model.core.Ticket;
import com.brabelio.ui.components.localized.Concession;
import com.brabelio.util.BrabelioDatabaseOpenHelper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implements PurchaseStore on top of SQLite. Most read and write methods are synchronized on this
 * instance, so their open/close pairs on openCount don't interleave with each other; openDatabase,
 * closeDatabase, storeMasterKey and verifyMasterKey take no lock of their own and rely on their
 * callers.
 */
@StabilityInferred(parameters=0)
@Keep
@SourceDebugExtension({"SMAP\nFanDBAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FanDBAdapter.kt\ncom/brabelio/util/FanDBAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,881:1\n1855#2,2:882\n1549#2:884\n1620#2,3:885\n1549#2:892\n1620#2,3:893\n1855#2,2:896\n37#3,2:888\n37#3,2:898\n13309#4,2:890\n*S KotlinDebug\n*F\n+ 1 FanDBAdapter.kt\ncom/brabelio/util/FanDBAdapter\n*L\n182#1:882,2\n301#1:884\n301#1:885,3\n506#1:892\n506#1:893,3\n686#1:896,2\n402#1:888,2\n750#1:898,2\n405#1:890,2\n*E\n"})
public final class FanDBAdapter implements PurchaseStore {
    public static final int DB_VERSION = 8;

    // Holds the master key and the key-valid flag. It encrypts account fields, barcodes and notes
    // on write and decrypts them on read, so every value written with it must be read back with
    // the same key.
    @NonNull
    public final CryptoHelper cryptoHelper;

    // Supplies the writable database and the table and column names used in every statement,
    // through its getXTable() accessors.
    @NonNull
    public final BrabelioDatabaseOpenHelper dbHelper;
    // Counts openDatabase calls that have not yet been matched by closeDatabase. For example, two
    // nested opens bring it to 2; the first close brings it to 1 and only logs, and the second
    // close brings it to 0 and closes the connection.
    public int openCount;

    // Last handle returned by getWritableDatabase. It stays null if opening has never succeeded,
    // and in that case each method skips its SQL and returns its default result.
    @Nullable
    public SQLiteDatabase database;

    // dbHelper has to be assigned before the last line runs, because verifyMasterKey opens the
    // database through it. The key-valid flag ends up as verifyMasterKey's return value, which
    // overwrites any flag that method set along the way.
    @Inject
    public FanDBAdapter(@NonNull @AppContext Context context, @NonNull CryptoHelper cryptoHelper) {
        this.cryptoHelper = cryptoHelper;
        this.dbHelper = new BrabelioDatabaseOpenHelper(context);
        cryptoHelper.setKeyValid(verifyMasterKey(cryptoHelper));
    }

    // Decodes a stored note. Null or empty input gives "", a value that ValueChecks accepts as
    // plain is returned unchanged, and anything else is treated as ciphertext and decrypted. It is
    // the read-side partner of encryptOrderNote.
    public final String encodeField(String data) {
        if (StringExtensionKt.isNullOrEmpty(data)) {
            return "";
        }
        if (ValueChecks.isPlainValue(data)) {
            if (data == null) {
                data = "";
            }
            return data;
        }
        return this.cryptoHelper.decrypt(data);
    }

    // Decodes the stored barcode column. An empty value gives "", a value starting with "http" is
    // returned as plain text, and any other value is decrypted. It is the read-side partner of
    // encryptBarcode.
    public final String sanitizeUrl(String url) {
        if (StringExtensionKt.isNullOrEmpty(url)) {
            return "";
        }
        return (url == null || !StringMatch.startsWith(url, "http", false, 2, null)) ? this.cryptoHelper.decrypt(url) : url;
    }

    // Takes a comma-joined list of transaction ids and deletes the matching concession rows in one
    // statement, binding each id as its own argument. For example, ",A, B," loses its leading and
    // trailing comma to become "A, B", then splits and trims to ["A","B"], which gives the clause
    // "IN ( ?,? )".
    public final synchronized void deleteConcessionRows(@Nullable String concessionsTransactionIds) {
        Integer deletedCount;
        try {
            openDatabase();
            String trimmedIds = concessionsTransactionIds != null ? StringMatch.removePrefix(concessionsTransactionIds, ",") : null;
            String idList = trimmedIds != null ? StringMatch.removeSuffix(trimmedIds, ",") : null;
            String[] idArgs = splitListArgs(idList);
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                // There is one placeholder per element of idArgs, so the number of bound arguments
                // matches the number of placeholders.
                deletedCount = Integer.valueOf(sQLiteDatabase.delete(this.dbHelper.getConcessionsTable().getTableName(), this.dbHelper.getConcessionsTable().getTransactionIdColumn() + " IN ( " + listPlaceholders(idArgs.length) + " )", idArgs));
            } else {
                deletedCount = null;
            }
            // deletedCount is null here when there was no database handle.
            Logger2.Companion.getInstance().debug("FanDBAdapterLogConcessionsLog", "The number of concession rows deleted :" + deletedCount);
        } catch (Exception e) {
            Logger2.Companion.getInstance().errorWithCause("FanDBAdapterLogConcessionsLog", "Failed to delete concessions", e);
            AnalyticsTracker.Companion.reportException(e);
        }
        // This call sits outside the try so that it balances the openDatabase call both after
        // success and after a caught exception.
        closeDatabase();
    }

    // Deletes orders by confirmation number, handling the list in the same way as
    // deleteConcessionRows. For example, "X1,X2," becomes two bound arguments and the clause "IN (
    // ?,? )".
    public final synchronized void deleteOrderRows(@Nullable String confirmationNumbers) {
        Integer deletedCount;
        try {
            openDatabase();
            String trimmedNumbers = confirmationNumbers != null ? StringMatch.removePrefix(confirmationNumbers, ",") : null;
            String numberList = trimmedNumbers != null ? StringMatch.removeSuffix(trimmedNumbers, ",") : null;
            String[] numberArgs = splitListArgs(numberList);
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                BrabelioDatabaseOpenHelper brabelioDatabaseOpenHelper = this.dbHelper;
                deletedCount = Integer.valueOf(sQLiteDatabase.delete(brabelioDatabaseOpenHelper.getOrdersTable().getTableName(), brabelioDatabaseOpenHelper.getOrdersTable().getConfirmationNumberColumn() + " IN ( " + listPlaceholders(numberArgs.length) + " )", numberArgs));
            } else {
                deletedCount = null;
            }
            Logger2.Companion.getInstance().debug("FanDBAdapterLog", "The number of rows deleted :" + deletedCount);
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        }
        closeDatabase();
    }

    // Splits on commas, trims each piece and drops pieces that are empty. A null list gives an
    // empty array. For example, "a, ,b" gives ["a","b"].
    private static String[] splitListArgs(String list) {
        List<String> args = new ArrayList<>();
        if (list != null) {
            for (String part : list.split(",")) {
                String value = part.trim();
                if (!value.isEmpty()) {
                    args.add(value);
                }
            }
        }
        return args.toArray(new String[0]);
    }

    // Builds a comma-separated run of count question marks. For example, 3 gives "?,?,?" and 0
    // gives "".
    private static String listPlaceholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    // Gives FieldDefaults.missingValue() when the order is null, has no barcode or has empty
    // barcode data. Otherwise it gives the barcode data encrypted with the current master key.
    public final String encryptBarcode(Order order) {
        return ((order != null ? order.getMobileBarcode() : null) == null || order.getMobileBarcode().getData().length() <= 0) ? FieldDefaults.missingValue() : this.cryptoHelper.encrypt(order.getMobileBarcode().getData());
    }

    // Encrypts the order's note when it has one; a null order or an empty note gives
    // FieldDefaults.missingValue().
    public final String encryptOrderNote(Order order) {
        return StringExtensionKt.isNotNullOrEmpty(order != null ? order.getNote() : null) ? this.cryptoHelper.encrypt(order != null ? order.getNote() : null) : FieldDefaults.missingValue();
    }

    // Inserts a notification. The read flag is stored as the text "true" or "false" and the
    // timestamp as epoch milliseconds, which is the form getAllNotifications parses. On success,
    // the new row id is written back into the entry as a string.
    public final synchronized boolean insertNotification(@Nullable NotificationEntry n) {
        if (n == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getNotificationsTable().getTitleColumn(), n.getTitle());
        values.put(this.dbHelper.getNotificationsTable().getBodyColumn(), n.getBody());
        values.put(this.dbHelper.getNotificationsTable().getLinkColumn(), n.getLink());
        values.put(this.dbHelper.getNotificationsTable().getTimestampColumn(), Long.valueOf(DateExtensions.toEpochMillis(n.getTimestamp(), null, 1, null)));
        values.put(this.dbHelper.getNotificationsTable().getReadColumn(), String.valueOf(n.isRead()));
        values.put(this.dbHelper.getNotificationsTable().getPayloadColumn(), n.getPayload());
        long l = 0;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                l = sQLiteDatabase.insert(this.dbHelper.getNotificationsTable().getTableName(), null, values);
            }
            closeDatabase();
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "insertNotification() - exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        }
        // Android's insert returns -1 on failure, and l stays 0 when there is no handle, so only a
        // positive row id counts as success.
        if (l > 0) {
            n.setId(String.valueOf(l));
            return true;
        }
        return false;
    }

    // Deletes the notification row whose id column equals the entry's id, bound as a string
    // argument. It returns true only if at least one row was removed.
    public final synchronized boolean deleteNotification(@Nullable NotificationEntry n) {
        if (n == null) {
            return false;
        }
        String whereClause = this.dbHelper.getNotificationsTable().getIdColumn() + " = ?";
        String[] whereArgs = new String[]{String.valueOf(n.getId())};
        long l = 0;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                l = sQLiteDatabase.delete(this.dbHelper.getNotificationsTable().getTableName(), whereClause, whereArgs);
            }
            closeDatabase();
        } catch (Exception e) {
            Logger2.Companion.getInstance().debug("FanDBAdapterLog", "deleteNotification() - exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        }
        return l > 0;
    }

    // Overwrites every stored column of the row whose id matches, using the same encodings as
    // insertNotification. It returns true when at least one row changed.
    public final synchronized boolean updateNotification(@Nullable NotificationEntry n) {
        if (n == null) {
            return false;
        }
        String whereClause = this.dbHelper.getNotificationsTable().getIdColumn() + " = ?";
        String[] whereArgs = new String[]{String.valueOf(n.getId())};
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getNotificationsTable().getTitleColumn(), n.getTitle());
        values.put(this.dbHelper.getNotificationsTable().getBodyColumn(), n.getBody());
        values.put(this.dbHelper.getNotificationsTable().getLinkColumn(), n.getLink());
        values.put(this.dbHelper.getNotificationsTable().getTimestampColumn(), Long.valueOf(DateExtensions.toEpochMillis(n.getTimestamp(), null, 1, null)));
        values.put(this.dbHelper.getNotificationsTable().getReadColumn(), String.valueOf(n.isRead()));
        values.put(this.dbHelper.getNotificationsTable().getPayloadColumn(), n.getPayload());
        long l = 0;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                l = sQLiteDatabase.update(this.dbHelper.getNotificationsTable().getTableName(), values, whereClause, whereArgs);
            }
            closeDatabase();
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "deleteNotification() - SQLite exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        }
        return l > 0;
    }

    // Replaces the stored master key. The key is set on the helper first so that encrypt uses it,
    // which means the stored hash is the key encrypted under itself; verifyMasterKey later
    // decrypts that hash and compares it with the key.
    public final boolean storeMasterKey(String masterKey) {
        this.cryptoHelper.setMasterKey(masterKey);
        String ccHash;
        try {
            ccHash = this.cryptoHelper.encrypt(masterKey);
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "storeMK(): " + e.getLocalizedMessage());
            return false;
        }
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                // The "1=1" condition matches every row, so the table is emptied and holds only
                // the record inserted below.
                sQLiteDatabase.delete(this.dbHelper.getMasterKeyTable().getTableName(), "1=1", null);
            }
            ContentValues values = new ContentValues();
            // The key is stored with "@" and a suffix appended. verifyMasterKey splits on "@" and
            // keeps the first part, so a key that contains "@" would be cut short when it is read
            // back.
            values.put(this.dbHelper.getMasterKeyTable().getKeyColumn(), masterKey + "@" + KeyConstants.KEY_SUFFIX);
            values.put(this.dbHelper.getMasterKeyTable().getHashColumn(), ccHash);
            SQLiteDatabase sQLiteDatabase2 = this.database;
            if (sQLiteDatabase2 != null) {
                sQLiteDatabase2.insert(this.dbHelper.getMasterKeyTable().getTableName(), null, values);
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "storeMK() exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
            return false;
        } finally {
            // Runs on the early-return path as well, so the open above is balanced even when false
            // is returned.
            closeDatabase();
        }
        return true;
    }

    // Reads the first master-key row, using column 0 as the key with its suffix and column 1 as
    // its encrypted copy. If there is a row, it installs the key and returns false only when
    // decrypting the copy does not give the key back. If there is no row, it generates and stores
    // a fresh key.
    public final boolean verifyMasterKey(CryptoHelper cryptoHelper) {
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            Cursor cursor = null;
            if (sQLiteDatabase != null) {
                cursor = sQLiteDatabase.rawQuery("SELECT * FROM " + this.dbHelper.getMasterKeyTable().getTableName(), null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String decodeMK = getSafeString(cursor, 0);
                String encMasterKey = getSafeString(cursor, 1);
                // The cursor and the connection are released before the crypto work, so the
                // decrypt comparison runs with the database already closed.
                cursor.close();
                closeDatabase();
                String[] keyParts = new Regex("@").split(decodeMK, 0).toArray(new String[0]);
                if (ArrayUtils.firstOrNull(keyParts) != null) {
                    try {
                        cryptoHelper.setMasterKey(ArrayUtils.first(keyParts));
                        if (!StringExtensionKt.isSameAs(cryptoHelper.decrypt(encMasterKey), ArrayUtils.first(keyParts))) {
                            cryptoHelper.setKeyValid(false);
                            return false;
                        }
                    } catch (Exception e) {
                        Logger2.Companion.getInstance().error("FanDBAdapterLog", "fetchMK() SQLite exception: " + e.getLocalizedMessage());
                    }
                    cryptoHelper.setMasterKey(ArrayUtils.first(keyParts));
                }
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
            // storeMasterKey opens and closes the database itself while this method's own open is
            // still counted. For example, openCount goes 1 to 2 to 1 inside storeMasterKey, and
            // only the closeDatabase call below brings it to 0.
            boolean masterKeyMatched = storeMasterKey(CryptoHelper.Companion.generateKey());
            cryptoHelper.setKeyValid(masterKeyMatched);
            closeDatabase();
            return masterKeyMatched;
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "fetchMK() exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
            return false;
        }
    }

    // Returns -1 without writing anything when the key is not valid or the entry is null, so
    // account fields are only encrypted under a verified key. Otherwise it returns the row id from
    // insert, or -1 if there is no handle or an exception occurs.
    public final synchronized long insertAccountEntry(@Nullable AccountEntry accountEntry) {
        boolean keyValid = this.cryptoHelper.isKeyValid();
        long l = -1L;
        if (!keyValid || accountEntry == null) {
            return -1L;
        }
        // Any id other than 1 is rewritten to 2, and the change is made on the caller's object as
        // well. For example, an id of 0 or 7 is stored as 2.
        if (accountEntry.id != 1L) {
            accountEntry.id = 2L;
        }
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getAccountsTable().getIdColumn(), Long.valueOf(accountEntry.id));
        values.put(this.dbHelper.getAccountsTable().getEmailColumn(), this.cryptoHelper.encrypt(accountEntry.email));
        values.put(this.dbHelper.getAccountsTable().getPasswordColumn(), this.cryptoHelper.encrypt(accountEntry.password));
        values.put(this.dbHelper.getAccountsTable().getZipBillingColumn(), this.cryptoHelper.encrypt(accountEntry.zipBilling));
        values.put(this.dbHelper.getAccountsTable().getCcNumberColumn(), this.cryptoHelper.encrypt(accountEntry.ccNumber));
        values.put(this.dbHelper.getAccountsTable().getCcExpiryColumn(), this.cryptoHelper.encrypt(accountEntry.ccExpiry));
        values.put(this.dbHelper.getAccountsTable().getCcTypeColumn(), this.cryptoHelper.encrypt(accountEntry.ccType));
        // Boolean flags are stored as the text "true" or "false", which getAccountEntry reads back
        // with Boolean.parseBoolean.
        values.put(this.dbHelper.getAccountsTable().getHasFanAccountColumn(), String.valueOf(accountEntry.hasFanAccount));
        values.put(this.dbHelper.getAccountsTable().getHasSavedCcColumn(), String.valueOf(accountEntry.hasSavedCC));
        values.put(this.dbHelper.getAccountsTable().getUsernameColumn(), this.cryptoHelper.encrypt(accountEntry.username));
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                l = sQLiteDatabase.insert(this.dbHelper.getAccountsTable().getTableName(), null, values);
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            closeDatabase();
        }
        return l;
    }

    // Applies the same id normalization as insertAccountEntry, so updates land on row 1 or row 2.
    // It returns the number of rows updated, or -1 for a null entry, a missing handle or an
    // exception.
    public final synchronized int updateAccountEntry(@Nullable AccountEntry accountEntry) {
        if (accountEntry == null) {
            return -1;
        }
        if (accountEntry.id != 1L) {
            accountEntry.id = 2L;
        }
        // The id is a long that has been forced to 1 or 2, so it is placed directly into the where
        // clause without a bound argument.
        String accountEntryLookupString = this.dbHelper.getAccountsTable().getIdColumn() + " = " + accountEntry.id;
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getAccountsTable().getIdColumn(), Long.valueOf(accountEntry.id));
        values.put(this.dbHelper.getAccountsTable().getEmailColumn(), this.cryptoHelper.encrypt(accountEntry.email));
        values.put(this.dbHelper.getAccountsTable().getPasswordColumn(), this.cryptoHelper.encrypt(accountEntry.password));
        values.put(this.dbHelper.getAccountsTable().getZipBillingColumn(), this.cryptoHelper.encrypt(accountEntry.zipBilling));
        values.put(this.dbHelper.getAccountsTable().getCcNumberColumn(), this.cryptoHelper.encrypt(accountEntry.ccNumber));
        values.put(this.dbHelper.getAccountsTable().getCcExpiryColumn(), this.cryptoHelper.encrypt(accountEntry.ccExpiry));
        values.put(this.dbHelper.getAccountsTable().getHasFanAccountColumn(), String.valueOf(accountEntry.hasFanAccount));
        values.put(this.dbHelper.getAccountsTable().getHasSavedCcColumn(), String.valueOf(accountEntry.hasSavedCC));
        values.put(this.dbHelper.getAccountsTable().getUsernameColumn(), this.cryptoHelper.encrypt(accountEntry.username));
        values.put(this.dbHelper.getAccountsTable().getCcTypeColumn(), this.cryptoHelper.encrypt(accountEntry.ccType));
        int i = -1;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                i = sQLiteDatabase.update(this.dbHelper.getAccountsTable().getTableName(), values, accountEntryLookupString, null);
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            closeDatabase();
        }
        return i;
    }

    // Returns true only when the delete removed at least one row. Errors are logged at debug level
    // and reported, and the result is then false.
    public final synchronized boolean removeAccountEntry(long id) {
        boolean z;
        try {
            z = false;
            try {
                openDatabase();
                SQLiteDatabase sQLiteDatabase = this.database;
                if (sQLiteDatabase != null && sQLiteDatabase.delete(this.dbHelper.getAccountsTable().getTableName(), this.dbHelper.getAccountsTable().getIdColumn() + "=" + id, null) > 0) {
                    z = true;
                }
            } catch (Exception e) {
                Logger2.Companion.getInstance().debug("FanDBAdapterLog", "removeAccountEntry() exception: " + e.getLocalizedMessage());
                AnalyticsTracker.Companion.reportException(e);
            }
        } finally {
            closeDatabase();
        }
        return z;
    }

    // Reads the account row by column position (0 id, 1 email, 2 password, 3 zip, 4 card number, 5
    // expiry, 6 and 7 flags, 9 card type), decrypting the encrypted fields. It returns null when
    // there is no matching row. If an exception is thrown before the row check, the default-built
    // entry is returned instead.
    @Nullable
    public final synchronized AccountEntry getAccountEntry(long id) {
        AccountEntry accountData = new AccountEntry(null, null, null, null, null, null, null, 127, null);
        Cursor wrapper = null;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                wrapper = sQLiteDatabase.rawQuery("SELECT * FROM " + this.dbHelper.getAccountsTable().getTableName() + " WHERE " + this.dbHelper.getAccountsTable().getIdColumn() + " = " + id, null);
            }
            if (wrapper != null && wrapper.getCount() > 0) {
                wrapper.moveToFirst();
                accountData.id = wrapper.getLong(0);
                accountData.email = this.cryptoHelper.decrypt(getSafeString(wrapper, 1));
                accountData.password = this.cryptoHelper.decrypt(getSafeString(wrapper, 2));
                accountData.zipBilling = this.cryptoHelper.decrypt(getSafeString(wrapper, 3));
                accountData.ccNumber = this.cryptoHelper.decrypt(getSafeString(wrapper, 4));
                accountData.ccExpiry = this.cryptoHelper.decrypt(getSafeString(wrapper, 5));
                accountData.hasFanAccount = Boolean.parseBoolean(getSafeString(wrapper, 6));
                accountData.hasSavedCC = Boolean.parseBoolean(getSafeString(wrapper, 7));
                accountData.username = "";
                accountData.ccType = this.cryptoHelper.decrypt(getSafeString(wrapper, 9));
            } else {
                accountData = null;
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().debug("FanDBAdapterLog", "getAccountEntry() - SQLite exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            if (wrapper != null) {
                wrapper.close();
            }
            closeDatabase();
        }
        return accountData;
    }

    // Builds one entry per notification row, reading by column position from 0 (id) to 6
    // (payload). A row with a payload becomes an entry that carries only its timestamp and
    // payload; a row without one carries id, title, body, link and read state.
    @NonNull
    public final synchronized List<NotificationEntry> getAllNotifications() {
        ArrayList<NotificationEntry> notifications = new ArrayList<>();
        Cursor wrapper = null;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                wrapper = sQLiteDatabase.rawQuery("SELECT * FROM " + this.dbHelper.getNotificationsTable().getTableName(), null);
            }
            int size = wrapper != null ? wrapper.getCount() : 0;
            if (wrapper != null && size > 0) {
                wrapper.moveToFirst();
                for (int i = 0; i < size; i++) {
                    String id = getSafeString(wrapper, 0);
                    String title = getSafeString(wrapper, 1);
                    String body = getSafeString(wrapper, 2);
                    String link = getSafeString(wrapper, 3);
                    // The timestamp column holds epoch milliseconds written by insertNotification.
                    // A non-numeric value makes parseLong throw, which ends the loop, and the
                    // entries gathered so far are returned.
                    LocalDateTime timestamp = TimeUtils.fromEpochMillis(Long.parseLong(getSafeString(wrapper, 4)), null, false, 3, null);
                    boolean read = StringMatch.textEquals(getSafeString(wrapper, 5), "true", true);
                    String payload = getSafeString(wrapper, 6);
                    notifications.add(StringExtensionKt.isNullOrEmpty(payload) ? new NotificationEntry(id, title, body, link, "", timestamp, read, "") : new NotificationEntry("", "", "", "", "", timestamp, false, payload));
                    wrapper.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "getAllNotifications() - Exception: " + e.getLocalizedMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            if (wrapper != null) {
                wrapper.close();
            }
            closeDatabase();
        }
        return notifications;
    }

    // This relies on joinToString giving a comma-separated string; deleteConcessionRows splits on
    // commas and trims each piece, so spaces after the commas do no harm.
    @Override
    public void deleteConcessionsByIds(@NonNull Collection<String> concessionsTransactionIds) {
        deleteConcessionRows(CollectionUtils.joinToString(concessionsTransactionIds));
    }

    @Override
    public void deleteOrdersByConfirmationNumbers(@NonNull Collection<String> confirmationNumbers) {
        deleteOrderRows(CollectionUtils.joinToString(confirmationNumbers));
    }

    // Returns "" instead of failing when the cursor is null or closed, when the column is SQL
    // NULL, when the cursor is positioned past its count, or when getString throws. A cursor still
    // before its first row is moved to the first row before reading.
    public final String getSafeString(Cursor cursor, int i) {
        if ((cursor == null || !cursor.isClosed()) && (cursor == null || !cursor.isNull(i))) {
            try {
                if (cursor == null || cursor.getPosition() > cursor.getCount()) {
                    return "";
                }
                if (cursor.getPosition() < 0) {
                    cursor.moveToFirst();
                }
                String string = cursor.getString(i);
                if (string == null) {
                    return "";
                }
                return string;
            } catch (Exception e) {
                Logger2.Companion.getInstance().error("FanDBAdapterLog", "Error on cursor getting safe string " + e.getMessage());
                return "";
            }
        }
        return "";
    }

    // The counter goes up before the open is attempted, so each call needs exactly one
    // closeDatabase, even when opening fails. On an SQLiteException the helper is closed and the
    // database field keeps its previous value. It returns this so that calls can be chained.
    public final FanDBAdapter openDatabase() {
        this.openCount++;
        try {
            this.database = this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            Logger2.Companion.getInstance().debug("FanDBAdapterLog", "open() Exception");
            this.dbHelper.close();
            Logger2.Companion.getInstance().log("FanDBAdapterLog", "Exception while trying to open database: " + e.getMessage());
        }
        return this;
    }

    // Decrements the counter and closes the connection only when the counter reaches zero and the
    // handle is open. In every other case it logs an info message and keeps the connection.
    public final void closeDatabase() {
        int i = this.openCount - 1;
        this.openCount = i;
        if (i == 0) {
            SQLiteDatabase sQLiteDatabase = this.database;
            boolean zIsOpen = false;
            if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                zIsOpen = true;
            }
            if (zIsOpen) {
                SQLiteClosable sQLiteClosable = this.database;
                if (sQLiteClosable != null) {
                    sQLiteClosable.close();
                    return;
                }
                return;
            }
        }
        Logger2.Companion.getInstance().info("FanDBAdapterLog", "mDatabase null, or still in use, couldn't close DB");
    }

    // Saves a single concession row. The purchase date is written as "M/d/yyyy H:mm:ss", the same
    // pattern getAllConcessions parses, so changing one requires changing the other.
    @Override
    public synchronized void saveConcession(@Nullable Concession purchase) {
        if (purchase == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getConcessionsTable().getDescriptionColumn(), purchase.getDescription());
        values.put(this.dbHelper.getConcessionsTable().getTransactionIdColumn(), purchase.getTransactionId());
        values.put(this.dbHelper.getConcessionsTable().getDetailsColumn(), purchase.getDetails());
        // The type is read back with ConcessionType.valueOf, so the stored string has to match an
        // enum constant name.
        values.put(this.dbHelper.getConcessionsTable().getTypeColumn(), purchase.getConcessionType().getType());
        values.put(this.dbHelper.getConcessionsTable().getPurchaseDateColumn(), DateFormatter.format(DateFormatter.INSTANCE, "M/d/yyyy H:mm:ss", purchase.getPurchaseDate(), null, 4, null));
        values.put(this.dbHelper.getConcessionsTable().getReferenceColumn(), purchase.getReference());
        long l = 0;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                l = sQLiteDatabase.insert(this.dbHelper.getConcessionsTable().getTableName(), null, values);
            } else {
                // -1 marks the case with no handle, so the check after closeDatabase logs it as a
                // failed save.
                l = -1;
            }
            Logger2.Companion.getInstance().log("FanDBAdapterLogConcessionsLog", "Saved concession: " + purchase.getTransactionId());
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLogConcessionsLog", e.getMessage());
            AnalyticsTracker.Companion.reportException(e);
        }
        closeDatabase();
        if (l < 0) {
            Logger2.Companion.getInstance().error("FanDBAdapterLogConcessionsLog", "Unable to save concession: " + l);
        }
    }

    // Each concession is saved with its own open/close pair. A null list does nothing, and null
    // elements are skipped by saveConcession.
    @Override
    public void saveConcessions(@Nullable List<Concession> purchases) {
        if (purchases != null) {
            for (Concession concession : purchases) {
                saveConcession(concession);
            }
        }
    }

    // Rebuilds concessions from columns 1 to 6 and skips column 0. The list is returned sorted by
    // ConcessionComparator, not in row order.
    @Override
    @NonNull
    public synchronized List<Concession> getAllConcessions() {
        Cursor wrapper = null;
        List<Concession> concessionList = new ArrayList<>();
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                wrapper = sQLiteDatabase.rawQuery("SELECT * FROM " + this.dbHelper.getConcessionsTable().getTableName(), null);
            }
            int size = wrapper != null ? wrapper.getCount() : 0;
            if (wrapper != null && size > 0) {
                wrapper.moveToFirst();
                for (int i = 0; i < size; i++) {
                    Concession concession = new Concession(null, null, null, null, null, null, 63, null);
                    concession.setDescription(getSafeString(wrapper, 1));
                    concession.setTransactionId(getSafeString(wrapper, 2));
                    concession.setDetails(getSafeString(wrapper, 3));
                    // An unknown type name makes valueOf throw, which ends the loop; the
                    // concessions read before it are still sorted and returned.
                    concession.setConcessionType(ConcessionType.valueOf(getSafeString(wrapper, 4)));
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    String safeString = getSafeString(wrapper, 5);
                    LocalDateTime MIN = LocalDateTime.MIN;
                    // LocalDateTime.MIN is passed as the fallback value for a purchase date that
                    // cannot be parsed.
                    concession.setPurchaseDate(DateFormatter.parseDateTime(dateFormatter, "M/d/yyyy H:mm:ss", safeString, MIN, null, 8, null));
                    concession.setReference(getSafeString(wrapper, 6));
                    concessionList.add(concession);
                    wrapper.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLogConcessionsLog", "getAllConcessionsPurchases() - exception: " + e.getMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            if (wrapper != null) {
                wrapper.close();
            }
            closeDatabase();
        }
        return CollectionUtils.sortedWith(concessionList, new ConcessionComparator());
    }

    // Rebuilds each order from its row by fixed column positions. Any exception that escapes the
    // per-field guards ends the whole loop, so the failing row and every row after it are left
    // out, while the orders already built are returned.
    @Override
    @NonNull
    public synchronized List<Order> getAllOrders() {
        List<Order> purchases = new ArrayList<>();
        Cursor wrapper = null;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                wrapper = sQLiteDatabase.rawQuery("SELECT * FROM " + this.dbHelper.getOrdersTable().getTableName(), null);
            }
            int size = wrapper != null ? wrapper.getCount() : 0;
            if (wrapper != null && size > 0) {
                wrapper.moveToFirst();
                for (int i = 0; i < size; i++) {
                    Order order = new Order(null, null, 0.0d, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, 0.0d, null, 0.0d, null, 8388607, null);
                    order.setConfirmationNumber(getSafeString(wrapper, 1));
                    order.setUserId(getSafeString(wrapper, 2));
                    try {
                        // The missing-value marker maps to 0, and an unparsable subtotal also
                        // becomes 0 and is logged.
                        order.setSubtotal(StringMatch.textEquals(getSafeString(wrapper, 3), FieldDefaults.missingValue(), true) ? 0.0d : Double.parseDouble(getSafeString(wrapper, 3)));
                    } catch (NumberFormatException e) {
                        order.setSubtotal(0.0d);
                        Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getLocalizedMessage());
                    }
                    // saveOrder writes the missing marker when the quantity is 0, and this maps it
                    // back to 0. Any other non-numeric text makes parseInt throw and ends the
                    // read.
                    order.setTicketQuantity(StringMatch.textEquals(getSafeString(wrapper, 5), FieldDefaults.missingValue(), true) ? 0 : Integer.parseInt(getSafeString(wrapper, 5)));
                    order.setPaymentMethod(getSafeString(wrapper, 6));
                    // The total is parsed with no guard, so a malformed value in this column ends
                    // the whole read.
                    order.setTotal(Double.parseDouble(getSafeString(wrapper, 7)));
                    Movie movie = order.getPerformance().getMovie();
                    movie.setTitle(getSafeString(wrapper, 8));
                    // saveOrder writes the missing marker for a runtime of 0 or less, so here it
                    // comes back as 0.
                    movie.setRuntime(StringMatch.textEquals(getSafeString(wrapper, 9), FieldDefaults.missingValue(), true) ? 0 : Integer.parseInt(getSafeString(wrapper, 9)));
                    movie.setRating(getSafeString(wrapper, 10));
                    Theater theater = order.getPerformance().getTheater();
                    theater.setName(getSafeString(wrapper, 11));
                    Address address = theater.getAddress();
                    address.setAddressLine(getSafeString(wrapper, 12));
                    String showDate = getSafeString(wrapper, 13);
                    // The current time from AppSettings is the fallback passed to the show date
                    // and show time parsers below.
                    LocalDateTime today = AppSettings.Companion.getInstance().getNow();
                    Performance performance = order.getPerformance();
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    LocalDate localDate = today.toLocalDate();
                    // saveOrder writes the show date as "MM/dd/yyyy"; if that fails to parse,
                    // today's date is used instead.
                    performance.setShowDate(dateFormatter.parseDate("MM/dd/yyyy", showDate, localDate));
                    LocalDate performanceDate = order.getPerformance().getShowDate();
                    if (Intrinsics.areEqual(performanceDate, today.toLocalDate())) {
                        Performance performance2 = order.getPerformance();
                        LocalDate localDate2 = today.toLocalDate();
                        performance2.setShowDate(dateFormatter.parseDate("MM/dd/yyyy", showDate, localDate2));
                    }
                    String showTime = getSafeString(wrapper, 14);
                    // The show time is written as "MM/dd/yyyy h:mm a". If parsing gives back the
                    // fallback time of day, the value is parsed again with the "MMM dd, yyyy h:mm
                    // a" pattern instead.
                    order.getPerformance().setShowTime(DateFormatter.parseDateTime(dateFormatter, "MM/dd/yyyy h:mm a", showTime, today, null, 8, null).toLocalTime());
                    if (Intrinsics.areEqual(order.getPerformance().getShowTime(), today.toLocalTime())) {
                        order.getPerformance().setShowTime(DateFormatter.parseDateTime(dateFormatter, "MMM dd, yyyy h:mm a", showTime, null, null, 12, null).toLocalTime());
                    }
                    order.getCreditCard().setCardType(getSafeString(wrapper, 16));
                    order.getCreditCard().setMaskedNumber(getSafeString(wrapper, 15));
                    order.setPurchaseDate(DateExtensions.toLocalDateTime(DateFormatter.parseLocalDate(dateFormatter, "MM/dd/yyyy", getSafeString(wrapper, 17), null, 4, null)));
                    // When the column holds the missing marker, the amount charged is set to the
                    // total. An unparsable value is logged, and the default amount is kept.
                    if (Intrinsics.areEqual(getSafeString(wrapper, 18), FieldDefaults.missingValue())) {
                        order.setAmountCharged(order.getTotal());
                    } else {
                        try {
                            order.setAmountCharged(Double.parseDouble(getSafeString(wrapper, 18)));
                        } catch (NumberFormatException e) {
                            Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getLocalizedMessage());
                        }
                    }
                    // The barcode goes through sanitizeUrl: ciphertext written by encryptBarcode
                    // is decrypted, and plain http values are kept unchanged.
                    order.setMobileBarcode(new MobileBarcode(null, sanitizeUrl(getSafeString(wrapper, 19)), 1, null));
                    movie.setMovieId(getSafeString(wrapper, 20));
                    theater.setTheaterId(getSafeString(wrapper, 21));
                    theater.setPhone(getSafeString(wrapper, 22));
                    theater.setWebsite(getSafeString(wrapper, 24));
                    theater.setReservedSeating(Boolean.parseBoolean(getSafeString(wrapper, 25)));
                    theater.setFavorite(Boolean.parseBoolean(getSafeString(wrapper, 26)));
                    movie.setMovieId(getSafeString(wrapper, 27));
                    movie.setSynopsis(getSafeString(wrapper, 28));
                    Photo photo = new Photo(null, null, null, 7, null);
                    photo.setUrl(getSafeString(wrapper, 29));
                    movie.setPoster(photo);
                    ArrayList<Photo> photos = new ArrayList<>();
                    String thumbnails = getSafeString(wrapper, 53);
                    // "[|]" is a character class, so the pipe is matched literally. For example,
                    // "a|b" gives two Photo objects; an empty column leaves the movie's photos
                    // untouched because its first piece is empty.
                    String[] thumbnailUrls = new Regex("[|]").split(thumbnails, 0).toArray(new String[0]);
                    if (thumbnailUrls.length != 0 && StringExtensionKt.isNotNullOrEmpty(ArrayUtils.firstOrNull(thumbnailUrls))) {
                        for (String thumbnailUrl : thumbnailUrls) {
                            Photo photo2 = new Photo(null, null, null, 7, null);
                            photo2.setUrl(thumbnailUrl);
                            photos.add(photo2);
                        }
                        movie.setPhotos(photos);
                    }
                    movie.setGenre(getSafeString(wrapper, 30));
                    movie.setCast(getSafeString(wrapper, 31));
                    movie.setReleaseDate(getSafeString(wrapper, 32));
                    movie.setLanguage(getSafeString(wrapper, 33));
                    String trailerUrl = getSafeString(wrapper, 37);
                    // Empty values and the literal text "null" are ignored, so the movie keeps its
                    // default trailer.
                    if (StringExtensionKt.isNotNullOrEmpty(trailerUrl) && !StringMatch.textEquals(trailerUrl, "null", true)) {
                        movie.setTrailerUrl(trailerUrl);
                    }
                    address.setCity(getSafeString(wrapper, 39));
                    address.setState(getSafeString(wrapper, 40));
                    address.setZipCode(getSafeString(wrapper, 41));
                    order.setPurchaseSource(getSafeString(wrapper, 42));
                    order.setAccountId(getSafeString(wrapper, 38));
                    order.setBookingId(getSafeString(wrapper, 44));
                    String ticketsString = getSafeString(wrapper, 45);
                    order.setStatus(getSafeString(wrapper, 46));
                    // encodeField turns empty notes into "", keeps values that ValueChecks marks
                    // as plain, and decrypts the rest.
                    order.setNote(encodeField(getSafeString(wrapper, 47)));
                    // Text that cannot be read as a boolean or a number falls back to false or 0.0
                    // here.
                    order.setRefundable(StringExtensionKt.toBooleanOrDefault(getSafeString(wrapper, 48), false, 1, null));
                    theater.setHasAdditionalInfo(StringExtensionKt.toBooleanOrDefault(getSafeString(wrapper, 49), false, 1, null));
                    address.setLatitude(StringExtensionKt.toDoubleOrDefault(getSafeString(wrapper, 50), 0.0d, 1, null));
                    address.setLongitude(StringExtensionKt.toDoubleOrDefault(getSafeString(wrapper, 51), 0.0d, 1, null));
                    order.setDeliveryMethod(getSafeString(wrapper, 52));
                    order.setMobileTicketing(StringExtensionKt.toBooleanOrDefault(getSafeString(wrapper, 54), false, 1, null));
                    order.setPolicyTitle(getSafeString(wrapper, 55));
                    order.setPolicyText(getSafeString(wrapper, 56));
                    String strCodes = getSafeString(wrapper, 57);
                    List<String> ticketCodes = new ArrayList<>();
                    if (!StringExtensionKt.isNullOrEmpty(strCodes) && !StringMatch.textEquals(strCodes, "null", true)) {
                        // StringTokenizer skips empty tokens, so "A||B" gives ["A","B"]. saveOrder
                        // writes this column by joining the codes with "|".
                        StringTokenizer codeTokenizer = new StringTokenizer(strCodes, "|");
                        while (codeTokenizer.hasMoreTokens()) {
                            String strNextToken = codeTokenizer.nextToken();
                            ticketCodes.add(strNextToken);
                        }
                    }
                    order.setTicketCodes(ticketCodes);
                    List<Ticket> tickets = new ArrayList<>();
                    // Tickets are stored as "|"-separated entries of ","-separated "key:value" pairs
                    if (StringExtensionKt.isNotNullOrEmpty(ticketsString) && !StringMatch.textEquals(ticketsString, "null", true)) {
                        StringTokenizer ticketTokenizer = new StringTokenizer(ticketsString, "|");
                        while (ticketTokenizer.hasMoreTokens()) {
                            Ticket ticket = new Ticket(null, null, 0.0f, 0.0f, 0.0d, 0, null, 127, null);
                            String ticketString = ticketTokenizer.nextToken();
                            StringTokenizer fieldTokenizer = new StringTokenizer(ticketString, ",");
                            while (fieldTokenizer.hasMoreTokens()) {
                                String nextToken = fieldTokenizer.nextToken();
                                // valueStart is the index just past the first colon. For
                                // "quantity:2" the colon is at 8, so the value starts at 9 and is
                                // "2". If a token has no colon and the search gives -1, the whole
                                // token becomes the value.
                                int valueStart = StringMatch.indexOf(nextToken, ":", 0, false, 6, null) + 1;
                                // These checks look for a substring and do not exclude one
                                // another, so a token whose key contains several of these words
                                // sets each matching field.
                                if (StringMatch.contains(nextToken, "quantity", false, 2, null)) {
                                    try {
                                        String quantityString = nextToken.substring(valueStart);
                                        // A bad quantity is logged at debug level, and the ticket
                                        // keeps its default quantity.
                                        ticket.setQuantity(Integer.parseInt(quantityString));
                                    } catch (NumberFormatException nfe) {
                                        Logger2.Companion.getInstance().debug("FanDBAdapterLog", "Exception while setting the ticket quantity in order " + nfe.getLocalizedMessage());
                                    }
                                }
                                if (StringMatch.contains(nextToken, "name", false, 2, null)) {
                                    String name = nextToken.substring(valueStart);
                                    ticket.setName(name);
                                }
                                if (StringMatch.contains(nextToken, "price", false, 2, null)) {
                                    try {
                                        String price = nextToken.substring(valueStart);
                                        ticket.setPrice(StringExtensionKt.toDoubleOrDefault(price, 0.0d, 1, null));
                                    } catch (NumberFormatException nfe2) {
                                        Logger2.Companion.getInstance().debug("FanDBAdapterLog", "Exception while setting price to ticket in Order object " + nfe2.getLocalizedMessage());
                                    }
                                }
                                if (StringMatch.contains(nextToken, "code", false, 2, null)) {
                                    String code = nextToken.substring(valueStart);
                                    ticket.setCode(code);
                                }
                            }
                            tickets.add(ticket);
                        }
                    }
                    // A value that cannot be parsed falls back to the default passed here.
                    theater.setChainCode(DefaultValues.parseInt(getSafeString(wrapper, 58), 15));
                    order.setServiceFee(DefaultValues.parseDouble(getSafeString(wrapper, 59), 0.0d));
                    order.getPerformance().getTheater().setChainName(getSafeString(wrapper, 60));
                    // saveOrder joins the promotion ids with ",", and the same separator splits
                    // them here.
                    List<String> promotionIds = StringExtensionKt.splitToList(getSafeString(wrapper, 61), ",");
                    order.setPromotionIds(promotionIds);
                    // Each amenity id becomes an Amenity with the parsed id, or 0 if it cannot be
                    // parsed, and is appended to the theater's existing amenity list.
                    List<String> amenityIds = StringExtensionKt.splitToList(getSafeString(wrapper, 62), ",");
                    if (!amenityIds.isEmpty()) {
                        ArrayList<Amenity> amenities = order.getPerformance().getTheater().getAmenities();
                        Collection<Amenity> amenityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amenityIds, 10));
                        for (String amenityId : amenityIds) {
                            amenityList.add(new Amenity(DefaultValues.parseInt(amenityId, 0), 0, null, null, null, null, 62, null));
                        }
                        amenities.addAll(amenityList);
                    }
                    String timezone = getSafeString(wrapper, 63);
                    // saveOrder writes "" when the theater has no zone, so an empty value leaves
                    // the zone unset. An invalid zone id makes ZoneId.of throw and ends the read.
                    if (timezone.length() > 0) {
                        theater.setTimeZone(ZoneId.of(timezone));
                    }
                    order.setTickets(tickets);
                    purchases.add(order);
                    wrapper.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "getAllTicketPurchases() - exception: " + e.getMessage());
            AnalyticsTracker.Companion.reportException(e);
        } finally {
            // The cursor and the connection are released in finally, whether the loop finished or
            // stopped early.
            if (wrapper != null) {
                wrapper.close();
            }
            closeDatabase();
        }
        return purchases;
    }

    // Each order is inserted with its own open/close pair. A null list does nothing, and null
    // elements are skipped by saveOrder.
    @Override
    public void saveOrders(@Nullable List<Order> purchases) {
        if (purchases != null) {
            for (Order order : purchases) {
                saveOrder(order);
            }
        }
    }

    // Flattens an order, its performance, movie and theater into one row and inserts it,
    // encrypting the barcode and note. Empty or zero values are written as the markers that
    // getAllOrders maps back.
    @Override
    public synchronized void saveOrder(@Nullable Order purchase) {
        String maskedCardNumber;
        if (purchase == null) {
            return;
        }
        Performance performance = purchase.getPerformance();
        Movie movie = performance.getMovie();
        Theater theater = performance.getTheater();
        String cardNumber = purchase.getCreditCard().getNumber();
        // A card number of 6 characters or fewer is stored unchanged. A longer one keeps only its
        // last four digits after six asterisks, so "1234567890" becomes "******7890".
        if (cardNumber.length() <= 6) {
            maskedCardNumber = cardNumber;
        } else {
            String lastDigits = cardNumber.substring(cardNumber.length() - 4);
            maskedCardNumber = "******" + lastDigits;
        }
        ContentValues values = new ContentValues();
        values.put(this.dbHelper.getOrdersTable().getConfirmationNumberColumn(), purchase.getConfirmationNumber());
        values.put(this.dbHelper.getOrdersTable().getUserIdColumn(), purchase.getUserId());
        values.put(this.dbHelper.getOrdersTable().getSubtotalColumn(), String.valueOf(purchase.getSubtotal()));
        values.put(this.dbHelper.getOrdersTable().getTaxColumn(), String.valueOf(purchase.getTax()));
        // A quantity of 0 is written as the missing marker, which getAllOrders reads back as 0.
        values.put(this.dbHelper.getOrdersTable().getTicketQuantityColumn(), purchase.getTicketQuantity() != 0 ? String.valueOf(purchase.getTicketQuantity()) : FieldDefaults.missingValue());
        values.put(this.dbHelper.getOrdersTable().getPaymentMethodColumn(), purchase.getPaymentMethod());
        values.put(this.dbHelper.getOrdersTable().getConvenienceFeeColumn(), String.valueOf(purchase.getConvenienceFee()));
        values.put(this.dbHelper.getOrdersTable().getTotalColumn(), String.valueOf(purchase.getTotal()));
        values.put(this.dbHelper.getOrdersTable().getMovieTitleColumn(), movie.getTitle());
        values.put(this.dbHelper.getOrdersTable().getMovieRuntimeColumn(), movie.getRuntime() > 0 ? String.valueOf(movie.getRuntime()) : FieldDefaults.missingValue());
        values.put(this.dbHelper.getOrdersTable().getMovieRatingColumn(), movie.getRating());
        values.put(this.dbHelper.getOrdersTable().getTheaterNameColumn(), theater.getName());
        values.put(this.dbHelper.getOrdersTable().getTheaterAddressColumn(), theater.getAddress().getAddressLine());
        // These two patterns are the first ones getAllOrders tries when it parses the show date
        // and the show time.
        values.put(this.dbHelper.getOrdersTable().getShowDateColumn(), DateFormatter.format(DateFormatter.INSTANCE, "MM/dd/yyyy", performance.getShowDateTime(), null, 4, null));
        values.put(this.dbHelper.getOrdersTable().getShowDateTimeColumn(), DateFormatter.format(DateFormatter.INSTANCE, "MM/dd/yyyy h:mm a", performance.getShowDateTime(), null, 4, null));
        values.put(this.dbHelper.getOrdersTable().getCardTypeColumn(), purchase.getCreditCard().getCardType().toString());
        values.put(this.dbHelper.getOrdersTable().getMovieIdColumn(), movie.getMovieId());
        values.put(this.dbHelper.getOrdersTable().getCardNumberColumn(), maskedCardNumber);
        AppSettings appSettings = AppSettings.Companion.getInstance();
        LocalDateTime today = appSettings.getNow();
        // The purchase date is the current date from AppSettings at the time of the save, written
        // as month/day/year; it is not taken from the order.
        values.put(this.dbHelper.getOrdersTable().getPurchaseDateColumn(), today.getMonthValue() + "/" + today.getDayOfMonth() + "/" + today.getYear());
        values.put(this.dbHelper.getOrdersTable().getTheaterIdColumn(), theater.getTheaterId());
        values.put(this.dbHelper.getOrdersTable().getTheaterPhoneColumn(), theater.getPhone());
        values.put(this.dbHelper.getOrdersTable().getTheaterNotesColumn(), "");
        values.put(this.dbHelper.getOrdersTable().getReservedSeatingColumn(), String.valueOf(theater.hasReservedSeating()));
        values.put(this.dbHelper.getOrdersTable().getFavoriteColumn(), String.valueOf(theater.isFavorite()));
        values.put(this.dbHelper.getOrdersTable().getFilmIdColumn(), movie.getMovieId());
        values.put(this.dbHelper.getOrdersTable().getSynopsisColumn(), movie.getSynopsis());
        values.put(this.dbHelper.getOrdersTable().getGenreColumn(), movie.getGenre());
        values.put(this.dbHelper.getOrdersTable().getCastColumn(), movie.getCast());
        values.put(this.dbHelper.getOrdersTable().getReleaseDateColumn(), movie.getReleaseDate());
        values.put(this.dbHelper.getOrdersTable().getLanguageColumn(), movie.getLanguage());
        values.put(this.dbHelper.getOrdersTable().getCounterColumn(), (Integer) 0);
        values.put(this.dbHelper.getOrdersTable().getDirectorColumn(), movie.getDirector());
        values.put(this.dbHelper.getOrdersTable().getPosterUrlColumn(), movie.getPosterUrl());
        values.put(this.dbHelper.getOrdersTable().getTrailerUrlColumn(), movie.getTrailerUrl());
        values.put(this.dbHelper.getOrdersTable().getPurchaseSourceColumn(), purchase.getPurchaseSource());
        values.put(this.dbHelper.getOrdersTable().getCityColumn(), theater.getAddress().getCity());
        values.put(this.dbHelper.getOrdersTable().getStateColumn(), theater.getAddress().getState());
        values.put(this.dbHelper.getOrdersTable().getZipCodeColumn(), theater.getAddress().getZipCode());
        values.put(this.dbHelper.getOrdersTable().getLatitudeColumn(), Double.valueOf(theater.getAddress().getLatitude()));
        values.put(this.dbHelper.getOrdersTable().getLongitudeColumn(), Double.valueOf(theater.getAddress().getLongitude()));
        values.put(this.dbHelper.getOrdersTable().getAccountIdColumn(), purchase.getAccountId());
        values.put(this.dbHelper.getOrdersTable().getBookingIdColumn(), purchase.getBookingId());
        values.put(this.dbHelper.getOrdersTable().getStatusColumn(), purchase.getStatus());
        // The barcode and the note are encrypted with the current master key, so reading them back
        // needs that same key.
        values.put(this.dbHelper.getOrdersTable().getBarcodeColumn(), encryptBarcode(purchase));
        values.put(this.dbHelper.getOrdersTable().getDeliveryMethodColumn(), purchase.getDeliveryMethod());
        values.put(this.dbHelper.getOrdersTable().getNoteColumn(), encryptOrderNote(purchase));
        values.put(this.dbHelper.getOrdersTable().getRefundableColumn(), String.valueOf(purchase.isRefundable()));
        values.put(this.dbHelper.getOrdersTable().getAdditionalInfoColumn(), String.valueOf(theater.hasAdditionalInfo()));
        values.put(this.dbHelper.getOrdersTable().getOrderTypeColumn(), purchase.getOrderType().toString());
        values.put(this.dbHelper.getOrdersTable().getExchangeableColumn(), String.valueOf(purchase.isExchangeable()));
        values.put(this.dbHelper.getOrdersTable().getPolicyTitleColumn(), purchase.getPolicyTitle());
        values.put(this.dbHelper.getOrdersTable().getPolicyTextColumn(), purchase.getPolicyText());
        // Ticket codes are joined with "|" and promotion ids with ",", matching the separators
        // getAllOrders splits on.
        values.put(this.dbHelper.getOrdersTable().getTicketCodesColumn(), StringExtensionKt.join(purchase.getTicketCodes(), "|"));
        values.put(this.dbHelper.getOrdersTable().getChainCodeColumn(), Integer.valueOf(theater.getChainCode()));
        values.put(this.dbHelper.getOrdersTable().getMobileTicketingColumn(), String.valueOf(purchase.isMobileTicketing()));
        values.put(this.dbHelper.getOrdersTable().getChainNameColumn(), purchase.getPerformance().getTheater().getChainName());
        values.put(this.dbHelper.getOrdersTable().getPromotionIdsColumn(), StringExtensionKt.join(purchase.getPromotionIds(), ","));
        BrabelioDatabaseOpenHelper brabelioDatabaseOpenHelper = this.dbHelper;
        Iterable<Amenity> amenities = theater.getAmenities();
        // Amenity ids are stored as their string forms and parsed back to integers on read.
        Collection<String> amenityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amenities, 10));
        for (Amenity amenity : amenities) {
            amenityIds.add(String.valueOf(amenity.getId()));
        }
        values.put(brabelioDatabaseOpenHelper.getOrdersTable().getAmenitiesColumn(), StringExtensionKt.join(CollectionsKt.V5(amenityIds), ","));
        ZoneId timeZone = theater.getTimeZone();
        String timeZoneId = timeZone != null ? timeZone.getId() : null;
        // An empty string stands for no time zone, and getAllOrders skips ZoneId.of for it.
        values.put(this.dbHelper.getOrdersTable().getTimeZoneColumn(), timeZoneId == null ? "" : timeZoneId);
        long l;
        try {
            openDatabase();
            SQLiteDatabase sQLiteDatabase = this.database;
            // -1 marks the case with no handle. An exception sets l to 0, so that failure is
            // recorded only by the exception log and not by the message below.
            l = sQLiteDatabase != null ? sQLiteDatabase.insert(this.dbHelper.getOrdersTable().getTableName(), null, values) : -1;
        } catch (Exception e) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", e.getMessage());
            AnalyticsTracker.Companion.reportException(e);
            l = 0;
        }
        // This call is outside the try so that it balances openDatabase on both the success path
        // and the exception path.
        closeDatabase();
        if (l < 0) {
            Logger2.Companion.getInstance().error("FanDBAdapterLog", "Unable to save order: " + l);
        }
    }
}
