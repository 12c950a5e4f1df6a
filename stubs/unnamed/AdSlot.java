// Stands in for the video-ad SDK's ad of a slot (the SDK is not served): its player's times.
package unnamed;

public class AdSlot {
    private final AdPlayer player;

    public AdSlot(AdPlayer player) {
        this.player = player;
    }

    public AdPlayer getPlayer() {
        return player;
    }
}
