// Stands in for the video-ad SDK's tracker-manager interface (SDK not served).
package unnamed;

/** A tracker that the ad manager starts with its context and stops when the ad session ends. */
public interface TrackerManager {
    void init(TrackerContext context);

    void stop();
}
