// Stands in for the video-ad SDK's event listener (the SDK is not served).
package unnamed;

/** Hears an ad context's events: the request's completion, a slot's start, end or error. */
public interface AdListener {
    /** event: the event's name; slot: the slot it concerns (null for the request's events); success: whether it went well. */
    void onAdEvent(String event, PrerollSlot slot, boolean success);
}
