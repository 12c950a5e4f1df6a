// Stands in for the video-ad SDK's request and its constants (the SDK is not served): the names of
// its events and playback states and the codes of its id, duration, profile and slot types.
package unnamed;

public class AdRequest {
    public static final String REQUEST_COMPLETE = "requestComplete";
    public static final String SLOT_STARTED = "slotStarted";
    public static final String SLOT_ENDED = "slotEnded";
    public static final String AD_ERROR = "adError";

    public int getIdType() {
        return 0; // custom ids
    }

    public int getProfile() {
        return 0; // no auto-play
    }

    public int getDurationType() {
        return 0; // exact duration
    }

    public int getClickDetection() {
        return 1; // the parameter applies to the whole request
    }

    public int getPrerollType() {
        return 0; // slots played before the content
    }

    public String getEventName() {
        return REQUEST_COMPLETE;
    }

    public String getStartEvent() {
        return SLOT_STARTED;
    }

    public String getCompleteEvent() {
        return SLOT_ENDED;
    }

    public String getErrorEvent() {
        return AD_ERROR;
    }

    public String getActivityStartEvent() {
        return "activityStarted";
    }

    public String getActivityRestartEvent() {
        return "activityRestarted";
    }

    public String getActivityResumeEvent() {
        return "activityResumed";
    }

    public String getActivityPauseEvent() {
        return "activityPaused";
    }

    public String getActivityStopEvent() {
        return "activityStopped";
    }
}
