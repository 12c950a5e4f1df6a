// Stands in for the web-analytics SDK's database constants (SDK not served): the columns that
// its data store reads, in the order it reads them.
package com.calnenix.mobile.analytics.db;

public interface WT_DB_Constants {
    /** _id, event_utc, querystring_payload. */
    String[] MAIN_QUEUE_TABLE_FROM = {"_id", "event_utc", "querystring_payload"};
    /** As the main queue, then retry_count. */
    String[] RETRY_QUEUE_TABLE_FROM = {"_id", "event_utc", "querystring_payload", "retry_count"};
    /** _id, state_var_name, state_var_value. */
    String[] STATE_VAR_TABLE_FROM = {"_id", "state_var_name", "state_var_value"};
}
