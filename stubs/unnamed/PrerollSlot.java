// Stands in for the video-ad SDK's ad slot (the SDK is not served). The stand-in's contexts give no
// slots; a slot made here plays nothing and keeps its state.
package unnamed;

public class PrerollSlot {
    private final String name;
    private final AdSlot ad;
    private String state = "idle";

    public PrerollSlot(String name, double duration) {
        this.name = name;
        this.ad = new AdSlot(new AdPlayer(duration));
    }

    public String getName() {
        return name;
    }

    public double getDuration() {
        return ad.getPlayer().getDuration();
    }

    public AdSlot getAd() {
        return ad;
    }

    public String getState() {
        return state;
    }

    public void play() {
        state = "playing";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "playing";
    }

    public void skip() {
        state = "skipped";
    }
}
