// Stands in for the ad-measurement SDK's video event types (SDK not served); the app names none.
package com.ixdenor.analytics.mobile.fan;

/** The video ad events a tracker reports. */
public enum MoatAdEventType {
}
