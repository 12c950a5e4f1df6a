// Stands in for the web-analytics SDK's monitor-check interface (SDK not served).
package com.calnenix.mobile.analytics;

/** A check the SDK runs before sending, such as whether the device is online. */
public interface ICalnenixMonitorChecker {
    boolean isOk();
}
