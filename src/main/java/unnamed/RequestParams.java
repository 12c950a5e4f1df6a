package unnamed;

/**
 * Each value is the constant's words lowercased and joined without separators; for example
 * THEATER_DISTANCE_MILES_KEY is "theaterdistancemiles". Matching is by the string, so a Java name
 * can be renamed freely, but changing a value changes the key itself.
 */
public final class RequestParams {
    @NonNull2
    public static final String BIRTHDAY_KEY = "birthday";
    @NonNull2
    public static final String SOURCE_KEY = "source";
    @NonNull2
    public static final String DELETE_CC_INFO_KEY = "deleteccinfo";
    @NonNull2
    public static final String THEATER_DISTANCE_MILES_KEY = "theaterdistancemiles";
    @NonNull2
    public static final String VPR_TICKET_STATUS_KEY = "vprticketstatus";
    @NonNull2
    public static final String OPENED_DATE_TIME_KEY = "openeddatetime";
    @NonNull2
    public static final String CLOSED_DATE_TIME_KEY = "closeddatetime";
    @NonNull2
    public static final String VEIL_SWIPED_KEY = "veilswiped";
    @NonNull2
    public static final String DETAIL_SWIPED_KEY = "detailswiped";
    @NonNull2
    public static final String DEVICE_ID_KEY = "deviceid";
    /**
     * TRANSACTION_ID_KEY, TRANSACTION_GUID_KEY and this key are three distinct names and must not
     * be merged.
     */
    @NonNull2
    public static final String TRANSACTION_ID_ENCRYPTED_KEY = "transactionidencrypted";
    @NonNull2
    public static final String CC_NONCE_KEY = "ccnonce";
    @NonNull2
    public static final String FANMAIL_EMAIL_KEY = "fanmailemail";
    @NonNull2
    public static final String FANMAIL_OPTIN_KEY = "fanmailoptin";
    @NonNull2
    public static final String CUSTOMER_GUID_KEY = "customerguid";
    @NonNull2
    public static final String PID_KEY = "pid";
    @NonNull2
    public static final String EMAIL_KEY = "email";
    @NonNull2
    public static final String NEW_EMAIL_KEY = "newemail";
    /**
     * PASSWORD_KEY, NEW_PASSWORD_KEY and CC_NONCE_KEY name fields whose values are credentials or
     * payment data.
     */
    @NonNull2
    public static final String PASSWORD_KEY = "password";
    @NonNull2
    public static final String PAGE_KEY = "page";
    @NonNull2
    public static final String PAGE_SIZE_KEY = "pagesize";
    @NonNull2
    public static final String VERBOSITY_KEY = "verbosity";
    @NonNull2
    public static final String FIRST_NAME_KEY = "firstname";
    @NonNull2
    public static final String LAST_NAME_KEY = "lastname";
    @NonNull2
    public static final String POSTAL_CODE_KEY = "postalcode";
    @NonNull2
    public static final String TRANSACTION_ID_KEY = "transactionid";
    @NonNull2
    public static final String TRANSACTION_GUID_KEY = "transactionguid";
    @NonNull2
    public static final String MT_DELIVERY_KEY = "mtdelivery";
    @NonNull2
    public static final String MT_X_DPI_KEY = "mtxdpi";
    @NonNull2
    public static final String MT_Y_DPI_KEY = "mtydpi";
    @NonNull2
    public static final String MT_HID_KEY = "mthid";
    @NonNull2
    public static final String MT_SIZE_KEY = "mtsize";
    @NonNull2
    public static final String ITEM_ID_KEY = "itemid";
    @NonNull2
    public static final String REMOVE_DETAIL_KEY = "removedetail";
    @NonNull2
    public static final String NEW_PASSWORD_KEY = "newpassword";
    @NonNull2
    public static final String SAVE_DETAIL_KEY = "savedetail";
    @NonNull2
    public static final String DEVICE_TYPE_KEY = "devicetype";
    /**
     * "id" is distinct from "itemid", "movieid" and "pid".
     */
    @NonNull2
    public static final String ID_KEY = "id";
    @NonNull2
    public static final String MOVIE_ID_KEY = "movieid";
    @NonNull2
    public static final String FAVORITE_GENRES_KEY = "favoritegenres";
}
