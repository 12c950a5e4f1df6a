// Stands in for the audience-measurement SDK's streaming tag of a video (measures and sends
// nothing): it keeps its labels and whether the stream plays, is paused or was released.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComScoreTracker {
    private final Map<String, String> labels;
    private String state = "idle";

    public ComScoreTracker(HashMap<String, String> labels) {
        this.labels = new HashMap<>(labels);
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "playing";
    }

    public void release() {
        state = "released";
    }

    public String getState() {
        return state;
    }

    public Map<String, String> getLabels() {
        return labels;
    }
}
