// Stands in for the video-ad SDK's ad slot player (the SDK is not served): the slot's length and
// how far it has played, in seconds. The build's stand-in plays nothing: it keeps the times set.
package unnamed;

public class AdPlayer {
    private final double duration;
    private double currentTime;

    public AdPlayer(double duration) {
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }
}
