/*
 * Collects string constants that serve as key names. Each value is the constant's name without the
 * _KEY suffix, lowercased and with underscores removed, so DELETE_CC_INFO_KEY is "deleteccinfo".
 * Because they are static final String literals, they are compile-time constants copied into every
 * class that uses them, so a changed value takes effect there only after those classes are
 * recompiled.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Declares no methods or instance fields, only static constants.
 */
public final class RequestParams {
    @NonNull
    public static final String BIRTHDAY_KEY = "birthday";
    @NonNull
    public static final String SOURCE_KEY = "source";
    @NonNull
    public static final String DELETE_CC_INFO_KEY = "deleteccinfo";
    @NonNull
    public static final String THEATER_DISTANCE_MILES_KEY = "theaterdistancemiles";
    @NonNull
    public static final String VPR_TICKET_STATUS_KEY = "vprticketstatus";
    @NonNull
    public static final String OPENED_DATE_TIME_KEY = "openeddatetime";
    @NonNull
    public static final String CLOSED_DATE_TIME_KEY = "closeddatetime";
    @NonNull
    public static final String VEIL_SWIPED_KEY = "veilswiped";
    @NonNull
    public static final String DETAIL_SWIPED_KEY = "detailswiped";
    @NonNull
    public static final String DEVICE_ID_KEY = "deviceid";
    @NonNull
    public static final String TRANSACTION_ID_ENCRYPTED_KEY = "transactionidencrypted";
    @NonNull
    public static final String CC_NONCE_KEY = "ccnonce";
    @NonNull
    public static final String FANMAIL_EMAIL_KEY = "fanmailemail";
    @NonNull
    public static final String FANMAIL_OPTIN_KEY = "fanmailoptin";
    @NonNull
    public static final String CUSTOMER_GUID_KEY = "customerguid";
    @NonNull
    public static final String PID_KEY = "pid";
    @NonNull
    public static final String EMAIL_KEY = "email";
    /**
     * Kept distinct from EMAIL_KEY: "email" and "newemail" are separate keys, as are "password"
     * and "newpassword".
     */
    @NonNull
    public static final String NEW_EMAIL_KEY = "newemail";
    @NonNull
    public static final String PASSWORD_KEY = "password";
    @NonNull
    public static final String PAGE_KEY = "page";
    @NonNull
    public static final String PAGE_SIZE_KEY = "pagesize";
    @NonNull
    public static final String VERBOSITY_KEY = "verbosity";
    @NonNull
    public static final String FIRST_NAME_KEY = "firstname";
    @NonNull
    public static final String LAST_NAME_KEY = "lastname";
    @NonNull
    public static final String POSTAL_CODE_KEY = "postalcode";
    @NonNull
    public static final String TRANSACTION_ID_KEY = "transactionid";
    @NonNull
    public static final String TRANSACTION_GUID_KEY = "transactionguid";
    @NonNull
    public static final String MT_DELIVERY_KEY = "mtdelivery";
    /**
     * The x and y variants differ by one letter, "mtxdpi" versus "mtydpi", so the compiler would
     * not catch the two constants being swapped.
     */
    @NonNull
    public static final String MT_X_DPI_KEY = "mtxdpi";
    @NonNull
    public static final String MT_Y_DPI_KEY = "mtydpi";
    @NonNull
    public static final String MT_HID_KEY = "mthid";
    @NonNull
    public static final String MT_SIZE_KEY = "mtsize";
    @NonNull
    public static final String ITEM_ID_KEY = "itemid";
    @NonNull
    public static final String REMOVE_DETAIL_KEY = "removedetail";
    @NonNull
    public static final String NEW_PASSWORD_KEY = "newpassword";
    @NonNull
    public static final String SAVE_DETAIL_KEY = "savedetail";
    @NonNull
    public static final String DEVICE_TYPE_KEY = "devicetype";
    /**
     * "id" is the bare key; ITEM_ID_KEY and MOVIE_ID_KEY are different strings, not aliases of it.
     */
    @NonNull
    public static final String ID_KEY = "id";
    @NonNull
    public static final String MOVIE_ID_KEY = "movieid";
    @NonNull
    public static final String FAVORITE_GENRES_KEY = "favoritegenres";
}
