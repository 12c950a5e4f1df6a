/*
 * Customer, order and concession records go in key/blob tables: each object is Java-serialized
 * whole under a text primary key. A put with an existing key replaces the row, and reads rebuild
 * the objects from the blobs. Inbox messages get their own columns instead, so SQL can sort them
 * by creation time and count them by read flag. Every public call that touches the database is
 * synchronized on the single instance, so calls from different threads take turns.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.brabelio.model.core.Order
import com.brabelio.ui.components.localized.Concession
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's local store of the signed-in customer's data: the customer record, the orders (keyed
 * by confirmation number), their concessions (keyed by transaction id) and the inbox messages kept
 * on the device. Records are stored whole; every call runs on the caller's thread.
 */
@Singleton
open class DatabaseManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The application context keeps the singleton from holding an activity. The helper opens the
     * database only on the first readableDatabase or writableDatabase call.
     */
    private val helper = Helper(context.applicationContext)

    // region customer
    /** Stores the customer, replacing the one stored before. */
    @Synchronized
    open fun saveCustomer(customer: Customer) {
        // One fixed key means the table holds at most one customer row, and each save overwrites
        // it.
        put(TABLE_CUSTOMER, CUSTOMER_KEY, customer)
    }
    // endregion

    // region orders
    @Synchronized
    open fun getAllOrders(): List<Order> = readAll(TABLE_ORDERS)

    /** Stores the order under its confirmation number, replacing a stored copy. */
    @Synchronized
    open fun saveOrder(order: Order) {
        // Two orders with the same confirmation number leave only the later one stored.
        put(TABLE_ORDERS, order.confirmationNumber, order)
    }

    @Synchronized
    open fun saveOrders(orders: List<Order>?) {
        // A null or empty list stores nothing. Each order is its own insert with no transaction,
        // so a failure partway leaves the earlier orders stored.
        orders?.forEach { saveOrder(it) }
    }

    /** Replaces the stored copy of an order (stores it when there is none). */
    @Synchronized
    open fun updateOrder(order: Order) = saveOrder(order)

    /** Deletes the orders with these confirmation numbers. */
    @Synchronized
    open fun deleteOrders(confirmationNumbers: Collection<String>) {
        delete(TABLE_ORDERS, confirmationNumbers)
    }
    // endregion

    // region concessions
    @Synchronized
    open fun saveConcessions(concessions: List<Concession>?) {
        // Keyed by transaction id, so a concession saved again with the same id replaces its
        // earlier row; a null list stores nothing.
        concessions?.forEach { put(TABLE_CONCESSIONS, it.transactionId, it) }
    }

    /** Deletes the concessions with these transaction ids. */
    @Synchronized
    open fun deleteConcessions(transactionIds: Collection<String>) {
        delete(TABLE_CONCESSIONS, transactionIds)
    }
    // endregion

    // region inbox messages
    /** The inbox messages kept on the device, newest first. */
    @Synchronized
    open fun getMessages(): List<InboxMessage> {
        val messages = ArrayList<InboxMessage>()
        // Null columns and selection read every column of every row. The created column holds
        // epoch milliseconds, so DESC puts the newest message first.
        helper.readableDatabase.query(TABLE_MESSAGES, null, null, null, null, null, "$COL_CREATED DESC").use { c ->
            while (c.moveToNext()) {
                messages.add(
                    InboxMessage(
                        messageId = c.getString(c.getColumnIndexOrThrow(COL_ID)),
                        title = c.getString(c.getColumnIndexOrThrow(COL_TITLE)).orEmpty(),
                        text = c.getString(c.getColumnIndexOrThrow(COL_TEXT)).orEmpty(),
                        url = c.getString(c.getColumnIndexOrThrow(COL_URL)).orEmpty(),
                        imageUrl = c.getString(c.getColumnIndexOrThrow(COL_IMAGE)).orEmpty(),
                        createdAt = Date(c.getLong(c.getColumnIndexOrThrow(COL_CREATED))),
                        isReadFlag = c.getInt(c.getColumnIndexOrThrow(COL_READ)) != 0
                    )
                )
            }
        }
        return messages
    }

    /**
     * Keeps a notification as an inbox message: under its id, or a new one when it has none; its
     * time (now when it has none) orders it among the others.
     */
    @Synchronized
    open fun insertNotification(entry: NotificationEntry) {
        // A missing timestamp takes the device clock's now. The local time is then placed in the
        // device's current zone before it becomes epoch milliseconds.
        val created = (entry.timestamp ?: java.time.LocalDateTime.now())
            .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        val values = ContentValues().apply {
            // An empty id gets a random UUID, so each such notification becomes a separate
            // message; a non-empty id that is already stored is replaced.
            put(COL_ID, entry.id.ifEmpty { java.util.UUID.randomUUID().toString() })
            put(COL_TITLE, entry.title)
            put(COL_TEXT, entry.body)
            put(COL_URL, entry.link)
            put(COL_IMAGE, entry.imageUrl)
            put(COL_CREATED, created)
            put(COL_READ, if (entry.isRead) 1 else 0)
        }
        // CONFLICT_REPLACE deletes the old row with the same id and inserts this one, so the read
        // flag and time come from the entry, not from the stored message.
        helper.writableDatabase.insertWithOnConflict(TABLE_MESSAGES, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    @Synchronized
    open fun deleteMessage(message: InboxMessage) {
        helper.writableDatabase.delete(TABLE_MESSAGES, "$COL_ID = ?", arrayOf(message.messageId))
    }

    /** How many kept messages are unread. */
    @Synchronized
    open fun getUnreadMessageCount(): Int =
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE_MESSAGES WHERE $COL_READ = 0", null).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }

    /** The unread count under the names the home and purchases screens use. */
    open fun unreadNotificationCount(): Int = getUnreadMessageCount()

    /**
     * Despite its name, this returns the unread count, not the number of stored messages.
     */
    open fun storedCount(): Int = getUnreadMessageCount()
    // endregion

    // region clearing
    /** Deletes what belongs to the signed-in user: customer, orders, concessions, messages. */
    @Synchronized
    open fun clearUserTables() {
        val db = helper.writableDatabase
        // Only rows are deleted; the tables stay, so the schema is ready for the next user.
        for (table in USER_TABLES) db.delete(table, null, null)
    }

    /** Nothing but the user tables is stored here, so clearing caches clears nothing else. */
    open fun clearCaches() = Unit

    /**
     * Same as clearUserTables, since the user tables are every table onCreate makes.
     */
    @Synchronized
    open fun clearAll() = clearUserTables()

    @Synchronized
    open fun closeDatabase() {
        // Closes the open connection; the next database access through the helper opens it again.
        helper.close()
    }
    // endregion

    private fun put(table: String, key: String, record: Serializable) {
        val values = ContentValues().apply {
            put(COL_KEY, key)
            put(COL_DATA, serialize(record))
        }
        // Replaces any row with the same key, so put serves both for inserting and for updating.
        helper.writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun delete(table: String, keys: Collection<String>) {
        // Avoids opening the database when there is nothing to delete.
        if (keys.isEmpty()) return
        val db = helper.writableDatabase
        for (key in keys) db.delete(table, "$COL_KEY = ?", arrayOf(key))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> readAll(table: String): List<T> {
        val records = ArrayList<T>()
        // Rows come back in rowid order. A replace inserts a new row, so a record saved again
        // usually moves to the end.
        helper.readableDatabase.query(table, arrayOf(COL_DATA), null, null, null, null, "rowid").use { c ->
            while (c.moveToNext()) {
                // A blob that can't be read yields null and is skipped, so the list can be shorter
                // than the table.
                val record = deserialize(c.getBlob(0)) ?: continue
                records.add(record as T)
            }
        }
        return records
    }

    private fun serialize(record: Serializable): ByteArray =
        ByteArrayOutputStream().use { bytes ->
            ObjectOutputStream(bytes).use { it.writeObject(record) }
            bytes.toByteArray()
        }

    /** A record that no longer reads (written by an older version of its class) is skipped. */
    private fun deserialize(data: ByteArray): Any? =
        try {
            ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() }
        } catch (e: Exception) {
            // Any exception, such as a class that has changed or a corrupt blob, is logged and
            // turns into null.
            AppLogger.instance.e("DatabaseManager", "Unreadable record skipped", e)
            null
        }

    /**
     * Schema version 1: onCreate runs only when the database file doesn't exist yet.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            for (table in RECORD_TABLES) {
                db.execSQL("CREATE TABLE $table ($COL_KEY TEXT PRIMARY KEY, $COL_DATA BLOB NOT NULL)")
            }
            db.execSQL(
                "CREATE TABLE $TABLE_MESSAGES ($COL_ID TEXT PRIMARY KEY, $COL_TITLE TEXT, $COL_TEXT TEXT, " +
                    "$COL_URL TEXT, $COL_IMAGE TEXT, $COL_CREATED INTEGER, $COL_READ INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private companion object {
        const val DATABASE_NAME = "brabelio_user.db"
        const val TABLE_CUSTOMER = "customer"
        const val TABLE_ORDERS = "orders"
        const val TABLE_CONCESSIONS = "concessions"
        const val TABLE_MESSAGES = "messages"
        const val CUSTOMER_KEY = "current"
        const val COL_KEY = "record_key"
        const val COL_DATA = "data"
        const val COL_ID = "id"
        const val COL_TITLE = "title"
        const val COL_TEXT = "text"
        const val COL_URL = "url"
        const val COL_IMAGE = "image_url"
        const val COL_CREATED = "created"
        const val COL_READ = "is_read"
        val RECORD_TABLES = listOf(TABLE_CUSTOMER, TABLE_ORDERS, TABLE_CONCESSIONS)
        /**
         * Every table, in the order clearUserTables empties them.
         */
        val USER_TABLES = RECORD_TABLES + TABLE_MESSAGES
    }
}
