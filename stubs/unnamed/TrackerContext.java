// Stands in for the video-ad SDK's tracker context (SDK not served).
package unnamed;

/** What the ad manager hands a tracker when it starts it. */
public interface TrackerContext {
}
