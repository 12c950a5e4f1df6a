/*
 * Creates and migrates the app's SQLite database file at schema version 23. Every table and column
 * name in it is fetched at runtime from a native library by integer index. The constructor loads
 * that library and, only when it loads, fills the key objects: sValue names the current tables and
 * osValue names the older tables that the version 7 step copies from. The CREATE, INSERT ...
 * SELECT and DROP texts are lazy strings built from those key objects on first use, so they rely
 * on init having filled the names first. onCreate runs the five table creations; onUpgrade runs,
 * in ascending order, every versioned step numbered above the stored version.
 */
package com.brabelio.util

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.annotation.Keep
import unnamed.AppLogger
import unnamed.AuxTableKeys
import unnamed.FavoritesTableKeys
import unnamed.MainTableKeys
import unnamed.PurchaseKeys
import unnamed.SettingsTableKeys
import unnamed.defaultColumnValue

/**
 * The version passed here, 23, must equal the highest step in onUpgrade. Raising it means adding a
 * matching oldVersion check there, and putting any new keys column into buildKeysCreateSql too, so
 * that onCreate and the upgrade chain produce the same keys table.
 */
class BrabelioDatabaseOpenHelper(private val context: Context) : SQLiteOpenHelper(context, "FandDBstore.db", null, 23) {
    /**
     * Read only through dropLegacySql, which is lazy. The name held at that string's first use is
     * the one dropped, and assigning it later has no effect.
     */
    var legacyTableName: String = ""
    /**
     * The five current-table key objects are filled by loadStringConfig and read by every create,
     * alter and migrate builder. Their fields are mutable, but the lazy SQL built from them keeps
     * the names it saw on first use.
     */
    val mainTable: MainTableKeys = MainTableKeys()
    val favoritesTable: FavoritesTableKeys = FavoritesTableKeys()
    val keysTable: PurchaseKeys = PurchaseKeys()
    val auxTable: AuxTableKeys = AuxTableKeys()
    val settingsTable: SettingsTableKeys = SettingsTableKeys()
    /**
     * Filled only by loadOsConfig. These name the source tables that the version 4, 6 and 7 steps
     * alter, copy from and then drop.
     */
    private val secondaryMainTable: MainTableKeys = MainTableKeys()
    private val secondarySettingsTable: SettingsTableKeys = SettingsTableKeys()
    private val secondaryKeysTable: PurchaseKeys = PurchaseKeys()
    /**
     * Read only through dropAlternateSql, so its value is fixed once that lazy string is first
     * evaluated. Both the version 7 and version 15 steps use it.
     */
    var alternateTableName: String = ""
    /**
     * Set in init and checked by onCreate and onUpgrade. Without it, those methods would call the
     * external lookups, and those calls throw UnsatisfiedLinkError when the library is absent.
     */
    private var nativeLoaded: Boolean = false
    /**
     * Each lazy text is built once, on first access, from the key objects as they are at that
     * moment. Evaluating one before init has run would bake in unset names.
     */
    private val auxCreateSql: String by lazy { buildAuxCreateSql() }
    private val favoritesCreateSql: String by lazy { buildFavoritesCreateSql() }
    private val keysCreateSql: String by lazy { buildKeysCreateSql() }
    private val mainCreateSql: String by lazy { buildMainCreateSql() }
    private val settingsCreateSql: String by lazy { buildSettingsCreateSql() }
    private val migrateMainSql: String by lazy { buildMigrateMainSql() }
    private val migrateSettingsSql: String by lazy { buildMigrateSettingsSql() }
    private val migrateKeysSql: String by lazy { buildMigrateKeysSql() }
    /**
     * This prefix and alterKeysPrefix end in "ADD COLUMN ". Each caller appends a column name and
     * its type, giving for example "ALTER TABLE <keys> ADD COLUMN <chainId> TEXT".
     */
    private val alterSecondaryMainPrefix: String by lazy { " ALTER TABLE " + this.secondaryMainTable.table + " ADD COLUMN " }
    private val alterKeysPrefix: String by lazy { " ALTER TABLE " + this.keysTable.table + " ADD COLUMN " }
    /**
     * The drops of the alternate and legacy tables use IF EXISTS, so running them again, as
     * versions 15 and 17 do, has no effect once the table is gone.
     */
    private val dropAlternateSql: String by lazy { "drop table if exists " + this.alternateTableName }
    /**
     * These three drops have no IF EXISTS, so the named secondary table must exist when the
     * version 7 step reaches them. Otherwise that step throws, and the rest of the upgrade chain
     * is skipped.
     */
    private val dropSecondaryMainSql: String by lazy { "drop table " + this.secondaryMainTable.table }
    private val dropLegacySql: String by lazy { "drop table if exists " + this.legacyTableName }
    private val dropSecondarySettingsSql: String by lazy { "drop table " + this.secondarySettingsTable.table }
    private val dropSecondaryKeysSql: String by lazy { "drop table " + this.secondaryKeysTable.table }

    val packageManager: PackageManager?
        @Keep
        get() = this.context.packageManager

    val packageName: String?
        @Keep
        get() = this.context.packageName

    /**
     * The flag starts true and is cleared only if loading fails. This way one flag records both
     * the load result and whether the names below were filled.
     */
    init {
        this.nativeLoaded = true
        try {
            // The external osValue and sValue functions are bound to this library. It must load
            // before either lookup is called.
            System.loadLibrary("brabelio-jni")
        } catch (e: UnsatisfiedLinkError) {
            this.nativeLoaded = false
        }
        // The current names come first and the older names second. Both must be set before any
        // lazy SQL string is read, which happens only later, in onCreate or onUpgrade.
        if (this.nativeLoaded) {
            loadStringConfig()
            loadOsConfig()
        }
    }

    // Names of the tables that the version 7 upgrade migrates from and then drops.
    private fun loadOsConfig() {
        // Each field takes the same index that loadStringConfig passes to sValue for that field,
        // such as 1 for the main table and 15 for the keys table. The old and current key objects
        // therefore line up field by field, and only the table and column names differ.
        this.secondaryMainTable.table = osValue(1)
        this.secondaryMainTable.id = osValue(10)
        this.secondaryMainTable.firstColumn = osValue(3)
        this.secondaryMainTable.secondColumn = osValue(4)
        this.secondaryMainTable.thirdColumn = osValue(5)
        this.secondaryMainTable.fourthColumn = osValue(6)
        this.secondaryMainTable.fifthColumn = osValue(7)
        this.secondaryMainTable.sixthColumn = osValue(11)
        this.secondaryMainTable.seventhColumn = osValue(12)
        this.secondaryMainTable.eighthColumn = osValue(2)
        this.secondaryMainTable.ccTypeColumn = osValue(31)
        this.secondarySettingsTable.table = osValue(0)
        this.secondarySettingsTable.keyColumn = osValue(9)
        this.secondarySettingsTable.valueColumn = osValue(8)
        // Indices here stop at 60. No lookup is made for keys columns such as orderStatus or
        // chainId, which later steps add only to the current keys table.
        this.secondaryKeysTable.table = osValue(15)
        this.secondaryKeysTable.confirmationNumber = osValue(16)
        this.secondaryKeysTable.transactionId = osValue(17)
        this.secondaryKeysTable.feeAmount = osValue(18)
        this.secondaryKeysTable.feeSurcharge = osValue(19)
        this.secondaryKeysTable.totalQuantity = osValue(20)
        this.secondaryKeysTable.total = osValue(21)
        this.secondaryKeysTable.totalCharged = osValue(22)
        this.secondaryKeysTable.redemptnCode = osValue(23)
        this.secondaryKeysTable.movieTitle = osValue(24)
        this.secondaryKeysTable.movieRuntime = osValue(25)
        this.secondaryKeysTable.movieRating = osValue(26)
        this.secondaryKeysTable.theaterName = osValue(27)
        this.secondaryKeysTable.theaterAddress = osValue(28)
        this.secondaryKeysTable.showDate = osValue(29)
        this.secondaryKeysTable.showTime = osValue(30)
        this.secondaryKeysTable.lastCcDigits = osValue(32)
        this.secondaryKeysTable.purchaseDate = osValue(33)
        this.secondaryKeysTable.mobileTicketUrl = osValue(34)
        this.secondaryKeysTable.movieId = osValue(35)
        this.secondaryKeysTable.theaterId = osValue(36)
        this.secondaryKeysTable.theaterTmsId = osValue(37)
        this.secondaryKeysTable.theaterPurchaseId = osValue(38)
        this.secondaryKeysTable.theaterPhoneNumber = osValue(39)
        this.secondaryKeysTable.theaterSalesStatusEnabled = osValue(40)
        this.secondaryKeysTable.theaterIsMobileBarCodeEnabled = osValue(41)
        this.secondaryKeysTable.theaterCity = osValue(42)
        this.secondaryKeysTable.theaterState = osValue(43)
        this.secondaryKeysTable.theaterPostalCode = osValue(44)
        this.secondaryKeysTable.orderMovieId = osValue(45)
        this.secondaryKeysTable.orderMovieTmsId = osValue(46)
        this.secondaryKeysTable.moviePosterUrl = osValue(47)
        this.secondaryKeysTable.redemptionInstructions = osValue(48)
        this.secondaryKeysTable.movieMpaaComment = osValue(49)
        this.secondaryKeysTable.movieGenre = osValue(50)
        this.secondaryKeysTable.movieSynopsisShort = osValue(51)
        this.secondaryKeysTable.movieSynopsisLong = osValue(52)
        this.secondaryKeysTable.movieFanRating = osValue(53)
        this.secondaryKeysTable.movieMetaCriticScore = osValue(54)
        this.secondaryKeysTable.movieMetaCriticDescription = osValue(55)
        this.secondaryKeysTable.movieFormat = osValue(56)
        this.secondaryKeysTable.reserveSeating = osValue(57)
        this.secondaryKeysTable.orderMobileTicketUrl = osValue(58)
        this.secondaryKeysTable.auditorium = osValue(59)
        this.secondaryKeysTable.ticketTypes = osValue(60)
    }

    private fun loadStringConfig() {
        // Indices 0 to 60 mirror those in loadOsConfig, while 63 and up name tables and columns
        // that appear only in current versions.
        this.settingsTable.table = sValue(0)
        this.settingsTable.valueColumn = sValue(8)
        this.settingsTable.keyColumn = sValue(9)
        this.mainTable.table = sValue(1)
        this.mainTable.eighthColumn = sValue(2)
        this.mainTable.firstColumn = sValue(3)
        this.mainTable.secondColumn = sValue(4)
        this.mainTable.thirdColumn = sValue(5)
        this.mainTable.fourthColumn = sValue(6)
        this.mainTable.fifthColumn = sValue(7)
        // keysTable.id below also uses index 10, so the main and keys tables share the same id
        // column name.
        this.mainTable.id = sValue(10)
        this.mainTable.sixthColumn = sValue(11)
        this.mainTable.seventhColumn = sValue(12)
        this.mainTable.ccTypeColumn = sValue(31)
        // Neither name is stored in a key object. Each feeds only a drop statement.
        this.alternateTableName = sValue(13)
        this.legacyTableName = sValue(14)
        this.keysTable.table = sValue(15)
        this.keysTable.id = sValue(10)
        this.keysTable.confirmationNumber = sValue(16)
        this.keysTable.transactionId = sValue(17)
        this.keysTable.feeAmount = sValue(18)
        this.keysTable.feeSurcharge = sValue(19)
        this.keysTable.totalQuantity = sValue(20)
        this.keysTable.total = sValue(21)
        this.keysTable.totalCharged = sValue(22)
        this.keysTable.redemptnCode = sValue(23)
        this.keysTable.movieTitle = sValue(24)
        this.keysTable.movieRuntime = sValue(25)
        this.keysTable.movieRating = sValue(26)
        this.keysTable.theaterName = sValue(27)
        this.keysTable.theaterAddress = sValue(28)
        this.keysTable.showDate = sValue(29)
        this.keysTable.showTime = sValue(30)
        this.keysTable.lastCcDigits = sValue(32)
        // Index 31 is shared with mainTable.ccTypeColumn, so the keys and main tables use the same
        // name for this column.
        this.keysTable.ccType = sValue(31)
        this.keysTable.purchaseDate = sValue(33)
        this.keysTable.mobileTicketUrl = sValue(34)
        this.keysTable.movieId = sValue(35)
        this.keysTable.theaterId = sValue(36)
        this.keysTable.theaterTmsId = sValue(37)
        this.keysTable.theaterPurchaseId = sValue(38)
        this.keysTable.theaterPhoneNumber = sValue(39)
        this.keysTable.theaterSalesStatusEnabled = sValue(40)
        this.keysTable.theaterIsMobileBarCodeEnabled = sValue(41)
        this.keysTable.theaterCity = sValue(42)
        this.keysTable.theaterState = sValue(43)
        this.keysTable.theaterPostalCode = sValue(44)
        this.keysTable.orderMovieId = sValue(45)
        this.keysTable.orderMovieTmsId = sValue(46)
        this.keysTable.moviePosterUrl = sValue(47)
        // The index order differs from the field order: vprPhotoUrls takes 78 while its neighbours
        // run from 47 upward. The number, not the position in this list, decides the name.
        this.keysTable.vprPhotoUrls = sValue(78)
        this.keysTable.redemptionInstructions = sValue(48)
        this.keysTable.movieMpaaComment = sValue(49)
        this.keysTable.movieGenre = sValue(50)
        this.keysTable.movieSynopsisShort = sValue(51)
        this.keysTable.movieSynopsisLong = sValue(52)
        this.keysTable.movieFanRating = sValue(53)
        this.keysTable.movieMetaCriticScore = sValue(54)
        this.keysTable.movieMetaCriticDescription = sValue(55)
        this.keysTable.movieFormat = sValue(56)
        this.keysTable.reserveSeating = sValue(57)
        this.keysTable.orderMobileTicketUrl = sValue(58)
        this.keysTable.auditorium = sValue(59)
        this.keysTable.ticketTypes = sValue(60)
        this.keysTable.orderStatus = sValue(71)
        this.keysTable.confirmationEmail = sValue(72)
        this.keysTable.purchaseOnDevice = sValue(73)
        this.keysTable.theaterIsVprEnabled = sValue(74)
        this.keysTable.theaterLatitude = sValue(75)
        this.keysTable.theaterLongitude = sValue(76)
        this.keysTable.vprClaimState = sValue(77)
        this.keysTable.exhibitorMemberLabel = sValue(80)
        this.keysTable.exhibitorMemberMessage = sValue(81)
        this.keysTable.exhibitorMemberList = sValue(82)
        this.keysTable.discountedOrder = sValue(79)
        this.keysTable.theaterPurchaseWindow = sValue(83)
        this.keysTable.totalPaid = sValue(84)
        this.keysTable.chainId = sValue(85)
        this.keysTable.concessionTransactionIds = sValue(94)
        this.keysTable.theaterAmenities = sValue(95)
        this.keysTable.theaterTimeZoneId = sValue(97)
        // The favorites table takes indices 63 to 70, and the aux table below takes 86 to 93.
        // Index 96 is fetched directly in the version 22 step instead of being stored here.
        this.favoritesTable.table = sValue(63)
        this.favoritesTable.id = sValue(64)
        this.favoritesTable.firstColumn = sValue(65)
        this.favoritesTable.secondColumn = sValue(66)
        this.favoritesTable.thirdColumn = sValue(67)
        this.favoritesTable.fourthColumn = sValue(68)
        this.favoritesTable.fifthColumn = sValue(69)
        this.favoritesTable.sixthColumn = sValue(70)
        this.auxTable.table = sValue(86)
        this.auxTable.id = sValue(87)
        this.auxTable.firstColumn = sValue(88)
        this.auxTable.secondColumn = sValue(89)
        this.auxTable.thirdColumn = sValue(90)
        this.auxTable.fourthColumn = sValue(91)
        this.auxTable.fifthColumn = sValue(92)
        this.auxTable.sixthColumn = sValue(93)
    }

    /**
     * Implemented in the native library loaded in init. It returns the name stored under index i
     * for the tables that version 7 migrates from.
     */
    external fun osValue(i: Int): String

    /**
     * Implemented in the native library. It returns the name stored under index i for the current
     * tables, and is also called at upgrade time for the table that version 22 drops.
     */
    external fun sValue(i: Int): String

    /**
     * Runs only for a fresh database file. SQLiteOpenHelper then records version 23, so none of
     * the onUpgrade steps ever run on it.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // Both guards must pass. Without the native names, the create texts cannot be built, and
        // nothing is run.
        if (db != null && this.nativeLoaded) {
            try {
                // The five statements share one try. A failure in, say, the settings create leaves
                // the keys and main tables in place and skips favorites and aux.
                db.execSQL(keysCreateSql)
                db.execSQL(mainCreateSql)
                db.execSQL(settingsCreateSql)
                db.execSQL(favoritesCreateSql)
                db.execSQL(auxCreateSql)
                AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "DB creation successful!")
            } catch (e: Exception) {
                AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "DB creation failed: " + e.message)
            }
        }
    }

    /**
     * The steps are cumulative. Each check compares only against oldVersion, so one call runs
     * every later step in ascending order. For example, oldVersion 20 runs the steps for 21, 22
     * and 23.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (db != null && this.nativeLoaded) {
            AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrading DB OLD: $oldVersion" + "NEW: $newVersion")
            // The whole chain shares one try. An exception in any step stops every later step, and
            // because it is caught here, onUpgrade returns normally to SQLiteOpenHelper.
            try {
                if (oldVersion < 2) {
                    upgradeToVersion2(db)
                }
                if (oldVersion < 3) {
                    upgradeToVersion3(db)
                }
                if (oldVersion < 4) {
                    upgradeToVersion4(db)
                }
                // No check stops at 5, so a database at version 4 and one at version 5 run exactly
                // the same steps, starting with upgradeToVersion6.
                if (oldVersion < 6) {
                    upgradeToVersion6(db)
                }
                // This must run after steps 4 and 6. Those add the eighth and ccType columns to
                // the secondary main table, which the version 7 copy selects from.
                if (oldVersion < 7) {
                    upgradeToVersion7(db)
                }
                // No check stops at 8, so versions 7 and 8 both start at upgradeToVersion9.
                if (oldVersion < 9) {
                    upgradeToVersion9(db)
                }
                if (oldVersion < 10) {
                    upgradeToVersion10(db)
                }
                if (oldVersion < 11) {
                    upgradeToVersion11(db)
                }
                if (oldVersion < 12) {
                    upgradeToVersion12(db)
                }
                if (oldVersion < 13) {
                    upgradeToVersion13(db)
                }
                if (oldVersion < 14) {
                    upgradeToVersion14(db)
                }
                if (oldVersion < 15) {
                    upgradeToVersion15(db)
                }
                if (oldVersion < 16) {
                    upgradeToVersion16(db)
                }
                if (oldVersion < 17) {
                    upgradeToVersion17(db)
                }
                if (oldVersion < 18) {
                    upgradeToVersion18(db)
                }
                if (oldVersion < 19) {
                    upgradeToVersion19(db)
                }
                if (oldVersion < 20) {
                    upgradeToVersion20(db)
                }
                if (oldVersion < 21) {
                    upgradeToVersion21(db)
                }
                if (oldVersion < 22) {
                    upgradeToVersion22(db)
                }
                if (oldVersion < 23) {
                    upgradeToVersion23(db)
                }
                AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade successful from version " + oldVersion + ".")
            } catch (e: Exception) {
                AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "onUpgrade() " + e.localizedMessage)
            }
        }
    }

    private fun upgradeToVersion12(db: SQLiteDatabase) {
        // Added without NOT NULL, so existing rows get NULL.
        db.execSQL(alterKeysPrefix + this.keysTable.vprClaimState + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 12 successful!")
    }

    private fun upgradeToVersion9(db: SQLiteDatabase) {
        // A plain CREATE TABLE. It throws if the favorites table already exists, and that would
        // end the whole chain.
        db.execSQL(favoritesCreateSql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 9 successful!")
    }

    private fun upgradeToVersion10(db: SQLiteDatabase) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. Existing
        // rows take the empty-string default.
        db.execSQL(alterKeysPrefix + this.keysTable.orderStatus + " TEXT NOT NULL DEFAULT \"\"")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 10 successful!")
    }

    private fun upgradeToVersion11(db: SQLiteDatabase) {
        // All five columns are nullable TEXT, so existing rows get NULL. They run as five
        // statements because each ADD COLUMN adds exactly one column.
        db.execSQL(alterKeysPrefix + this.keysTable.confirmationEmail + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.purchaseOnDevice + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterIsVprEnabled + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterLatitude + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterLongitude + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 11 successful!")
    }

    private fun upgradeToVersion13(db: SQLiteDatabase) {
        db.execSQL(alterKeysPrefix + this.keysTable.vprPhotoUrls + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 13 successful!")
    }

    private fun upgradeToVersion2(db: SQLiteDatabase) {
        // The NOT NULL columns get defaultColumnValue() as their default, which SQLite needs in
        // order to fill rows that already exist. mobileTicketUrl is nullable and needs none.
        db.execSQL(alterKeysPrefix + this.keysTable.totalCharged + " TEXT NOT NULL DEFAULT \"" + defaultColumnValue() + "\"")
        db.execSQL(alterKeysPrefix + this.keysTable.mobileTicketUrl + " TEXT")
        // This builds its ALTER text in full rather than through a prefix. It targets the current
        // main table, and existing rows get the default "false".
        db.execSQL("ALTER TABLE " + this.mainTable.table + " ADD COLUMN " + this.mainTable.seventhColumn + " TEXT NOT NULL DEFAULT \"false\"")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 2 successful!")
    }

    private fun upgradeToVersion3(db: SQLiteDatabase) {
        // Like totalCharged in version 2, this NOT NULL column needs the default so that SQLite
        // can add it to a table that already has rows.
        db.execSQL(alterKeysPrefix + this.keysTable.movieId + " TEXT NOT NULL DEFAULT \"" + defaultColumnValue() + "\"")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 3 successful!")
    }

    private fun upgradeToVersion4(db: SQLiteDatabase) {
        // addKeysColumns adds 25 nullable columns to the keys table, one statement each.
        addKeysColumns(db)
        // Adds the eighth column to the secondary main table. The version 7 copy selects this
        // column from there.
        db.execSQL(alterSecondaryMainPrefix + this.secondaryMainTable.eighthColumn + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 4 successful!")
    }

    private fun upgradeToVersion6(db: SQLiteDatabase) {
        // Empty-string default on a NOT NULL column. Every copied row then has a value for the
        // main table's ccType column, which is NOT NULL with no default.
        db.execSQL(alterSecondaryMainPrefix + this.secondaryMainTable.ccTypeColumn + " TEXT NOT NULL DEFAULT \"\"")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 6 successful!")
    }

    private fun upgradeToVersion7(db: SQLiteDatabase) {
        // Creates the current keys, main and settings tables as targets for the three copies
        // below.
        db.execSQL(keysCreateSql)
        db.execSQL(mainCreateSql)
        db.execSQL(settingsCreateSql)
        // The columns created by keysCreateSql already include these names, so SQLite rejects
        // these additions. That error is logged here and the migration continues.
        try {
            addKeysColumns(db)
        } catch (e: Exception) {
            AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "keys columns already present: " + e.message)
        }
        // The copies must run before the drops that follow, because each INSERT ... SELECT reads
        // from a secondary table that is dropped a few lines later.
        db.execSQL(migrateMainSql)
        db.execSQL(migrateSettingsSql)
        db.execSQL(migrateKeysSql)
        // After the copy, the three secondary tables and the alternate and legacy tables are all
        // dropped. Only the secondary drops require their table to be present.
        db.execSQL(dropSecondaryMainSql)
        db.execSQL(dropAlternateSql)
        db.execSQL(dropSecondarySettingsSql)
        db.execSQL(dropSecondaryKeysSql)
        db.execSQL(dropLegacySql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 7 successful!")
    }

    private fun upgradeToVersion14(db: SQLiteDatabase) {
        // Added as nullable TEXT. It is also one of the columns the version 22 rebuild copies
        // over.
        db.execSQL(alterKeysPrefix + this.keysTable.discountedOrder + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 14 successful!")
    }

    /**
     * This is a second drop of the alternate table, which version 7 also drops. A database that
     * reached version 7 through this chain no longer has the table, so this statement does nothing.
     */
    private fun upgradeToVersion15(db: SQLiteDatabase) {
        db.execSQL(dropAlternateSql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 15 successful!")
    }

    private fun upgradeToVersion16(db: SQLiteDatabase) {
        // Three nullable columns, each needing its own ALTER statement.
        db.execSQL(alterKeysPrefix + this.keysTable.exhibitorMemberLabel + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.exhibitorMemberMessage + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.exhibitorMemberList + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 16 successful!")
    }

    private fun upgradeToVersion17(db: SQLiteDatabase) {
        db.execSQL(alterKeysPrefix + this.keysTable.theaterPurchaseWindow + " TEXT ")
        // Same IF EXISTS drop as in version 7, so it does nothing when the legacy table is already
        // gone.
        db.execSQL(dropLegacySql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 17 successful!")
    }

    private fun upgradeToVersion18(db: SQLiteDatabase) {
        // NOT NULL with defaultColumnValue() as default, matching the "text not null" that
        // buildKeysCreateSql gives totalPaid on fresh installs.
        db.execSQL(alterKeysPrefix + this.keysTable.totalPaid + " TEXT NOT NULL DEFAULT \"" + defaultColumnValue() + "\"")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 18 successful!")
    }

    private fun upgradeToVersion19(db: SQLiteDatabase) {
        db.execSQL(alterKeysPrefix + this.keysTable.chainId + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 19 successful")
    }

    private fun upgradeToVersion20(db: SQLiteDatabase) {
        // Adds the column first and then creates the aux table. A plain create here throws if the
        // aux table already exists.
        db.execSQL(alterKeysPrefix + this.keysTable.concessionTransactionIds + " TEXT ")
        db.execSQL(auxCreateSql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 20 successful")
    }

    private fun upgradeToVersion21(db: SQLiteDatabase) {
        db.execSQL(alterKeysPrefix + this.keysTable.theaterAmenities + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 21 successful")
    }

    private fun upgradeToVersion22(db: SQLiteDatabase) {
        // execCreateTable swallows the "already exists" error. Each table is created only if
        // missing, and the step continues either way.
        execCreateTable(db, settingsCreateSql)
        execCreateTable(db, mainCreateSql)
        execCreateTable(db, keysCreateSql)
        execCreateTable(db, favoritesCreateSql)
        try {
            // Rebuild the keys table under a temporary name, then swap it in.
            val tempKeysTable = this.keysTable.copy(table = "tempMigrateTableV22")
            // The temporary table is built with the full current keys schema from
            // buildKeysCreateSql.
            db.execSQL(buildKeysCreateSql(tempKeysTable))
            // Rows are copied from the old keys table into the temporary one, keeping their ids.
            db.execSQL(buildMigrateKeysFromSql(tempKeysTable))
            // The old table is dropped only after the copy succeeds. If the copy throws, control
            // jumps to the catch and the old table stays in place.
            db.execSQL("drop table " + this.keysTable.table)
            // After the rename, the rebuilt table carries the keys table's usual name, so every
            // later step and query finds it there.
            db.execSQL("ALTER TABLE " + tempKeysTable.table + " RENAME TO " + this.keysTable.table)
        } catch (e: Exception) {
            AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "exception migrating tables: $e")
        }
        // This drop has its own try, so its failure neither undoes the keys rebuild nor skips the
        // aux create that follows.
        try {
            db.execSQL("drop table " + sValue(96))
        } catch (e2: Exception) {
            AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "exception dropping concessions tables: $e2")
        }
        // Runs after the drop above and tolerates an existing aux table, so the step ends with the
        // aux table present either way.
        execCreateTable(db, auxCreateSql)
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 22 successful")
    }

    private fun upgradeToVersion23(db: SQLiteDatabase) {
        // Added as nullable TEXT on the keys table.
        db.execSQL(alterKeysPrefix + this.keysTable.theaterTimeZoneId + " TEXT ")
        AppLogger.getInstance().d("BrabelioDatabaseOpenHelperLog", "Upgrade to version 23 successful")
    }

    /**
     * Runs one statement and logs any exception instead of throwing it. The versioned step that
     * calls it can then go on whether or not the table already existed.
     */
    private fun execCreateTable(db: SQLiteDatabase, createTableScript: String) {
        try {
            db.execSQL(createTableScript)
        } catch (e: Exception) {
            AppLogger.getInstance().e("BrabelioDatabaseOpenHelperLog", "exception creating table: $e")
        }
    }

    /**
     * By default this builds the current keys table. Version 22 passes a copy with another table
     * name to get an identical temporary table. The id column is autoincrement, and the NOT NULL
     * columns without a default, such as confirmationNumber, movieTitle, totalCharged and
     * totalPaid, must be supplied on every insert. orderStatus defaults to the empty string.
     */
    private fun buildKeysCreateSql(pKeys: PurchaseKeys = this.keysTable): String {
        return "create table " + pKeys.table + " (" + pKeys.id + " integer primary key autoincrement, " +
            pKeys.confirmationNumber + " text not null, " + pKeys.transactionId + " text not null, " +
            pKeys.feeAmount + " text, " + pKeys.feeSurcharge + " text, " + pKeys.totalQuantity + " text, " +
            pKeys.redemptnCode + " text, " + pKeys.total + " text not null, " + pKeys.movieTitle + " text not null, " +
            pKeys.movieRuntime + " text, " + pKeys.movieRating + " text, " + pKeys.theaterName + " text not null, " +
            pKeys.theaterAddress + " text not null, " + pKeys.showDate + " text not null, " +
            pKeys.showTime + " text not null, " + pKeys.ccType + " text, " + pKeys.lastCcDigits + " text, " +
            pKeys.purchaseDate + " text, " + pKeys.totalCharged + " text not null," + pKeys.mobileTicketUrl + " text," +
            pKeys.movieId + " text not null," + pKeys.theaterId + " text," + pKeys.theaterTmsId + " text," +
            pKeys.theaterPurchaseId + " text," + pKeys.theaterPhoneNumber + " text," +
            pKeys.theaterSalesStatusEnabled + " text," + pKeys.theaterIsMobileBarCodeEnabled + " text," +
            pKeys.orderMovieId + " text," + pKeys.orderMovieTmsId + " text," + pKeys.moviePosterUrl + " text," +
            pKeys.movieMpaaComment + " text," + pKeys.movieGenre + " text," + pKeys.movieSynopsisShort + " text," +
            pKeys.movieSynopsisLong + " text," + pKeys.movieFanRating + " text," + pKeys.movieMetaCriticScore + " text," +
            pKeys.movieMetaCriticDescription + " text," + pKeys.movieFormat + " text," + pKeys.reserveSeating + " text," +
            pKeys.theaterCity + " text," + pKeys.theaterState + " text," + pKeys.theaterPostalCode + " text," +
            pKeys.redemptionInstructions + " text," + pKeys.orderMobileTicketUrl + " text," + pKeys.auditorium + " text," +
            pKeys.ticketTypes + " text," + pKeys.orderStatus + " text not null default \"\"," +
            pKeys.confirmationEmail + " text," + pKeys.purchaseOnDevice + " text," + pKeys.theaterIsVprEnabled + " text," +
            pKeys.theaterLatitude + " text," + pKeys.theaterLongitude + " text," + pKeys.vprClaimState + " text," +
            pKeys.vprPhotoUrls + " text," + pKeys.discountedOrder + " text," + pKeys.exhibitorMemberLabel + " text," +
            pKeys.exhibitorMemberMessage + " text," + pKeys.exhibitorMemberList + " text," +
            pKeys.theaterPurchaseWindow + " text," + pKeys.totalPaid + " text not null, " + pKeys.chainId + " text, " +
            pKeys.concessionTransactionIds + " text," + pKeys.theaterAmenities + " text, " +
            pKeys.theaterTimeZoneId + " text );"
    }

    /**
     * Columns pair by position. The nth name in the destination list receives the nth column of
     * the select, so any column added to one list must go in at the same place in the other. The
     * select always reads from the current keysTable names, whatever destination is passed.
     */
    private fun buildMigrateKeysFromSql(destinationKeys: PurchaseKeys): String {
        return "insert into " + destinationKeys.table + " (" + destinationKeys.id + "," +
            destinationKeys.confirmationNumber + "," + destinationKeys.discountedOrder + "," +
            destinationKeys.transactionId + "," + destinationKeys.feeAmount + "," + destinationKeys.feeSurcharge + "," +
            destinationKeys.totalQuantity + "," + destinationKeys.total + "," + destinationKeys.totalCharged + "," +
            destinationKeys.redemptnCode + "," + destinationKeys.showDate + "," + destinationKeys.showTime + "," +
            destinationKeys.purchaseDate + "," + destinationKeys.lastCcDigits + "," + destinationKeys.ccType + "," +
            destinationKeys.mobileTicketUrl + "," + destinationKeys.redemptionInstructions + "," +
            destinationKeys.reserveSeating + "," + destinationKeys.orderMobileTicketUrl + "," +
            destinationKeys.auditorium + "," + destinationKeys.orderStatus + "," + destinationKeys.confirmationEmail + "," +
            destinationKeys.ticketTypes + "," + destinationKeys.purchaseOnDevice + "," + destinationKeys.vprClaimState + "," +
            destinationKeys.exhibitorMemberLabel + "," + destinationKeys.exhibitorMemberMessage + "," +
            destinationKeys.exhibitorMemberList + "," + destinationKeys.totalPaid + "," + destinationKeys.chainId + "," +
            destinationKeys.movieId + "," + destinationKeys.orderMovieId + "," + destinationKeys.orderMovieTmsId + "," +
            destinationKeys.movieTitle + "," + destinationKeys.movieRuntime + "," + destinationKeys.movieRating + "," +
            destinationKeys.moviePosterUrl + "," + destinationKeys.vprPhotoUrls + "," + destinationKeys.movieMpaaComment + "," +
            destinationKeys.movieGenre + "," + destinationKeys.movieSynopsisShort + "," + destinationKeys.movieSynopsisLong + "," +
            destinationKeys.movieFanRating + "," + destinationKeys.movieMetaCriticScore + "," +
            destinationKeys.movieMetaCriticDescription + "," + destinationKeys.movieFormat + "," +
            destinationKeys.theaterId + "," + destinationKeys.theaterTmsId + "," + destinationKeys.theaterName + "," +
            destinationKeys.theaterAddress + "," + destinationKeys.theaterCity + "," + destinationKeys.theaterState + "," +
            destinationKeys.theaterPostalCode + "," + destinationKeys.theaterLatitude + "," +
            destinationKeys.theaterLongitude + "," + destinationKeys.theaterPurchaseWindow + "," +
            destinationKeys.theaterPurchaseId + "," + destinationKeys.theaterPhoneNumber + "," +
            destinationKeys.theaterSalesStatusEnabled + "," + destinationKeys.theaterIsMobileBarCodeEnabled + "," +
            destinationKeys.theaterIsVprEnabled + ") " + "select " + this.keysTable.id + "," +
            this.keysTable.confirmationNumber + "," + this.keysTable.discountedOrder + "," +
            this.keysTable.transactionId + "," + this.keysTable.feeAmount + "," + this.keysTable.feeSurcharge + "," +
            this.keysTable.totalQuantity + "," + this.keysTable.total + "," + this.keysTable.totalCharged + "," +
            this.keysTable.redemptnCode + "," + this.keysTable.showDate + "," + this.keysTable.showTime + "," +
            this.keysTable.purchaseDate + "," + this.keysTable.lastCcDigits + "," + this.keysTable.ccType + "," +
            this.keysTable.mobileTicketUrl + "," + this.keysTable.redemptionInstructions + "," +
            this.keysTable.reserveSeating + "," + this.keysTable.orderMobileTicketUrl + "," +
            this.keysTable.auditorium + "," + this.keysTable.orderStatus + "," + this.keysTable.confirmationEmail + "," +
            this.keysTable.ticketTypes + "," + this.keysTable.purchaseOnDevice + "," + this.keysTable.vprClaimState + "," +
            this.keysTable.exhibitorMemberLabel + "," + this.keysTable.exhibitorMemberMessage + "," +
            this.keysTable.exhibitorMemberList + "," + this.keysTable.totalPaid + "," + this.keysTable.chainId + "," +
            this.keysTable.movieId + "," + this.keysTable.orderMovieId + "," + this.keysTable.orderMovieTmsId + "," +
            this.keysTable.movieTitle + "," + this.keysTable.movieRuntime + "," + this.keysTable.movieRating + "," +
            this.keysTable.moviePosterUrl + "," + this.keysTable.vprPhotoUrls + "," + this.keysTable.movieMpaaComment + "," +
            this.keysTable.movieGenre + "," + this.keysTable.movieSynopsisShort + "," + this.keysTable.movieSynopsisLong + "," +
            this.keysTable.movieFanRating + "," + this.keysTable.movieMetaCriticScore + "," +
            this.keysTable.movieMetaCriticDescription + "," + this.keysTable.movieFormat + "," +
            this.keysTable.theaterId + "," + this.keysTable.theaterTmsId + "," + this.keysTable.theaterName + "," +
            this.keysTable.theaterAddress + "," + this.keysTable.theaterCity + "," + this.keysTable.theaterState + "," +
            this.keysTable.theaterPostalCode + "," + this.keysTable.theaterLatitude + "," +
            this.keysTable.theaterLongitude + "," + this.keysTable.theaterPurchaseWindow + "," +
            this.keysTable.theaterPurchaseId + "," + this.keysTable.theaterPhoneNumber + "," +
            this.keysTable.theaterSalesStatusEnabled + "," + this.keysTable.theaterIsMobileBarCodeEnabled + "," +
            this.keysTable.theaterIsVprEnabled + " " + "from " + this.keysTable.table
    }

    /**
     * Every statement targets the current keys table, and each one throws if that column already
     * exists. In version 4 any such error ends the chain; version 7 catches it.
     */
    private fun addKeysColumns(db: SQLiteDatabase) {
        db.execSQL(alterKeysPrefix + this.keysTable.theaterId + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterTmsId + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterPurchaseId + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterPhoneNumber + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterSalesStatusEnabled + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterIsMobileBarCodeEnabled + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.orderMovieId + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.orderMovieTmsId + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.moviePosterUrl + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieMpaaComment + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieGenre + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieSynopsisShort + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieSynopsisLong + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieFanRating + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieMetaCriticScore + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieMetaCriticDescription + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.movieFormat + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.reserveSeating + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterCity + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterState + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.theaterPostalCode + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.redemptionInstructions + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.orderMobileTicketUrl + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.auditorium + " TEXT ")
        db.execSQL(alterKeysPrefix + this.keysTable.ticketTypes + " TEXT ")
    }

    /**
     * All six data columns are nullable text, and the id is autoincrement, so an insert may leave
     * any of them out.
     */
    private fun buildFavoritesCreateSql(): String = "create table " + this.favoritesTable.table + " (" + this.favoritesTable.id + " integer primary key autoincrement," + this.favoritesTable.firstColumn + " text, " + this.favoritesTable.secondColumn + " text, " + this.favoritesTable.thirdColumn + " text, " + this.favoritesTable.fourthColumn + " text, " + this.favoritesTable.fifthColumn + " text, " + this.favoritesTable.sixthColumn + " text);"

    /**
     * Same layout as the favorites table: an autoincrement id and six nullable text columns.
     */
    private fun buildAuxCreateSql(): String = "create table " + this.auxTable.table + " (" + this.auxTable.id + " integer primary key autoincrement, " + this.auxTable.firstColumn + " text, " + this.auxTable.secondColumn + " text, " + this.auxTable.thirdColumn + " text, " + this.auxTable.fourthColumn + " text, " + this.auxTable.fifthColumn + " text, " + this.auxTable.sixthColumn + " text );"

    /**
     * The id is an integer primary key without autoincrement. Every other column is NOT NULL with
     * no default, so each insert must supply all nine values.
     */
    private fun buildMainCreateSql(): String = "create table " + this.mainTable.table + " (" + this.mainTable.id + " integer primary key, " + this.mainTable.firstColumn + " text not null, " + this.mainTable.secondColumn + " text not null, " + this.mainTable.thirdColumn + " text not null, " + this.mainTable.fourthColumn + " text not null, " + this.mainTable.fifthColumn + " text not null, " + this.mainTable.sixthColumn + " text not null, " + this.mainTable.seventhColumn + " text not null, " + this.mainTable.eighthColumn + " text not null, " + this.mainTable.ccTypeColumn + " text not null);"

    /**
     * Pairs columns by position: the ten main columns in order take the ten secondary columns in
     * the same order. It reads columns that steps 4 and 6 add to the secondary table.
     */
    private fun buildMigrateMainSql(): String = "insert into " + this.mainTable.table + " (" + this.mainTable.id + "," + this.mainTable.firstColumn + "," + this.mainTable.secondColumn + "," + this.mainTable.thirdColumn + "," + this.mainTable.fourthColumn + "," + this.mainTable.fifthColumn + "," + this.mainTable.sixthColumn + "," + this.mainTable.seventhColumn + "," + this.mainTable.eighthColumn + "," + this.mainTable.ccTypeColumn + ") select " + this.secondaryMainTable.id + "," + this.secondaryMainTable.firstColumn + "," + this.secondaryMainTable.secondColumn + "," + this.secondaryMainTable.thirdColumn + "," + this.secondaryMainTable.fourthColumn + "," + this.secondaryMainTable.fifthColumn + "," + this.secondaryMainTable.sixthColumn + "," + this.secondaryMainTable.seventhColumn + "," + this.secondaryMainTable.eighthColumn + "," + this.secondaryMainTable.ccTypeColumn + " from " + this.secondaryMainTable.table

    /**
     * The insert list and the select list must stay in the same order. Columns not named here,
     * such as ccType and orderStatus, are left to their table defaults or NULL in the copied rows.
     */
    private fun buildMigrateKeysSql(): String {
        return "insert into " + this.keysTable.table + " (" + this.keysTable.id + "," +
            this.keysTable.confirmationNumber + "," + this.keysTable.transactionId + "," + this.keysTable.feeAmount + "," +
            this.keysTable.feeSurcharge + "," + this.keysTable.totalQuantity + "," + this.keysTable.redemptnCode + "," +
            this.keysTable.total + "," + this.keysTable.movieTitle + "," + this.keysTable.movieRuntime + "," +
            this.keysTable.movieRating + "," + this.keysTable.theaterName + "," + this.keysTable.theaterAddress + "," +
            this.keysTable.showDate + "," + this.keysTable.showTime + "," + this.keysTable.lastCcDigits + "," +
            this.keysTable.purchaseDate + "," + this.keysTable.totalCharged + "," + this.keysTable.mobileTicketUrl + "," +
            this.keysTable.movieId + "," + this.keysTable.theaterId + "," + this.keysTable.theaterTmsId + "," +
            this.keysTable.theaterPurchaseId + "," + this.keysTable.theaterPhoneNumber + "," +
            this.keysTable.theaterSalesStatusEnabled + "," + this.keysTable.theaterIsMobileBarCodeEnabled + "," +
            this.keysTable.orderMovieId + "," + this.keysTable.orderMovieTmsId + "," + this.keysTable.moviePosterUrl + "," +
            this.keysTable.movieMpaaComment + "," + this.keysTable.movieGenre + "," + this.keysTable.movieSynopsisShort + "," +
            this.keysTable.movieSynopsisLong + "," + this.keysTable.movieFanRating + "," +
            this.keysTable.movieMetaCriticScore + "," + this.keysTable.movieMetaCriticDescription + "," +
            this.keysTable.movieFormat + "," + this.keysTable.reserveSeating + "," + this.keysTable.theaterCity + "," +
            this.keysTable.theaterState + "," + this.keysTable.theaterPostalCode + "," +
            this.keysTable.redemptionInstructions + "," + this.keysTable.orderMobileTicketUrl + "," +
            this.keysTable.auditorium + "," + this.keysTable.ticketTypes + ") select " + this.secondaryKeysTable.id + "," +
            this.secondaryKeysTable.confirmationNumber + "," + this.secondaryKeysTable.transactionId + "," +
            this.secondaryKeysTable.feeAmount + "," + this.secondaryKeysTable.feeSurcharge + "," +
            this.secondaryKeysTable.totalQuantity + "," + this.secondaryKeysTable.redemptnCode + "," +
            this.secondaryKeysTable.total + "," + this.secondaryKeysTable.movieTitle + "," +
            this.secondaryKeysTable.movieRuntime + "," + this.secondaryKeysTable.movieRating + "," +
            this.secondaryKeysTable.theaterName + "," + this.secondaryKeysTable.theaterAddress + "," +
            this.secondaryKeysTable.showDate + "," + this.secondaryKeysTable.showTime + "," +
            this.secondaryKeysTable.lastCcDigits + "," + this.secondaryKeysTable.purchaseDate + "," +
            this.secondaryKeysTable.totalCharged + "," + this.secondaryKeysTable.mobileTicketUrl + "," +
            this.secondaryKeysTable.movieId + "," + this.secondaryKeysTable.theaterId + "," +
            this.secondaryKeysTable.theaterTmsId + "," + this.secondaryKeysTable.theaterPurchaseId + "," +
            this.secondaryKeysTable.theaterPhoneNumber + "," + this.secondaryKeysTable.theaterSalesStatusEnabled + "," +
            this.secondaryKeysTable.theaterIsMobileBarCodeEnabled + "," + this.secondaryKeysTable.orderMovieId + "," +
            this.secondaryKeysTable.orderMovieTmsId + "," + this.secondaryKeysTable.moviePosterUrl + "," +
            this.secondaryKeysTable.movieMpaaComment + "," + this.secondaryKeysTable.movieGenre + "," +
            this.secondaryKeysTable.movieSynopsisShort + "," + this.secondaryKeysTable.movieSynopsisLong + "," +
            this.secondaryKeysTable.movieFanRating + "," + this.secondaryKeysTable.movieMetaCriticScore + "," +
            this.secondaryKeysTable.movieMetaCriticDescription + "," + this.secondaryKeysTable.movieFormat + "," +
            this.secondaryKeysTable.reserveSeating + "," + this.secondaryKeysTable.theaterCity + "," +
            this.secondaryKeysTable.theaterState + "," + this.secondaryKeysTable.theaterPostalCode + "," +
            this.secondaryKeysTable.redemptionInstructions + "," + this.secondaryKeysTable.orderMobileTicketUrl + "," +
            this.secondaryKeysTable.auditorium + "," + this.secondaryKeysTable.ticketTypes + " from " +
            this.secondaryKeysTable.table
    }

    /**
     * The key column is the settings table's primary key, so a key that already exists in the
     * target makes this plain insert fail.
     */
    private fun buildMigrateSettingsSql(): String = "insert into " + this.settingsTable.table + " (" + this.settingsTable.keyColumn + "," + this.settingsTable.valueColumn + ") select " + this.secondarySettingsTable.keyColumn + "," + this.secondarySettingsTable.valueColumn + " from " + this.secondarySettingsTable.table

    /**
     * The primary key on the key column allows only one row per key, and both columns reject NULL.
     */
    private fun buildSettingsCreateSql(): String = "create table " + this.settingsTable.table + " (" + this.settingsTable.keyColumn + " text primary key not null," + this.settingsTable.valueColumn + " text not null);"
}
