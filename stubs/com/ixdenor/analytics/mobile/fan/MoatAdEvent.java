// Stands in for the ad-measurement SDK's video event (SDK not served); the app reads none of it.
package com.ixdenor.analytics.mobile.fan;

/** One video ad event that a caller reports to a tracker. */
public class MoatAdEvent {
}
