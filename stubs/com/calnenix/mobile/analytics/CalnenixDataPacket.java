// Stands in for the web-analytics SDK's queued event (SDK not served).
package com.calnenix.mobile.analytics;

/** One stored analytics event: its row id, when it was made, its query string and its retries. */
public class CalnenixDataPacket {
    private final long id;
    private final long utc;
    private final String payload;
    private final int retryCount;

    public CalnenixDataPacket(long id, long utc, String payload) {
        this(id, utc, payload, 0);
    }

    public CalnenixDataPacket(long id, long utc, String payload, int retryCount) {
        this.id = id;
        this.utc = utc;
        this.payload = payload;
        this.retryCount = retryCount;
    }

    public long getID() {
        return id;
    }
}
